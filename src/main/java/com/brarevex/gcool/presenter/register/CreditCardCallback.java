/*
 * Turns the server's answer to a credit card submission into view updates: hiding progress,
 * marking the number and date fields as in error or not, and showing a dialog or moving on to the
 * next step. Each handler does nothing once the presenter reports its view as detached. The
 * constructor keeps the presenter and the arguments of the original request. On an expired token
 * the callback asks the card model for a new token and passes itself to CreditCardTokenRetry,
 * which reads these fields to call presenter.sendCreditCard again.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.CreditCardResponseParam;

import retrofit2.Response;

class CreditCardCallback extends ApiCallback {
    final RegisterCreditCardPresenter presenter;
    /**
     * The date is kept as the user typed it, slashes included, because sendCreditCard strips them
     * itself when the request is retried.
     */
    final String number, date;
    final boolean isPrepaid, isForeign;

    CreditCardCallback(RegisterCreditCardPresenter presenter, String number, String date, boolean isPrepaid, boolean isForeign) {
        this.presenter = presenter;
        this.number = number;
        this.date = date;
        this.isPrepaid = isPrepaid;
        this.isForeign = isForeign;
    }

    /**
     * When no response arrives at all, the request ends with the generic error dialog, and the
     * Throwable is not inspected.
     */
    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    /**
     * Both field errors are cleared before moving on, so markings left by an earlier failed
     * attempt are reset.
     */
    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.setCreditCardNumberError(false);
        presenter.view.setValidDateError(false);

        presenter.view.hideProgress();
        presenter.view.onNextStep();
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        // The failure body is read as an HttpResult, and its status code picks the branch. Every
        // branch, including the default, sets both error flags explicitly, so flags from a
        // previous attempt are always overwritten.
        HttpResult result = (HttpResult) response.body();
        switch (result.status.statusCode) {
            case ApiStatusCode.CREDIT_CARD_EXPIRED:
                presenter.view.setCreditCardNumberError(false);
                presenter.view.setValidDateError(true);
                presenter.view.showMessageDialog(R.string.creditCard_expire_title, R.string.creditCard_expire_message);
                break;
            case ApiStatusCode.CREDIT_CARD_BOUND:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(true);
                presenter.view.showMessageDialog(R.string.creditCard_bound_title, R.string.creditCard_bound_message);
                break;
            case ApiStatusCode.CREDIT_CARD_INVALID:
                // For this code the server's data says which field failed, and each flag follows
                // that payload. For example, an invalid number with a good date marks only the
                // number field.
                if (((CreditCardResponseParam) result.data).isNumberInvalid()) {
                    presenter.view.setCreditCardNumberError(true);
                } else {
                    presenter.view.setCreditCardNumberError(false);
                }
                if (((CreditCardResponseParam) result.data).isDateInvalid()) {
                    presenter.view.setValidDateError(true);
                } else {
                    presenter.view.setValidDateError(false);
                }
                presenter.view.showMessageDialog(R.string.creditCard_expire_title, R.string.creditCard_expire_message);
                break;
            case ApiStatusCode.CREDIT_CARD_INVALID_AND_EXPIRE:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(true);
                presenter.view.showMessageDialog(R.string.creditCard_expire_title, R.string.creditCard_expire_message);
                break;
            case ApiStatusCode.CREDIT_CARD_NOT_SUPPORTED:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(true);
                presenter.view.showMessageDialog(R.string.discountCard_notSupported_title, R.string.discountCard_notSupported_message);
                break;
            case ApiStatusCode.CREDIT_CARD_IS_EXCEED:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(false);
                presenter.view.showMessageDialog(R.string.discountCard_notSupported_title, R.string.discountCard_exceed_message);
                break;
            case ApiStatusCode.CREDIT_CARD_IS_INVALID:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(false);
                presenter.view.showMessageDialog(R.string.discountCard_notSupported_title, R.string.discountCard_invalid_message);
                break;
            case ApiStatusCode.CREDIT_CARD_IS_BIND:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(false);
                presenter.view.showMessageDialog(R.string.discountCard_notSupported_title, R.string.discountCard_bind_message);
                break;
            case ApiStatusCode.CREDIT_CARD_IS_PHONE:
                presenter.view.setCreditCardNumberError(true);
                presenter.view.setValidDateError(false);
                presenter.view.showMessageDialog(R.string.discountCard_notSupported_title, R.string.discountCard_phone_message);
                break;
            // Any other status code is not tied to a field, so both markings are cleared and the
            // generic error dialog is shown.
            default:
                presenter.view.setCreditCardNumberError(false);
                presenter.view.setValidDateError(false);
                presenter.view.showErrorDialog();
                break;
        }
    }

    /**
     * A non-empty refresh token starts a token update whose listener resends the same card, and
     * progress stays visible for that round trip. With no refresh token the request ends here with
     * the generic error.
     */
    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }
        String refreshToken = presenter.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            presenter.cardModel.updateUserToken(refreshToken, new CreditCardTokenRetry(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
