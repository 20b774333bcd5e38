/*
 * Sends the recipient name, phone number, address and postal code to the user behaviour API as the
 * membership card's delivery address, reporting the result through the caller's callback.
 */
package com.brarevex.gcool.model.news;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.SendMembershipCardParam;
import com.brarevex.gcool.model.BaseModel;

public class SendMembershipCardModel extends BaseModel {

    public void sendMembershipCard(String name, String phoneNumber, String address, String postalCode, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.userBehaviorApi().setMembershipCardAddress(new SendMembershipCardParam(name, phoneNumber, address, postalCode)).enqueue(apiCallback);
    }
}
