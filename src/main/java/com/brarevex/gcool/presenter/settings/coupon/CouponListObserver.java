/*
 * Hands the coupon list response to the view as its item list, or shows an error dialog on
 * failure, logging each outcome at error level.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import android.util.Log;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.gift.CouponItems;
import com.brarevex.gcool.presenter.BasePresenter;

class CouponListObserver extends BasePresenter.ApiObserver {

    private final CouponPresenter presenter;

    CouponListObserver(CouponPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        Log.e("jdoe","failure");
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        Log.e("jdoe","success");
        if (presenter.view != null) {
            presenter.view.hideProgress();
            // Both the result and its data must be non-null before the cast to CouponItems;
            // otherwise progress is hidden and the view receives no list.
            if (result != null && result.data != null)
                presenter.view.onCouponList(
                        ((CouponItems)result.data).getItems()
                );
        }
    }
}
