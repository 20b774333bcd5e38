/*
 * Handles the reply to the invoice submission. When the view is still attached it hides progress,
 * then either maps known failure status codes to their dialogs or, on success, shows the matched
 * invoice result or a no-reward message. It is built with presenter.super() because ApiObserver is
 * an inner class of BasePresenter, which binds this observer to that presenter instance.
 */
package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.presenter.BasePresenter;

class ScanInvoiceResultObserver extends BasePresenter.ApiObserver {

    final ScanInvoicePresenter presenter;

    ScanInvoiceResultObserver(ScanInvoicePresenter presenter) {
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
            // Two status codes lead to the same invoice-code error, and any status not listed here
            // leaves only the progress hidden.
            case ApiStatusCode.REDEEM_INVOICE_CODE_NOT_ERROR:
                presenter.view.showInvoiceCodeError();
                break;
            case ApiStatusCode.REDEEM_INVOICE_SCAN_ERROR:
                presenter.view.showInvoiceCodeError();
                break;
            case ApiStatusCode.REDEEM_INVOICE_SCAN_DUPLICATE:
                presenter.view.showInvoiceDuplicate();
                break;
            case ApiStatusCode.REDEEM_INVOICE_SCAN_PARKING_RECORD_FAIL:
                presenter.view.showParkingRecordFail();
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

        // The reply's data is cast to Invoice, and getMatched chooses between showing the invoice
        // result and showing the no-reward message.
        Invoice invoiceResult = (Invoice) result.data;
        if (invoiceResult.getMatched()) {
            presenter.view.showScanInvoiceResult(invoiceResult);
        } else {
            presenter.view.showNoReward();
        }
    }

}
