/*
 * Turns the response to ChargePresenter.start into view updates on the main thread. A success
 * passes no server data to the view: it builds a new map whose only entry is 'type' 2, the same
 * key the vehicle-setting requests put in their maps. A failure is matched against seven known
 * charge-check codes, each shown as a dialog with a fixed title and its own message; any other
 * code goes to onFail with the raw code and message. Both paths stop if the view is detached and
 * hide the progress indicator first.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

class StartObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    StartObserver(ChargePresenter chargePresenter) {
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
        Map map = new HashMap();
        map.put("type", 2);

        chargePresenter.view.onSuccess(map);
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
        switch (statusCode) {
            // CHARGE_CHECK_FAIL uses the same message as in ChargeGunDetailObserver, so this error
            // reads alike from either request.
            case ApiStatusCode.CHARGE_CHECK_FAIL:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_scan_err_message);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL7:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail7);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL8:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail8);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL9:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail9);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL10:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail10);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL11:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail11);
                break;
            case ApiStatusCode.CHARGE_CHECK_FAIL12:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_check_fail12);
                break;
            // Codes outside the seven listed fall through to onFail here, including
            // CHARGE_CHECK_FAIL2, which ChargeGunDetailObserver turns into a dialog.
            default:
                chargePresenter.view.onFail(statusCode, statusMessage);
                break;
        }
    }
}
