/*
 * Adds a credit card through the user behaviour API and flags whether it becomes the default
 * credit card and the default membership card. The response, typed with CreditCardResponseParam
 * data, goes to the caller's callback.
 */
package com.brarevex.gcool.model.register;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.response.CreditCardResponseParam;
import com.brarevex.gcool.model.BaseModel;

public class RegisterCreditCardModel extends BaseModel {

    public void sendCreditCard(String cardNumber, String expiration,
            boolean isDefaultCreditCard, boolean isDefaultMembershipCard,
            ApiCallback<HttpResult<CreditCardResponseParam>> apiCallback) {
        ServiceFactory.userBehaviorApi().addCreditCard(new CreditCardParam(cardNumber, expiration, isDefaultCreditCard, isDefaultMembershipCard)).enqueue(apiCallback);
    }
}
