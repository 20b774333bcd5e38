/*
 * Retries the resend request after a successful token refresh, using the ResendOtpCallback's
 * presenter and phone number.
 */
package com.brarevex.gcool.presenter.login;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

/**
 * {@link BasePresenter.UpdateUserTokenListener} for {@link ResendOtpCallback}
 */
class ResendOtpTokenRefreshListener extends BasePresenter.UpdateUserTokenListener {
    final ResendOtpCallback callback;

    ResendOtpTokenRefreshListener(ResendOtpCallback callback) {
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        // resendOtp shows progress again and creates a new ResendOtpCallback. If the token expires
        // again, the refresh cycle starts again.
        callback.presenter.resendOtp(callback.phoneNumber);
    }
}
