/*
 * Handles the response to ChargePresenter.getUseMac on the main thread and reshapes it for the
 * view. If the view is still attached, progress is hidden first. A success then reads the use-MAC
 * value from the payload and wraps it as the status of a new ChargeStatusRes, and a failure passes
 * the server's code and message to onFail.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.charge.ChargeUseMacReq;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.BasePresenter;

class GetUseMacObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    GetUseMacObserver(ChargePresenter chargePresenter) {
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
        // The payload is cast to ChargeUseMacReq; a use-MAC value of 1, for example, becomes the
        // status string "1".
        ChargeUseMacReq useMacReq = (ChargeUseMacReq) httpResult.data;
        ChargeStatusRes useMacRes = new ChargeStatusRes();
        useMacRes.setStatus(String.valueOf(useMacReq.getUseMac()));
        chargePresenter.view.onSuccess(useMacRes);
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
