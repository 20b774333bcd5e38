/*
 * Handles the server reply to a card reorder request for ReorderDiscountCreditCardPresenter.
 * Failures and missing responses hide the progress and show an error dialog. Success reports the
 * reorder to the view. An expired token starts a token refresh, whose listener replays
 * reorderCards with the same cards.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;

import java.util.List;

import retrofit2.Response;

class ReorderCardsCallback extends ApiCallback {
    final ReorderDiscountCreditCardPresenter presenter;
    /**
     * Kept so the reorder can be resent unchanged after a token refresh.
     */
    final List cards;

    ReorderCardsCallback(ReorderDiscountCreditCardPresenter presenter, List cards) {
        this.presenter = presenter;
        this.cards = cards;
    }

    @Override
    public void onFailure(Response response) {
        // The view may have been detached while the request was in flight, so nothing is touched
        // on it then.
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

        presenter.view.hideProgress();
        presenter.view.onCardsReordered(false);
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) return;

        String refreshToken = presenter.getRefreshToken();
        // A token refresh is only possible with a non-empty refresh token. If there is none, the
        // call ends as an error instead.
        if (refreshToken != null && !refreshToken.isEmpty())
            presenter.model.updateUserToken(refreshToken, new ReorderCardsTokenListener(this));
        else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
