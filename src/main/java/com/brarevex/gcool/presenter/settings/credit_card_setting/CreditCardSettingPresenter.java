/*
 * Loads the user's saved credit cards and sends card deletions through CreditCardSettingModel,
 * updating the settings view. The list callback also publishes analytics user properties taken
 * from the cards: the first six characters of the default card, and those of every discount card
 * joined into one value. When the server reports an expired token, the callback refreshes it with
 * the refresh token from getRefreshToken and reruns the list request; deletion hands the same
 * handling to DeleteCardsCallback.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import android.content.Context;
import android.text.TextUtils;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.request.user.DeletedDiscountCardsParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.model.settings.credit_card_setting.CreditCardSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CreditCardSettingPresenter extends
        BasePresenter<SettingContract.CreditCardSettingContract.RequiredViewOps> implements SettingContract.CreditCardSettingContract.ProvidedViewOps {

    CreditCardSettingModel model;

    public CreditCardSettingPresenter(SettingContract.CreditCardSettingContract.RequiredViewOps view, CreditCardSettingModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void getCreditCardList() {
        // The application context is captured once because the analytics calls run later inside
        // the callback.
        final Context context = GCoolApplication.getContext();
        view.showProgress();
        model.getCreditCardList(new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                // Every callback returns early when the view is detached, so a response arriving
                // after the screen closes changes nothing.
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();
                HttpResult result = (HttpResult) response.body();
                List<CreditCardParam> creditCardList = ((CreditCardListParam) result.data).getCards();
                List<String> creditCardNoList = new ArrayList<>();
                // If several cards are marked default, each one overwrites main_card, so the last
                // in list order wins.
                for (CreditCardParam card : creditCardList) {
                    if (card.isDefaultCreditCard()) {
                        // Only the leading six characters are reported; for example,
                        // 4111111111111111 becomes 411111.
                        String mainCard = card.getCardNumber().substring(0, 6);
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        mFirebaseAnalytics.setUserProperty("main_card", mainCard);
                        LogEventManager.getInstance().sendVponUserPropEvent("main_card", mainCard);
                    }
                    if (card.isDiscount()) {
                        String creditCardNo = card.getCardNumber().substring(0, 6);
                        creditCardNoList.add(creditCardNo);
                    }
                }
                // Two discount cards 411111 and 522222 yield 411111、522222; with no discount cards
                // the property is set to an empty string so a previous value does not persist.
                if (creditCardNoList.size() > 0) {
                    String fav_card = TextUtils.join("、", creditCardNoList);
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    mFirebaseAnalytics.setUserProperty("perk_credit_card", fav_card);
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card", fav_card);
                } else {
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    mFirebaseAnalytics.setUserProperty("perk_credit_card", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card", "");
                }
                // The view receives the full card list, not only the default or discount cards.
                view.onCreditCardListChanged(((CreditCardListParam) result.data).getCards());
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) {
                    return;
                }
                String refreshToken = getRefreshToken();
                // A usable refresh token triggers a token update whose success reruns
                // getCreditCardList from the start, showing progress again; without one the
                // request ends with an error dialog.
                if (refreshToken != null && !refreshToken.isEmpty())
                    model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            // The base listener's onSuccess runs before the retry so its own
                            // handling of the token response comes first.
                            super.onSuccess(response);
                            getCreditCardList();
                        }
                    });
                else {
                    view.hideProgress();
                    view.showErrorDialog();
                }
            }
        });
    }

    @Override
    public void sendDeletedCards(List<CreditCardParam> deletingCards) {
        view.showProgress();
        final Context context = GCoolApplication.getContext();
        // The server receives only each card's id; the full CreditCardParam list is kept in the
        // callback so a token refresh can resend the same deletion.
        List<DeletedDiscountCardsParam.DeletedCreditCard> deletedCards = new ArrayList<>();
        for (CreditCardParam card : deletingCards) {
            deletedCards.add(new DeletedDiscountCardsParam.DeletedCreditCard(card.getId()));
        }
        model.deleteCards(deletedCards, new DeleteCardsCallback(this, context, deletingCards));
    }
}
