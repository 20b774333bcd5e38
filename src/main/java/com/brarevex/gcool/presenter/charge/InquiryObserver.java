package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * Success passes the response data unchanged. Failure only hides progress, so the view gets no
 * failure callback.
 */
class InquiryObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    InquiryObserver(ChargePresenter chargePresenter) {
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
    }
}
