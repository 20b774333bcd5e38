/*
 * Maps the coupon activation response onto the coupon view: success and three failure codes become
 * onActivate calls, while a generic activation failure shows the standard error dialog.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class CouponActivateObserver extends BasePresenter.ApiObserver {

    private final CouponPresenter presenter;

    CouponActivateObserver(CouponPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            if (result != null && result.status != null) {
                // Status codes outside these four cases, and a null result or status, leave the
                // view with progress hidden and no message.
                switch (result.status.statusCode) {
                    case ApiStatusCode.COUPON_ACTIVATE_FAIL:
                        /* error */
                        presenter.view.showErrorDialog();
                        break;
                    case ApiStatusCode.COUPON_ACTIVATE_EXPIRY:
                        /* 票券過期 */
                        presenter.view.onActivate(1,
                                R.string.coupon_activate_fail_title, R.string.coupon_activate_expiry);
                        break;
                    case ApiStatusCode.COUPON_ACTIVATE_NOT_READY:
                        /* 票券尚未到啟用時間 */
                        presenter.view.onActivate(1,
                                R.string.coupon_activate_fail_title, R.string.coupon_activate_not_ready);
                        break;
                    case ApiStatusCode.COUPON_ACTIVATE:
                        // Failure cases pass 1 plus a title and a message string resource, all
                        // with the same failure title; the COUPON_ACTIVATE code gets its own
                        // message.
                        presenter.view.onActivate(1,
                                R.string.coupon_activate_fail_title, R.string.coupon_activate);
                        break;
                }
            }
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            // Success passes 0 and zero for both resource ids, which sets it apart from the
            // failure calls that pass 1 with real string ids.
            presenter.view.onActivate(0, 0, 0);
        }
    }
}
