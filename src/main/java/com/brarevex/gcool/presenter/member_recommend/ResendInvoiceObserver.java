/*
 * Handles the resend-invoice reply for DetailOrderPresenter. On success it reads the email address
 * from the reply and passes it to the view. On failure, the email-not-verified status gets a
 * dedicated message dialog and other codes get the generic error dialog. Both paths hide progress
 * first and do nothing if the view is detached.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.EmailParam;
import com.brarevex.gcool.presenter.BasePresenter;

class ResendInvoiceObserver extends BasePresenter.ApiObserver {

    final DetailOrderPresenter presenter;

    ResendInvoiceObserver(DetailOrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.onInvoiceResent(((EmailParam) result.data).getEmail());
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        if (ApiStatusCode.RESEND_RECEIPT_EMAIL_NOT_VERIFIED == result.status.statusCode)
            presenter.view.showMessageDialog(
                    R.string.resend_receipt_fail_title,
                    R.string.resend_receipt_fail_message);
        else presenter.view.showErrorDialog();
    }
}
