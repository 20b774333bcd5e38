/*
 * Sends a prepared invoice setting object unchanged to the shopping API as the user's default, and
 * reports the result through the given asynchronous callback.
 */
package com.brarevex.gcool.model.register;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.model.BaseModel;

public class NewInvoiceSettingModel extends BaseModel {

    public void sendReceiptSetting(InvoiceSettingParam invoiceSettingParam, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.shoppingApi().setDefaultInvoiceSetting(invoiceSettingParam).enqueue(apiCallback);
    }

}
