/*
 * Retries the first OTP request after a successful token refresh, using the presenter and phone
 * number held by the RequireOtpCallback.
 */
package com.brarevex.gcool.presenter.login;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

/**
 * {@link BasePresenter.UpdateUserTokenListener} for {@link RequireOtpCallback}
 */
class RequireOtpTokenRefreshListener extends BasePresenter.UpdateUserTokenListener {
    final RequireOtpCallback callback;

    RequireOtpTokenRefreshListener(RequireOtpCallback callback) {
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        // The base onSuccess runs before the retry, so anything it records is in place before the
        // new request starts.
        super.onSuccess(response);
        callback.presenter.requireOtp(callback.phoneNumber);
    }
}
