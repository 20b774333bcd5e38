/*
 * Handles the reply to a request for a new one-time code, which the presenter's resendOtp sends,
 * and reports it to the view. Each handler returns at once if the view is no longer attached. When
 * the token has expired and a refresh token is stored, the token is renewed through
 * ResendTokenRetryListener, and that listener calls resendOtp again with the kept phone number.
 * Failures stop the resend countdown and re-enable the button, so the user can ask again at once.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

class ResendOtpCallback extends ApiCallback {

    final VerifyOtpPresenter presenter;
    /**
     * Kept so that a resend after a token refresh goes to the same number.
     */
    final String phone;

    ResendOtpCallback(VerifyOtpPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.onOtpResent();
    }

    @Override
    public void onTokenExpired() {
        if(!presenter.isViewAttached()) return;
        String token = presenter.getRefreshToken();
        if(token != null && !token.isEmpty()) {
            // The listener is bound to this callback, so the retry reuses its presenter and phone
            // number.
            presenter.phoneSettingModel.updateUserToken(token, new ResendTokenRetryListener(this));
        }
    }

    @Override
    public void onFailure(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        // resendOtp started the countdown and disabled the button, so the countdown is cancelled
        // before the button is re-enabled by hand.
        if(presenter.timer != null){
            presenter.timer.cancel();
        }
        presenter.view.setResendBtnEnabled(true);
        presenter.view.showErrorDialog();
    }

    @Override
    public void onNoResponse(Throwable t) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        if(presenter.timer != null){
            presenter.timer.cancel();
        }
        presenter.view.setResendBtnEnabled(true);
        presenter.view.showErrorDialog();
    }
}
