/*
 * After a successful token refresh, resends the original card deletion by calling sendDeletedCards
 * with the list the callback kept.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class TokenRefreshListener extends BasePresenter.UpdateUserTokenListener {

    private final DeleteCardsCallback callback;

    TokenRefreshListener(DeleteCardsCallback callback) {
        // Binds this inner listener to the callback's presenter as its enclosing instance.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response tokenResp) {
        super.onSuccess(tokenResp);
        callback.presenter.sendDeletedCards(callback.cards);
    }
}
