/*
 * Supports adding a card. One call asks the service whether a card number and name qualify for
 * bonuses, and another submits the new card. Both return a CreditCardResponseParam through the
 * caller's callback.
 */
package com.brarevex.gcool.model.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.BonusSupportRequestParam;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.response.CreditCardResponseParam;
import com.brarevex.gcool.model.BaseModel;

public class EditCreditCardModel extends BaseModel {

    public void isBonusSupport(String number, String name, ApiCallback<HttpResult<CreditCardResponseParam>> callback) {
        BonusSupportRequestParam requestParam = new BonusSupportRequestParam(number, name);

        ServiceFactory.userBehaviorApi().isBonusSupport(requestParam).enqueue(callback);
    }

    /**
     * newIsBonusSupport is a boxed Boolean, so it may be null, while the other two flags are
     * primitives. All five values go into one CreditCardParam for addCreditCard.
     */
    public void sendCreditCard(String newName, String newNumber, boolean isOverSeaCard, boolean newBonusEnable, Boolean newIsBonusSupport, ApiCallback<HttpResult<CreditCardResponseParam>> callback) {
        CreditCardParam createCreditCard = new CreditCardParam(newName, newNumber, isOverSeaCard, newBonusEnable, newIsBonusSupport);

        ServiceFactory.userBehaviorApi().addCreditCard(createCreditCard).enqueue(callback);
    }
}
