/*
 * Handles the response to a credit card deletion for CreditCardSettingPresenter. Failures map
 * server status codes to message dialogs, and success clears the main_card analytics property and
 * tells the view the list changed. An expired token is refreshed and the whole deletion resent
 * through TokenRefreshListener. The nested Reorder callback plays a similar role for
 * ReorderDiscountCreditCardPresenter, chaining a card-list reload and a reorder step.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import android.content.Context;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import retrofit2.Response;

class DeleteCardsCallback extends ApiCallback {

    /**
     * The fields are package-visible so TokenRefreshListener can reach the presenter and the
     * original card list for the retry.
     */
    final CreditCardSettingPresenter presenter;
    final Context context;
    final List<CreditCardParam> cards;

    DeleteCardsCallback(CreditCardSettingPresenter presenter, Context context, List<CreditCardParam> cards) {
        this.presenter = presenter;
        this.context = context;
        this.cards = cards;
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        HttpResult result = (HttpResult) response.body();
        // Each of the six known removal codes has its own message; any other code falls back to
        // the first removal failure message.
        switch (result.status.statusCode) {
            case ApiStatusCode.REMOVE_CARDS_FAILED:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail);
                break;
            case ApiStatusCode.REMOVE_CARDS_FAIL2:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail2);
                break;
            case ApiStatusCode.REMOVE_CARDS_FAIL3:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail3);
                break;
            case ApiStatusCode.REMOVE_CARDS_FAIL4:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail4);
                break;
            case ApiStatusCode.REMOVE_CARDS_FAIL5:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail5);
                break;
            case ApiStatusCode.REMOVE_CARDS_FAIL6:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail6);
                break;
            default:
                presenter.view.showMessageDialog(R.string.fail_title, R.string.remove_cards_fail);
        }
    }

    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        // main_card is cleared on every successful deletion, whichever cards were removed, and the
        // view gets null instead of a new list.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setUserProperty("main_card", "");
        LogEventManager.getInstance().sendVponUserPropEvent("main_card", "");
        presenter.view.hideProgress();
        presenter.view.onCreditCardListChanged(null);
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }
        String refreshToken = presenter.getRefreshToken();
        // With a refresh token the deletion is retried after the token update; without one the
        // flow ends with progress hidden and an error dialog.
        if (refreshToken != null && !refreshToken.isEmpty()) {
            presenter.model.updateUserToken(refreshToken, new TokenRefreshListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    /**
     * Unlike the outer class, this callback reports every failure, whatever its status, with the
     * generic error dialog.
     */
    static class Reorder extends ApiCallback {
        final ReorderDiscountCreditCardPresenter presenter;
        final List cards;

        Reorder(ReorderDiscountCreditCardPresenter presenter, List cards) {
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

            // The card list is reloaded first. Then one card or fewer ends the flow with
            // onCardsDeleted, while two or more continue into reorderCards with the same list and
            // leave progress showing.
            presenter.getCreditCardList();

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

            String refreshToken = presenter.getRefreshToken();
            // Token expiry retries through a DeleteCardsTokenListener wrapping this callback, or
            // ends with an error dialog when no refresh token is available.
            if (refreshToken != null && !refreshToken.isEmpty())
                presenter.model.updateUserToken(refreshToken, new DeleteCardsTokenListener(this));
            else {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
            }
        }
    }
}
