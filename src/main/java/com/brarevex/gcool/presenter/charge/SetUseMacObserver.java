package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * Success sends a fresh ChargeStatusRes with no fields set, and the response data is never read.
 * Failure passes the code and message to onFail.
 */
class SetUseMacObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    SetUseMacObserver(ChargePresenter chargePresenter) {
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
        chargePresenter.view.onSuccess(new ChargeStatusRes());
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
