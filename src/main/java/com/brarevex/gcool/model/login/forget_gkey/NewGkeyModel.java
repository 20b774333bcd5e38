/*
 * Submits a replacement gkey and its confirmation to the user behaviour API in one asynchronous
 * request, with the result delivered to the caller's callback.
 */
package com.brarevex.gcool.model.login.forget_gkey;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.model.BaseModel;

public class NewGkeyModel extends BaseModel {

    public void sendNewGkey(String newGkey, String confirmNewGkey, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.userBehaviorApi().updateGkey(new GKeyParam(newGkey, confirmNewGkey)).enqueue(apiCallback);
    }
}
