package com.brarevex.gcool.presenter.charge;

import android.util.Log;

import com.brarevex.gcool.bean.json.JSONRegState;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * On failure this only hides progress, and the view gets no callback.
 */
class RegStateObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    RegStateObserver(ChargePresenter chargePresenter) {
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
        // The data must be a JSONRegState. Its registration state is only logged, and the view
        // always gets status "99" whatever the server returned.
        Log.e("url scheme ", "RegState: " + ((JSONRegState)httpResult.data).getRegState());
        ChargeStatusRes status = new ChargeStatusRes();
        status.setStatus("99");
        chargePresenter.view.onSuccess(status);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
    }
}
