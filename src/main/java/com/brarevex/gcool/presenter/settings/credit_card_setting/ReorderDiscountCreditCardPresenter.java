/*
 * Backs the screen where discount credit cards are reordered or deleted. The presenter records
 * deleted card ids and a baseline card order. It compares the current order and the deletions
 * against that baseline to tell whether anything was edited. Reorders and deletions go to the
 * model with callbacks that can refresh an expired token and replay the request. A separate card
 * fetch only updates the perk_credit_card analytics property.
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
import com.brarevex.gcool.model.settings.credit_card_setting.ReorderDiscountCreditCardModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReorderDiscountCreditCardPresenter
        extends BasePresenter<SettingContract.CreditCardSettingContract.ReorderDiscountContract.RequiredViewOps>
        implements SettingContract.CreditCardSettingContract.ReorderDiscountContract.ProvidedViewOps {

    /**
     * Package-private so the callback classes in this package can call the model, for example to
     * refresh the token.
     */
    ReorderDiscountCreditCardModel model;
    /**
     * Baseline order for isDataEdited. It is filled through setOriginalCards.
     */
    private List<CreditCardParam> originalCards;
    /**
     * Created on the first delete click and only appended to. A card clicked twice is recorded
     * twice.
     */
    private List<DeletedDiscountCardsParam.DeletedCreditCard> deletedCards;

    public ReorderDiscountCreditCardPresenter(SettingContract.CreditCardSettingContract.ReorderDiscountContract.RequiredViewOps view, ReorderDiscountCreditCardModel model) {
        super(view);
        this.model = model;
        this.originalCards = new ArrayList<>();
    }

    /**
     * The card list fetched here only feeds the analytics user property. Its failure and expiry
     * callbacks only hide the progress.
     */
    public void getCreditCardList() {
        final Context context = GCoolApplication.getContext();
        view.showProgress();
        model.getCreditCards(new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                if (isViewAttached()) view.hideProgress();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (isViewAttached()) view.hideProgress();
            }

            @Override
            public void onSuccess(Response response) {
                if (isViewAttached()) view.hideProgress();
                HttpResult result = (HttpResult) response.body();
                CreditCardListParam creditCardListParam = (CreditCardListParam) result.data;
                List<CreditCardParam> cards = creditCardListParam.getCards();

                // Report the first six digits of every discount card as a user property
                List<String> discountCcList = new ArrayList<>();
                for (CreditCardParam cc: cards) {
                    if (cc.isDiscount()) {
                        // Assumes every discount card number has at least six characters, since
                        // substring(0, 6) throws otherwise.
                        discountCcList.add(cc.getCardNumber().substring(0, 6));
                    }
                }
                if (discountCcList.size() > 0) {
                    // For example, the prefixes "123456" and "654321" give "123456、654321".
                    String ccStr = TextUtils.join("、", discountCcList);
                    FirebaseAnalytics.getInstance(context).setUserProperty("perk_credit_card", ccStr);
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card", ccStr);
                } else {
                    // With no discount cards, the property is set to an empty string so that a
                    // value reported earlier is overwritten.
                    FirebaseAnalytics.getInstance(context).setUserProperty("perk_credit_card", "");
                    LogEventManager.getInstance().sendVponUserPropEvent("perk_credit_card", "");
                }
            }

            @Override
            public void onTokenExpired() {
                if (isViewAttached()) view.hideProgress();
            }
        });
    }

    @Override
    public boolean hasCardDeleted() {
        return deletedCards != null && !deletedCards.isEmpty();
    }

    @Override
    public boolean isDataEdited(List<CreditCardParam> discountCards) {
        // Any pending deletion counts as an edit. Otherwise ids are compared position by position,
        // so original [A, B] against current [B, A] differs at index 0 and returns true. Indexes
        // come from discountCards, so originalCards must be at least as long.
        if (deletedCards != null && !deletedCards.isEmpty()) return true;
        for (int i = 0; i < discountCards.size(); i++) {
            if (originalCards.get(i) == null) return true;
            if (discountCards.get(i) == null) return true;
            if (!discountCards.get(i).getId().equals(originalCards.get(i).getId())) return true;
        }
        return false;
    }

    @Override
    public void onDeleteBtnClick(CreditCardParam card) {
        DeletedDiscountCardsParam.DeletedCreditCard deletedCard = new DeletedDiscountCardsParam.DeletedCreditCard(card.getId());
        if (deletedCards == null) {
            deletedCards = new ArrayList<>();
        }
        deletedCards.add(deletedCard);
    }

    @Override
    public void reorderCards(List<CreditCardParam> cards) {
        // A single card cannot change order, so the view is told at once, with true, and no
        // request is made.
        if (cards.size() == 1) {
            view.onCardsReordered(true);
            return;
        }

        view.showProgress();
        List<String> order = new ArrayList<String>();
        for (CreditCardParam card : cards) {
            order.add(card.getId());
        }

        // The callback keeps the card list so that a token refresh can resend the same order.
        model.reorderCards(order, new ReorderCardsCallback(this, cards));
    }

    @Override
    public void sendDeletedCards(List<CreditCardParam> cards) {
        view.showProgress();
        // The callback gets the current cards so that they can be used again after a token
        // refresh.
        model.deleteCards(deletedCards, new DeleteCardsCallback.Reorder(this, cards));
    }

    public void setOriginalCards(List<CreditCardParam> originalCards) {
        if (this.originalCards == null) {
            this.originalCards = new ArrayList<>();
        }
        this.originalCards.clear();
        // The entries are copied into the presenter's own list, so later changes to the caller's
        // list leave the baseline unchanged.
        this.originalCards.addAll(originalCards);
    }

}
