/*
 * Repeats OTP verification after a successful token refresh, using the inputs held by
 * VerifyOtpCallback.
 */
package com.brarevex.gcool.presenter.login;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

/**
 * {@link BasePresenter.UpdateUserTokenListener} for {@link VerifyOtpCallback}
 */
class VerifyOtpTokenRefreshListener extends BasePresenter.UpdateUserTokenListener {
    final VerifyOtpCallback callback;

    VerifyOtpTokenRefreshListener(VerifyOtpCallback callback) {
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        // The arguments follow verifyOtp's order, so otpSalt goes back in as the token and reaches
        // the new callback unchanged.
        callback.presenter.verifyOtp(callback.phoneNumber, callback.gKey, callback.otpCode, callback.otpSalt);
    }
}
