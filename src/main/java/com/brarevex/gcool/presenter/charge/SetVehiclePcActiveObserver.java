/*
 * Reports the result of ChargePresenter.setVehiclePCActive to the view once it arrives on the main
 * thread. It keeps the parameter map sent with the request. On success it returns that map, with
 * its license, active flag and 'type' 1, instead of any response data; on failure it passes the
 * server's code and message to onFail. Both paths return early when the view is detached and
 * otherwise hide progress first.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.HashMap;

class SetVehiclePcActiveObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;
    final HashMap pcActiveParams;

    SetVehiclePcActiveObserver(ChargePresenter chargePresenter, HashMap pcActiveParams) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
        this.pcActiveParams = pcActiveParams;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        int statusCode = httpResult.status.statusCode;
        chargePresenter.view.onSuccess(pcActiveParams);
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
