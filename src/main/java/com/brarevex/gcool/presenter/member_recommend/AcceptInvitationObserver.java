/*
 * Handles the server reply to an invitation code sent by
 * FriendInvitationPresenter.acceptInvitation, turning success into the view's accepted callback
 * and each known failure status into its own dialog. Both callbacks return without touching the
 * view once it is detached, and otherwise first hide the progress indicator the presenter showed
 * before subscribing.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class AcceptInvitationObserver extends BasePresenter.ApiObserver {
    final FriendInvitationPresenter presenter;

    AcceptInvitationObserver(FriendInvitationPresenter presenter) {
        // ApiObserver is an inner class of BasePresenter, so the qualified super call makes this
        // presenter the observer's enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onInvitationAccepted();
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        switch (httpResult.status.statusCode) {
            case ApiStatusCode.INVITATION_FAIL:
                presenter.view.showInvitationFailedDialog();
                break;
            case ApiStatusCode.INVITEE_HAS_ENTERED_INVITATION_CODE:
                presenter.view.showMessageDialog(R.string.friendInvitation_hasEnteredInvitationCode_title
                        , R.string.friendInvitation_hasEnteredInvitationCode_message);
                break;
            // A missing inviter and a self-invite share one dialog, the same one acceptInvitation
            // shows for a code that fails the local format check.
            case ApiStatusCode.INVITER_NOT_EXIST:
            case ApiStatusCode.SELF_INVITE:
                presenter.view.showMessageDialog(R.string.friendInvitation_inviter_not_exist_title,
                        R.string.friendInvitation_inviter_not_exist_message);
                break;
            case ApiStatusCode.INVITEE_CREDIT_CARD_INVALID:
                presenter.view.showCreditCardInvalidDialog();
                break;
            case ApiStatusCode.INVITER_REPEATED:
                presenter.view.showInviterRepeatedDialog();
                break;
            // Any status code not listed above ends in the generic error dialog.
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }
}
