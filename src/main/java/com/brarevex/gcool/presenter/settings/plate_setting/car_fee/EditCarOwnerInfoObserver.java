/*
 * Reports the result of saving owner info for EditCarOwnerInfoPresenter. Success notifies the
 * view, and any failure shows the generic error dialog. Neither runs once the view has detached.
 */
package com.brarevex.gcool.presenter.settings.plate_setting.car_fee;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class EditCarOwnerInfoObserver extends BasePresenter.ApiObserver {
    final EditCarOwnerInfoPresenter presenter;

    EditCarOwnerInfoObserver(EditCarOwnerInfoPresenter p){
        // Supplies the presenter as the enclosing instance of the inner ApiObserver.
        p.super();
        presenter=p;
    }

    @Override
    public void onSuccess(HttpResult r) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.onCarOwnerInfoSet();
    }

    @Override
    public void onFailure(HttpResult r) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
