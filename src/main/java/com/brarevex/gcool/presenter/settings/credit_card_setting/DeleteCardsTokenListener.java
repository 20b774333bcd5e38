/*
 * Once the token refresh succeeds and the base listener has handled its response, resends the
 * pending card deletions using the presenter and card list held by the given reorder delete
 * callback.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class DeleteCardsTokenListener extends BasePresenter.UpdateUserTokenListener {
    final DeleteCardsCallback.Reorder callback;

    DeleteCardsTokenListener(DeleteCardsCallback.Reorder callback) {
        // UpdateUserTokenListener is an inner class of BasePresenter, so it must be bound to the
        // callback's presenter as its enclosing instance.
        callback.presenter.super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        callback.presenter.sendDeletedCards(callback.cards);
    }
}
