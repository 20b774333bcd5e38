package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;

import java.util.List;

import retrofit2.Response;

/**
 * Handles the delete response. On success it refreshes the analytics property and, with two or
 * more cards, goes on to the reorder request.
 */
class DeleteCardsCallback extends ApiCallback {
    final ReorderDiscountCreditCardPresenter presenter;
    final List cards;

    DeleteCardsCallback(ReorderDiscountCreditCardPresenter presenter, List cards) {
        this.presenter = presenter;
        this.cards = cards;
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();

        presenter.view.showErrorDialog();
    }

    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();

        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) return;

        // Re-fetches the cards so the analytics property matches the list after deletion.
        presenter.getCreditCardList();

        // With zero or one card left there is nothing to reorder, so the flow ends here. Otherwise
        // ReorderCardsCallback hides progress when it finishes.
        if (cards.size() <= 1) {
            presenter.view.hideProgress();
            presenter.view.onCardsDeleted();
        } else {
            presenter.reorderCards(cards);
        }
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) return;

        // Without a refresh token, no retry is made.
        String refreshToken = presenter.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty())
            presenter.model.updateUserToken(refreshToken, new DeleteCardsTokenListener(this));
    }
}
