/*
 * Starts two asynchronous register API calls for payment setup: reading the registration state and
 * reporting the first payment setting. Each request is queued and its outcome goes to the caller's
 * callback; nothing is returned.
 */
package com.brarevex.gcool.model.settings.payment_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.RegStateParam;
import com.brarevex.gcool.model.BaseModel;

public class PaymentSettingModel extends BaseModel {

    public void getPaymentSettingRegState(ApiCallback<HttpResult<RegStateParam>> apiCallback){
        ServiceFactory.registerApi().getPaymentSettingRegState().enqueue(apiCallback);
    }

    public void notifyFirstTimePaymentSetting(ApiCallback<HttpResult> apiCallback){
        ServiceFactory.registerApi().startRegShopping().enqueue(apiCallback);
    }

}
