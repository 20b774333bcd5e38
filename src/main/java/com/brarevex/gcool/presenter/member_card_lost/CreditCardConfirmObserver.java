/*
 * Handles the default credit card lookup started by ApplyCardPresenter.confirmChargingCreditCard.
 * On success it passes the card number and validity to the view's charging confirmation dialog. On
 * failure, a missing or invalid card gets its own dialog and any other code gets the generic error
 * dialog.
 */
package com.brarevex.gcool.presenter.member_card_lost;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.presenter.BasePresenter;

class CreditCardConfirmObserver extends BasePresenter.ApiObserver {

    final ApplyCardPresenter presenter;

    CreditCardConfirmObserver(ApplyCardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        // result.data must hold a CreditCardParam here, or the cast throws ClassCastException.
        String cardNumber = ((CreditCardParam) result.data).getCardNumber();
        String creditCardValidity = ((CreditCardParam) result.data).getValidity();

        presenter.view.hideProgress();
        presenter.view.showConfirmChargingCreditCardDialog(cardNumber, creditCardValidity);
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        int errorCode = result.status.statusCode;
        presenter.view.hideProgress();
        if (ApiStatusCode.CONFIRM_CHARGING_CC_NOT_SET == errorCode
                || ApiStatusCode.CONFIRM_CHARGING_INVALID_CC == errorCode)
            presenter.view.showCreditCardInvalidDialog();
        else
            presenter.view.showErrorDialog();
    }
}
