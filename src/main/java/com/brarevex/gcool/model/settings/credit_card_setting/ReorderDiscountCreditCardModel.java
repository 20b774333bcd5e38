/*
 * Backs the discount-card ordering screen. It fetches the same card list as
 * CreditCardSettingModel, deletes discount cards and saves a new order, each as one queued request
 * with the caller's callback.
 */
package com.brarevex.gcool.model.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DeletedDiscountCardsParam;
import com.brarevex.gcool.http.param.request.user.ReorderDiscountCardParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.model.BaseModel;

import java.util.List;

public class ReorderDiscountCreditCardModel extends BaseModel {

    public void getCreditCards(ApiCallback<HttpResult<CreditCardListParam>> callback) {
        ServiceFactory.userBehaviorApi().creditCardList().enqueue(callback);
    }

    /**
     * Calls removeDiscountCreditCard rather than removeCreditCard, although it takes the same
     * DeletedDiscountCardsParam type as the general delete.
     */
    public void deleteCards(List<DeletedDiscountCardsParam.DeletedCreditCard> list, ApiCallback<HttpResult> callback) {
        DeletedDiscountCardsParam param = new DeletedDiscountCardsParam(list);
        ServiceFactory.userBehaviorApi().removeDiscountCreditCard(param).enqueue(callback);
    }

    /**
     * The whole list of string card ids is wrapped in one ReorderDiscountCardParam and sent with
     * setDiscountCreditCard.
     */
    public void reorderCards(List<String> list, ApiCallback<HttpResult> callback) {
        ReorderDiscountCardParam param = new ReorderDiscountCardParam(list);
        ServiceFactory.userBehaviorApi().setDiscountCreditCard(param).enqueue(callback);
    }
}
