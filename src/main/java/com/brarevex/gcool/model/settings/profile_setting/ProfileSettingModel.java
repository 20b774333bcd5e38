/*
 * Gathers the profile screen's requests across three APIs. The user behavior API handles reading
 * and writing personal info and verifying a key. The shopping API reads and writes the default
 * invoice settings, and the register API triggers a verification email. Every method queues its
 * call and returns at once, with results delivered to the supplied callback.
 */
package com.brarevex.gcool.model.settings.profile_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.BaseModel;

public class ProfileSettingModel extends BaseModel {

    public void getProfileSetting(ApiCallback<HttpResult<DetailPersonalInfoParam>> apiCallback){
        ServiceFactory.userBehaviorApi().getPersonInfo().enqueue(apiCallback);
    }

    /**
     * The key is wrapped in a GKeyParam, and the result arrives typed as WrongKeyParam.
     */
    public void verifyGkey(String key, ApiCallback<HttpResult<WrongKeyParam>> callback){
        GKeyParam param = new GKeyParam(key);
        ServiceFactory.userBehaviorApi().verifyGKey(param).enqueue(callback);
    }

    /**
     * Sends the whole DetailPersonalInfoParam, the same type getProfileSetting returns, so a
     * caller can read it, edit it and send it back.
     */
    public void sendProfileSetting(DetailPersonalInfoParam param, ApiCallback<HttpResult> apiCallback){
        ServiceFactory.userBehaviorApi().setPersonInfo(param).enqueue(apiCallback);
    }

    public void getInvoiceSetting(ApiCallback<HttpResult<InvoiceSettingParam>> apiCallback){
        ServiceFactory.shoppingApi().getDefaultInvoiceSetting().enqueue(apiCallback);
    }

    public void sendInvoiceSetting(InvoiceSettingParam invoiceSettingParam, ApiCallback<HttpResult> apiCallback){
        ServiceFactory.shoppingApi().setDefaultInvoiceSetting(invoiceSettingParam).enqueue(apiCallback);
    }

    /**
     * Takes no email argument; nothing from this side identifies the address.
     */
    public void validateEmail(ApiCallback<HttpResult> apiCallback){
        ServiceFactory.registerApi().sendVerifiedEmail().enqueue(apiCallback);
    }
}
