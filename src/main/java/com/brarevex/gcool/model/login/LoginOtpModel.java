/*
 * Sends the login one-time-password requests through the register API: requireOtp asks for a code
 * for a phone number, and verifyOtp submits the code with its link id, reference and phone number.
 * Both return at once and report through the given callback.
 */
package com.brarevex.gcool.model.login;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.OtpVerifyParam;
import com.brarevex.gcool.http.param.request.register.PhoneNumberParam;
import com.brarevex.gcool.model.BaseModel;

public class LoginOtpModel extends BaseModel {

    public void requireOtp(String phoneNumber, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.registerApi().otpRequire(new PhoneNumberParam(phoneNumber)).enqueue(apiCallback);
    }

    public void verifyOtp(String otpCode, String linkId, String otpReference, String phoneNumber, ApiCallback<HttpResult<HttpBasicInfo>> apiCallback) {
        // OtpVerifyParam takes the link id before the code, unlike this method's parameter order.
        ServiceFactory.registerApi().otpVerify(new OtpVerifyParam(linkId, otpCode, otpReference, phoneNumber)).enqueue(apiCallback);
    }
}
