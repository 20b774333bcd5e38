/*
 * Receives the result of sending discount settings. A failure hides the progress and shows the
 * failure dialog, and a success calls the view's syncFinish.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class SyncDiscountSettingObserver extends BasePresenter.ApiObserver {
    final DiscountSettingPresenter presenter;

    SyncDiscountSettingObserver(DiscountSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showApiFailureDialog();
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if(!presenter.isViewAttached()) return;
        // Only syncFinish is called on success, and hideProgress is not.
        presenter.view.syncFinish();
    }
}
