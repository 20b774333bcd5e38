/*
 * Posts a filled-in profile object to the register API's personal data endpoint and hands the
 * asynchronous result to the caller's callback.
 */
package com.brarevex.gcool.model.register;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.ProfileParam;
import com.brarevex.gcool.model.BaseModel;

public class RegisterProfileModel extends BaseModel {

    public void sendProfile(ProfileParam profileParam, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.registerApi().dataPerson(profileParam).enqueue(apiCallback);
    }
}
