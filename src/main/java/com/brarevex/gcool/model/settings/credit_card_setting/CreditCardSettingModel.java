/*
 * Reads the user's credit card list and removes cards through the user-behaviour service. Each
 * call is queued with the caller's callback, and the model keeps no state.
 */
package com.brarevex.gcool.model.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DeletedDiscountCardsParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.model.BaseModel;

import java.util.List;

public class CreditCardSettingModel extends BaseModel {

    public void getCreditCardList(ApiCallback<HttpResult<CreditCardListParam>> callback) {
        ServiceFactory.userBehaviorApi().creditCardList().enqueue(callback);
    }

    /**
     * The whole list is wrapped in one request, so several cards are removed in a single call. It
     * goes to removeCreditCard, not to the discount-card removal used by
     * ReorderDiscountCreditCardModel.
     */
    public void deleteCards(List<DeletedDiscountCardsParam.DeletedCreditCard> list, ApiCallback<HttpResult> callback) {
        DeletedDiscountCardsParam param = new DeletedDiscountCardsParam(list);
        ServiceFactory.userBehaviorApi().removeCreditCard(param).enqueue(callback);
    }
}
