/*
 * Callback for the card-binding request. It hides progress only for non-silent calls and reports a
 * registered-card, generic failure or no-response dialog. On success it marks personal data dirty
 * and tells the view whether payment settings are complete. When the token has expired it
 * refreshes the token with the stored refresh token through TokenRefreshObserver, which repeats
 * the bind with the same card number and silent flag.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;

import retrofit2.Response;

class BindMembershipCardObserver extends ApiCallback {

    /**
     * Carries the presenter's noConfirm flag; when it is true no progress was shown, so none is
     * hidden here.
     */
    final boolean silent;
    /**
     * The card number as given to the presenter, before upper-casing, kept for the retry after a
     * token refresh.
     */
    final String cardNumber;

    final BindMembershipCardPresenter presenter;

    BindMembershipCardObserver(BindMembershipCardPresenter presenter, boolean silent, String cardNumber) {
        this.presenter = presenter;
        this.silent = silent;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onFailure(Response res) {
        if (!presenter.isViewAttached()) {
            return;
        }

        if (!silent) {
            presenter.view.hideProgress();
        }

        // The body is read as HttpResult. Only the registered-card status gets its own dialog, and
        // every other status gets the generic bind failure.
        HttpResult result = (HttpResult)res.body();
        // show param error alert
        if(ApiStatusCode.MEMBERSHIP_CARD_REGISTERED == result.status.statusCode){
            // this member card already registered
            presenter.view.showMembershipCardRegisteredDialog();
        } else {
            presenter.view.showBindCardFailedDialog();
        }

    }

    @Override
    public void onNoResponse(Throwable throwable) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (!silent) {
            presenter.view.hideProgress();
        }

        // Unlike onFailure, no body is read here; only the generic error dialog is shown.
        presenter.view.showErrorDialog();


    }

    /**
     * With the view attached, progress is hidden for non-silent calls, cached personal data is
     * flagged dirty, and the view receives the payment-setting completion flag read from
     * PersonalManager at that moment.
     */
    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        if (!silent) {
            presenter.view.hideProgress();
        }

        // Mark as stale
        PersonalManager.setIsDataDirty(true);

        // callback
        presenter.view.onMembershipCardBound(PersonalManager.getInstance().isPaymentSettingComplete());
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }

        String rt = presenter.getRefreshToken();

        // Without a refresh token, the bind is not retried; non-silent calls hide progress and show the error dialog.
        if (presenter.isEmpty(rt)) {
            if (!silent) {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
            }
            return;
        }

        // On a successful refresh, TokenRefreshObserver calls bindMembershipCard again, so a
        // non-silent retry validates the card and shows progress again.
        presenter.model.updateUserToken(rt, new TokenRefreshObserver(this));
    }
}
