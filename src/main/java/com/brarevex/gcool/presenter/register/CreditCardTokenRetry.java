/*
 * Resends a card request after CreditCardCallback's token refresh succeeds, using the arguments
 * that callback kept.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class CreditCardTokenRetry extends BasePresenter.UpdateUserTokenListener {

    final CreditCardCallback callback;

    CreditCardTokenRetry(CreditCardCallback callback) {
        // The base listener is an inner class of BasePresenter, so the presenter must be given as
        // its enclosing instance.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        // once new token is signed, send request again with the valid token
        callback.presenter.sendCreditCard(callback.number, callback.date, callback.isPrepaid, callback.isForeign);
    }
}
