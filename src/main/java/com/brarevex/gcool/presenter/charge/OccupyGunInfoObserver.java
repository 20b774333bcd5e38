package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * Passes the response data to the view unchanged. Failures reach the view only as a code and
 * message through onFail, with no dialog.
 */
class OccupyGunInfoObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    OccupyGunInfoObserver(ChargePresenter chargePresenter) {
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
        chargePresenter.view.onSuccess(httpResult.data);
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
