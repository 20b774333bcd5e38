package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.Map;

/**
 * On success the view gets the request map (license, mac, type 0) rather than the response body.
 * Failure passes the code and message to onFail.
 */
class SetVehicleMacObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;
    final Map vehicleParams;

    SetVehicleMacObserver(ChargePresenter chargePresenter, Map vehicleParams) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
        this.vehicleParams = vehicleParams;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();

        // These are the values that were sent, not what the server stored.
        chargePresenter.view.onSuccess(vehicleParams);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        HttpStatus status = httpResult.status;
        int statusCode = status.statusCode;
        String statusMessage = status.statusMessage;
        chargePresenter.view.onFail(statusCode, statusMessage);
    }
}
