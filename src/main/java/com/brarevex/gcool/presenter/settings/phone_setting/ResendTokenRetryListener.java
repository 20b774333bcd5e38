/*
 * Once a renewed token arrives, lets the base token listener handle the response and then resends
 * the one-time code to the same number.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class ResendTokenRetryListener extends BasePresenter.UpdateUserTokenListener {


    final ResendOtpCallback callback;

    ResendTokenRetryListener(ResendOtpCallback callback){
        // UpdateUserTokenListener is an inner class of the presenter
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.resendOtp(callback.phone);
    }
}
