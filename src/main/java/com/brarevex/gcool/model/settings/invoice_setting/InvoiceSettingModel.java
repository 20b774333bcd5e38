/*
 * Loads and saves the default invoice setting and checks a phone code. Each request object goes
 * straight to the shopping service, and each result returns through the callback.
 */
package com.brarevex.gcool.model.settings.invoice_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.shopping.PhoneCodeCheckingReq;
import com.brarevex.gcool.http.param.response.shopping.PhoneCodeVerify;
import com.brarevex.gcool.model.BaseModel;

public class InvoiceSettingModel extends BaseModel {

    public void getDefaultInvoiceSetting(ApiCallback<HttpResult<InvoiceSettingParam>> callback) {
        ServiceFactory.shoppingApi().getDefaultInvoiceSetting().enqueue(callback);
    }

    /**
     * Takes the same InvoiceSettingParam type the getter returns, so a loaded setting can be
     * edited and sent back.
     */
    public void sendDefaultInvoiceSetting(InvoiceSettingParam param, ApiCallback<HttpResult> callback) {
        ServiceFactory.shoppingApi().setDefaultInvoiceSetting(param).enqueue(callback);
    }

    /**
     * Unlike the other two calls, the caller builds the PhoneCodeCheckingReq here, and the reply
     * carries a PhoneCodeVerify.
     */
    public void phoneCodeChecking(PhoneCodeCheckingReq req, ApiCallback<HttpResult<PhoneCodeVerify>> callback) {
        ServiceFactory.shoppingApi().phoneCodeChecking(req).enqueue(callback);
    }
}
