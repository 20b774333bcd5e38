/*
 * Binds a membership card by its number through the register API; the request runs asynchronously
 * and its outcome goes to the supplied callback.
 */
package com.brarevex.gcool.model.news;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.CardBindingParam;
import com.brarevex.gcool.model.BaseModel;

public class BindMembershipCardModel extends BaseModel {

    public void bindMembershipCard(String cardNumber, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.registerApi().cardBinding(new CardBindingParam(cardNumber)).enqueue(apiCallback);
    }
}
