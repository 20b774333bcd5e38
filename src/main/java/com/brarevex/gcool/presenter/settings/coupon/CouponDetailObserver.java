/*
 * Turns a coupon detail response into an onItemDetail call, or an error dialog on failure, hiding
 * progress on both paths while a view is attached.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.presenter.BasePresenter;

class CouponDetailObserver extends BasePresenter.ApiObserver {

    private final CouponPresenter presenter;

    CouponDetailObserver(CouponPresenter presenter) {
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
                // A null result is skipped, but result.data itself is cast and passed unchecked,
                // so a null payload reaches the view as null.
                presenter.view.onItemDetail((CouponItemDetail)result.data);
            }
        }
    }
}
