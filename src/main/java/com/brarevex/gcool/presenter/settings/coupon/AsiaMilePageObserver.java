/*
 * Delivers the Asia Miles page data to the coupon view, or an error dialog on failure, after
 * hiding progress.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.presenter.BasePresenter;

class AsiaMilePageObserver extends BasePresenter.ApiObserver {
    private final CouponPresenter presenter;

    AsiaMilePageObserver(CouponPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            if (result != null) {
                // A null result hides progress without a callback; the data is cast to AsiaMile,
                // so any other payload type throws ClassCastException.
                presenter.view.onAsiaMilePage((AsiaMile) result.data);
            }
        }
    }
}
