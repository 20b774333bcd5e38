/*
 * Interprets the response to ChargePresenter.getVehicleSettings, where the status code decides
 * what the view receives within both success and failure. On success only codes 1100100 and
 * 1100104 reach the view, each with the first vehicle in the returned list. On failure the view
 * gets onFail and then one more callback chosen by code. Both paths return early if the view is
 * detached and hide progress first.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.List;

class VehicleSettingsObserver extends BasePresenter.ApiObserver{
    final ChargePresenter chargePresenter;

    VehicleSettingsObserver(ChargePresenter chargePresenter) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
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
        List<CarVehicleRes> carVehicleResList = (List<CarVehicleRes>)httpResult.data;
        // Any other success code only hides progress and sends nothing further, so the view is not
        // told about the result.
        switch (statusCode) {
            case 1100100:
                chargePresenter.view.onSuccess(carVehicleResList.get(0));
                break;

            case 1100104:
                chargePresenter.view.onSuccess(carVehicleResList.get(0));
                break;
        }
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
        // This switch runs after onFail, so each failure makes two view calls; 1100103 ends in
        // onSuccess with a CarVehicleRes whose MAC is set to an empty string, where the other
        // codes end in a dialog.
        switch (statusCode) {
            case 1100102:
                chargePresenter.view.showMessageDialog(R.string.fail_title, R.string.charge_vset_err_message02);
                break;
            case 1100103:
                CarVehicleRes carVehicleRes = new CarVehicleRes();
                carVehicleRes.setMac("");
                chargePresenter.view.onSuccess(carVehicleRes);
                break;
            default:
                chargePresenter.view.showMessageDialog(R.string.fail_title, R.string.charge_scan_err_message);
                break;
        }
    }
}
