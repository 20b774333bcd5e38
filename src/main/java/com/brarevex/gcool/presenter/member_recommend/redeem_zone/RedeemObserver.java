package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.RedeemDiscountCodeRes;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * Handles redeemDiscountCode. On success it passes the reply's type and name to the view.
 */
class RedeemObserver extends BasePresenter.ApiObserver {
    final RedeemDiscountCodePresenter presenter;

    RedeemObserver(RedeemDiscountCodePresenter presenter) {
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

        // 501402 and 501403 share the expired-or-invalid dialog. 501407 shows the same dialog the
        // presenter uses for codes over 255 characters. Unknown statuses get the generic error
        // dialog.
        switch (httpResult.status.statusCode) {
            case 501402:
            case 501403:
                presenter.view.showCodeExpiredOrInvalidDialog();
                break;
            case 501404:
                presenter.view.showCodeUsedDialog();
                break;
            case 501405:
                presenter.view.showCodeUseRepeatedDialog();
                break;
            case 501406:
                presenter.view.showNoQuotaDialog();
                break;
            case 501407:
                presenter.view.showCodeNotExistDialog();
                break;
            case 501408:
                presenter.view.showCodeNotEnableDialog();
                break;
            case 501401:
                presenter.view.showMessageDialog(R.string.redeemZone_redeemDiscountCode_failure_title,
                        R.string.redeemZone_redeemDiscountCode_failure_message);
                break;
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }
}
