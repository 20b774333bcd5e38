/*
 * Checks a rescue key, checks the current gkey, and replaces an old gkey with a new one. Each
 * method wraps its keys in a request object and queues it on the user-behaviour service with the
 * caller's callback.
 */
package com.brarevex.gcool.model.settings.gkey_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.request.user.RescueKeyParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.BaseModel;

public class GkeySettingModel extends BaseModel {

    public void verifyRescueKey(String key, ApiCallback<HttpResult<WrongKeyParam>> callback) {
        RescueKeyParam param = new RescueKeyParam(key);

        ServiceFactory.userBehaviorApi().forgotGKeyInApp(param).enqueue(callback);
    }

    public void verifyGkey(String gkey, ApiCallback<HttpResult<WrongKeyParam>> callback) {
        GKeyParam param = new GKeyParam(gkey);

        ServiceFactory.userBehaviorApi().verifyGKey(param).enqueue(callback);
    }

    /**
     * Both the old and the new key go into one two-argument GKeyParam, whereas verifyGkey builds
     * it from a single key.
     */
    public void resetGkey(String oldKey, String newKey, ApiCallback<HttpResult> callback) {
        GKeyParam param = new GKeyParam(oldKey, newKey);

        ServiceFactory.userBehaviorApi().updateGkey(param).enqueue(callback);
    }
}
