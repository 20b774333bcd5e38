/*
 * Retries a card reorder once the user token has been refreshed, calling the presenter's
 * reorderCards again with the cards the expired request carried.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class ReorderCardsTokenListener extends BasePresenter.UpdateUserTokenListener {
    final ReorderCardsCallback callback;

    ReorderCardsTokenListener(ReorderCardsCallback callback) {
        // Binds the inner UpdateUserTokenListener to the callback's presenter as its enclosing
        // instance.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.reorderCards(callback.cards);
    }
}
