/*
 * Once a renewed token arrives, lets the base token listener handle the response and then submits
 * the same one-time code again.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class VerifyTokenRetryListener extends BasePresenter.UpdateUserTokenListener {

    final VerifyOtpCallback callback;

    VerifyTokenRetryListener(VerifyOtpCallback callback) {
        // UpdateUserTokenListener is an inner class of the presenter
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.verifyOtp(callback.otp);
    }
}
