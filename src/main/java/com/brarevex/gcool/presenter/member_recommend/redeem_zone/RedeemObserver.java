/*
 * Handles the server reply to RedeemDiscountCodePresenter.redeemDiscountCode. On success it reads
 * the type and name from the RedeemDiscountCodeRes payload and passes them to the view. On failure
 * it maps each known status code to its own dialog; expired and invalid share one, and any
 * unlisted code falls back to the generic error dialog. Both callbacks return without touching the
 * view once it is detached, and otherwise hide the progress indicator the presenter showed before
 * subscribing.
 */
package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.RedeemDiscountCodeRes;
import com.brarevex.gcool.presenter.BasePresenter;

class RedeemObserver extends BasePresenter.ApiObserver {
    final RedeemDiscountCodePresenter presenter;

    RedeemObserver(RedeemDiscountCodePresenter presenter) {
        // The qualified super call is needed because ApiObserver is an inner class of
        // BasePresenter, so this presenter becomes its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        int type = ((RedeemDiscountCodeRes)httpResult.data).getType();
        String text = ((RedeemDiscountCodeRes)httpResult.data).getName();

        presenter.view.onDiscountCodeRedeemed(type, text);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        switch (httpResult.status.statusCode) {
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_EXPIRED:
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_INVALID:
                presenter.view.showCodeExpiredOrInvalidDialog();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_USED:
                presenter.view.showCodeUsedDialog();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_USER_REPEATED:
                presenter.view.showCodeUseRepeatedDialog();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_NO_QUOTA:
                presenter.view.showNoQuotaDialog();
                break;
            // This reuses the same dialog the presenter shows locally for codes longer than 255
            // characters.
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_NOT_EXIST:
                presenter.view.showCodeNotExistDialog();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_NOT_ENABLE:
                presenter.view.showCodeNotEnableDialog();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_CODE_FAIL:
                presenter.view.showMessageDialog(R.string.redeemZone_redeemDiscountCode_failure_title,
                        R.string.redeemZone_redeemDiscountCode_failure_message);
                break;
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }
}
