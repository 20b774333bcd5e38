/*
 * Sends the gkey chosen during registration, together with its repeated entry, to the register
 * API, and delivers the outcome asynchronously to the callback.
 */
package com.brarevex.gcool.model.register;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.RegisterGkeyParam;
import com.brarevex.gcool.model.BaseModel;

public class RegisterGkeyModel extends BaseModel{

    public void sendGkey(String gkey, String gkey2, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.registerApi().gkey(new RegisterGkeyParam(gkey, gkey2)).enqueue(apiCallback);
    }
}
