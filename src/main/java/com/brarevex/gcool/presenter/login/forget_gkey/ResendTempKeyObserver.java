/*
 * Reports the outcome of resending a temporary key for TempKeyPresenter. If the view is still
 * attached, progress is hidden and either a generic error dialog or a sent-confirmation dialog is
 * shown; the reply body is not read.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class ResendTempKeyObserver extends BasePresenter.ApiObserver {

    final TempKeyPresenter presenter;

    ResendTempKeyObserver(TempKeyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showTempKeySendDialog();
    }
}
