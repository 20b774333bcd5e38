/*
 * Token-refresh listener that re-runs addCarPlate with the failed callback's plate once the
 * refresh succeeds.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class RetryAddPlateListener extends BasePresenter.UpdateUserTokenListener {
    final AddPlateCallback cb;

    RetryAddPlateListener(AddPlateCallback cb){
        // UpdateUserTokenListener is an inner class of BasePresenter, so the presenter must be its
        // enclosing instance.
        cb.presenter.super();
        this.cb=cb;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        cb.presenter.addCarPlate(cb.plate);
    }
}
