package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class GkeyTokenRetry extends BasePresenter.UpdateUserTokenListener {

    final GkeyCallback callback;

    GkeyTokenRetry(GkeyCallback callback) {
        // This qualified super call binds the inner UpdateUserTokenListener to the callback's
        // presenter.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        // once new token is signed, send request again with the valid token
        callback.presenter.sendGkey(callback.gkey, callback.confirmGkey, callback.rescueKey);
    }
}
