/*
 * Token-refresh listener that re-runs removeCarPlate with the failed callback's plate once the
 * refresh succeeds.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class RetryRemovePlateListener extends BasePresenter.UpdateUserTokenListener {
    final RemovePlateCallback cb;

    RetryRemovePlateListener(RemovePlateCallback callback) {
        // Binds the inner UpdateUserTokenListener to the callback's presenter as its enclosing
        // instance.
        callback.presenter.super();
        cb = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        cb.presenter.removeCarPlate(cb.plate);
    }
}
