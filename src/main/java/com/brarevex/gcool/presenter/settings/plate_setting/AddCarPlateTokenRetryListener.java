/*
 * Once a renewed token arrives, lets the base token listener handle the response and then adds the
 * same plate again.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class AddCarPlateTokenRetryListener extends BasePresenter.UpdateUserTokenListener {

    final AddCarPlateCallback callback;

    AddCarPlateTokenRetryListener(AddCarPlateCallback callback) {
        // UpdateUserTokenListener is an inner class of the presenter
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.addCarPlate(callback.plate);
    }
}
