/*
 * Builds one request object for each user action and passes it to the user-behaviour service with
 * the caller's callback. The model keeps no state, so results arrive only through that callback.
 */
package com.brarevex.gcool.model.settings;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.GKeyParam;
import com.brarevex.gcool.http.param.request.user.MemberCardLostRequestParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.BaseModel;

public class OtherSettingModel extends BaseModel {

    /**
     * The card number is sent as given. The reply uses WrongKeyParam, the same type verifyGkey
     * returns.
     */
    public void reportLossMemberCard(String number, ApiCallback<HttpResult<WrongKeyParam>> callback) {
        MemberCardLostRequestParam param = new MemberCardLostRequestParam(number);

        ServiceFactory.userBehaviorApi().reportLossMemberCard(param).enqueue(callback);
    }

    public void verifyGkey(String gkey, ApiCallback<HttpResult<WrongKeyParam>> callback) {
        GKeyParam param = new GKeyParam(gkey);

        ServiceFactory.userBehaviorApi().verifyGKey(param).enqueue(callback);
    }
}
