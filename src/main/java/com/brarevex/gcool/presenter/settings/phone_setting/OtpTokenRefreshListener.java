/*
 * Token-refresh listener that, after the base handling of a successful refresh, repeats the
 * new-phone OTP request for the number its callback holds.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class OtpTokenRefreshListener extends BasePresenter.UpdateUserTokenListener {
    final NewPhoneOtpCallback otpCallback;

    OtpTokenRefreshListener(final NewPhoneOtpCallback otpCallback) {
        // UpdateUserTokenListener is an inner class of BasePresenter, so the presenter must be
        // supplied as its enclosing instance.
        otpCallback.presenter.super();
        this.otpCallback = otpCallback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);

        otpCallback.presenter.requireOtp(otpCallback.phoneNumber);
    }
}
