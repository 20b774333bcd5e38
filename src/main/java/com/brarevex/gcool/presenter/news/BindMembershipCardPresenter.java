/*
 * Starts a membership card bind. Unless noConfirm is set, the card is validated with ResUtil and
 * progress is shown. The upper-cased number then goes to the model with a
 * BindMembershipCardObserver that carries noConfirm as its silent flag.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.model.news.BindMembershipCardModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;

public class BindMembershipCardPresenter extends BasePresenter<NewsContract.BindMembershipCardContract.RequiredViewOps>
        implements NewsContract.BindMembershipCardContract.ProvidedViewOps {

    BindMembershipCardModel model;

    public BindMembershipCardPresenter(NewsContract.BindMembershipCardContract.RequiredViewOps view, BindMembershipCardModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void bindMembershipCard(String membershipCard, boolean noConfirm) {

        // noConfirm skips both validation and progress, and the same flag is passed back in when a
        // bind is retried after a token refresh.
        if (!noConfirm) {
            if (!validateMemberCard(membershipCard)) {
                return;
            }
        }

        if (!noConfirm) {
            view.showProgress();
        }

        // The observer keeps the number as given, so a retry upper-cases it again.
        model.bindMembershipCard(membershipCard.toUpperCase(),
                new BindMembershipCardObserver( this, noConfirm, membershipCard)
        );
    }

    private boolean validateMemberCard(String memberCard) {
        boolean is_valid = ResUtil.isMemberCardValid(memberCard);
        if (!is_valid) {
            // An invalid card shows the failure dialog, and the bind stops before any request is
            // made.
            view.showMessageDialog(R.string.cardBinding_fail_title, R.string.cardBinding_fail_message);
        }
        return is_valid;
    }
}
