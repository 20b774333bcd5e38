/*
 * Receives the owner-info result for CarFeeMainPresenter. On success it caches the data on the
 * presenter and shows it; on failure it picks a dialog by status code.
 */
package com.brarevex.gcool.presenter.settings.plate_setting.car_fee;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.presenter.BasePresenter;

class CarOwnerInfoObserver extends BasePresenter.ApiObserver {
    final CarFeeMainPresenter presenter;

    CarOwnerInfoObserver(CarFeeMainPresenter p) {
        p.super();
        presenter = p;
    }

    @Override
    public void onSuccess(HttpResult r) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        CarOwnerInfoModel info = (CarOwnerInfoModel) r.data;
        // Cached before the view is notified, so getBackupInfo already returns the new data while
        // onInfoReceived runs.
        presenter.backupInfo = info;
        presenter.view.onInfoReceived(presenter.backupInfo);
    }


    @Override
    public void onFailure(HttpResult r) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        // A missing-owner-info status gets its own dialog; every other failure gets the generic
        // one.
        if (ApiStatusCode.NO_CAR_OWNER_INFO == r.status.statusCode) {
            presenter.view.showNoCarOwnerInfoDialog();
        } else {
            presenter.view.showGetCarOwnerInfoFailedDialog();
        }
    }
}
