/*
 * Handles the reply to the invoice reward lookup. With the view attached it hides progress, then
 * either passes the InvoiceInfo from a successful reply to the view or maps two failure status
 * codes to their dialogs. Any other failure code only hides progress.
 */
package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.shopping.InvoiceInfo;
import com.brarevex.gcool.presenter.BasePresenter;

class ScanInvoiceRewardObserver extends BasePresenter.ApiObserver {

    final ScanInvoicePresenter presenter;

    ScanInvoiceRewardObserver(ScanInvoicePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        // Each callback returns early when the view is detached, so no view call is made after
        // detach.
        if (!presenter.isViewAttached()) {
            return;
        }
        // hide progress dialog
        presenter.view.hideProgress();

        // show error dialog
        switch (result.status.statusCode) {
            case ApiStatusCode.REDEEM_DISCOUNT_ERROR:
                presenter.view.rewardFetchError();
                break;
            case ApiStatusCode.REDEEM_DISCOUNT_PARKING_RECORD_FAIL:
                presenter.view.fetchParkingRecordFail();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // hide progress dialog
        presenter.view.hideProgress();

        // The reply's data is cast to InvoiceInfo and passed to the view as it is.
        InvoiceInfo invoiceInfo = (InvoiceInfo) result.data;
        presenter.view.showInvoiceReward(invoiceInfo);
    }
}
