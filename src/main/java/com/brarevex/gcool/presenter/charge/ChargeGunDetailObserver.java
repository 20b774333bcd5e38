/*
 * Handles the charge-gun lookup from ChargePresenter.getChargeGunDetail and turns its result into
 * calls on the presenter's view on the main thread. Both callbacks drop the result when the view
 * is detached; otherwise they first hide the progress indicator that the request showed. A success
 * passes the response data through unchanged, and a failure is sorted by status code into either a
 * titled message dialog or a generic onFail.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class ChargeGunDetailObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    ChargeGunDetailObserver(ChargePresenter chargePresenter) {
        // ApiObserver is an inner class of BasePresenter, so this qualified super call makes this
        // presenter its enclosing instance.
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
        // CHARGE_CHECK_FAIL and CHARGE_CHECK_FAIL2 each get their own fixed message string; any
        // other code goes to onFail with the server's code and text.
        switch (statusCode) {
            case ApiStatusCode.CHARGE_CHECK_FAIL:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_scan_err_message);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL2:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_scan_err_message02);
                break;
            default:
                chargePresenter.view.onFail(statusCode, statusMessage);
                break;
        }
    }
}
