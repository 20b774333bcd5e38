package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * Success only hides progress and sends nothing to the view. Failure reports the code and message
 * through onFail.
 */
class CheckObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    CheckObserver(ChargePresenter chargePresenter) {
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
