package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * On success the view gets onSuccess(null) and no response data.
 */
class StopObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    StopObserver(ChargePresenter chargePresenter) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        chargePresenter.view.onSuccess(null);

    }

    @Override
    public void onFailure(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        int statusCode = httpResult.status.statusCode;
        // The same stop dialog is shown whatever the status code.
        chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.charge_stop_err_title);
    }
}
