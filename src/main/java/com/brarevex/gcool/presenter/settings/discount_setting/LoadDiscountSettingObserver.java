/*
 * Receives the discount setting load result for DiscountSettingPresenter. On failure it hides the
 * progress and shows the API failure dialog. On success it hands the data to the view, together
 * with the status the load was started with.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.presenter.BasePresenter;

class LoadDiscountSettingObserver extends BasePresenter.ApiObserver {
    final DiscountSettingPresenter presenter;
    /**
     * Echoed back to the view so it can tell which load this result answers.
     */
    final int status;

    LoadDiscountSettingObserver(DiscountSettingPresenter presenter, int status) {
        presenter.super();
        this.presenter = presenter;
        this.status = status;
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
        presenter.view.hideProgress();
        // The response data is cast to DiscountSetting without a check.
        presenter.view.showDiscountSetting(status, (DiscountSetting) httpResult.data);
    }
}
