/*
 * Handles the reply to the first OTP request from LoginOtpPresenter.requireOtp. Server failure, no
 * response and success each update the view only while it is attached. When the token has expired,
 * it asks the model to refresh it using the stored refresh token. RequireOtpTokenRefreshListener
 * then calls requireOtp again with the same phone number.
 */
package com.brarevex.gcool.presenter.login;

import android.text.TextUtils;

import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

/**
 * {@link ApiCallback} for request OTP
 */
class RequireOtpCallback extends ApiCallback {
    final LoginOtpPresenter presenter;
    final String phoneNumber;

    RequireOtpCallback(LoginOtpPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onFailure(Response response) {
        // The timer is cancelled before the attached check, so it stops even without a view. When
        // attached, the resend button is enabled right away.
        if (null != presenter.resendTimer) {
            presenter.resendTimer.cancel();
        }

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
        presenter.view.setResendBtnEnabled(true);
    }

    @Override
    public void onNoResponse(Throwable e) {
        // Unlike onFailure, a missing response neither cancels the timer nor re-enables the resend
        // button.
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onRequireOtpSuccess();
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }

        String refreshToken = presenter.getRefreshToken();
        // With no refresh token the request is dropped, and an error is shown.
        if (TextUtils.isEmpty(refreshToken)) {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            return;
        }

        // The listener keeps this callback so it can resend the request for the same phone number
        // after the refresh.
        presenter.otpModel.updateUserToken(refreshToken, new RequireOtpTokenRefreshListener(this));
    }
}
