/*
 * Reports the outcome of an Asia Miles exchange request to the coupon presenter's view, hiding
 * progress first while a view is attached.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class AsiaMileExchangeObserver extends BasePresenter.ApiObserver {
    private final CouponPresenter presenter;

    AsiaMileExchangeObserver(CouponPresenter presenter) {
        // The qualified super call makes the presenter the enclosing instance of this inner
        // ApiObserver subclass.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            if (result != null && result.status != null) {
                // Only two failure codes produce a message; any other code, or a null result or
                // status, just hides progress.
                switch (result.status.statusCode) {
                    case ApiStatusCode.EXCHANGE_FAIL:
                        presenter.view.onExchangeFail();
                        break;
                    case ApiStatusCode.EXCHANGE_FAIL_GOIN_INSUFFICIENT:
                        presenter.view.onGcoinInsufficient();
                        break;
                }
            }
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.onExchangeSuccess();
        }
    }
}
