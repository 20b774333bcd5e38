/*
 * Retries G-key verification with the same key after an expired token has been refreshed, by
 * calling verifyGkey on the callback's presenter.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class RetryVerifyGkeyListener extends BasePresenter.UpdateUserTokenListener {

    final VerifyGkeyCallback callback;

    RetryVerifyGkeyListener(VerifyGkeyCallback callback) {
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.verifyGkey(callback.gkey);
    }
}
