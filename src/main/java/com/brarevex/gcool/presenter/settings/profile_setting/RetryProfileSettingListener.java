/*
 * Retries the profile request after an expired token has been refreshed, by calling
 * getProfileSetting on the callback's presenter.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class RetryProfileSettingListener extends BasePresenter.UpdateUserTokenListener {

    final ProfileSettingCallback callback;

    RetryProfileSettingListener(ProfileSettingCallback callback) {
        // Supplies the presenter as the enclosing instance of the inner listener class.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.getProfileSetting();
    }
}
