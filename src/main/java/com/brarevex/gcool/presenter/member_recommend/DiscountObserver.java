/*
 * Receives the result of MemberRecommendPresenter.getDiscount, passing the returned URL together
 * with the title captured at request time to the view, or showing the generic error dialog on
 * failure; both paths hide the progress indicator, and only while the view is attached.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.DiscountParam;
import com.brarevex.gcool.presenter.BasePresenter;

class DiscountObserver extends BasePresenter.ApiObserver {

    final MemberRecommendPresenter presenter;
    final String discountName;

    DiscountObserver(MemberRecommendPresenter presenter, String discountName) {
        presenter.super();
        this.presenter = presenter;
        this.discountName = discountName;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onDiscountRecived(((DiscountParam)httpResult.data).getUrl(), discountName);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
