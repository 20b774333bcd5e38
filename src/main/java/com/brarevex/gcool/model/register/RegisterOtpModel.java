/*
 * Handles the registration one-time-password steps: requireOtp asks the register API to send a
 * code to a phone number, and verifyOtp checks the code against its link id and reference.
 */
package com.brarevex.gcool.model.register;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.OtpVerifyParam;
import com.brarevex.gcool.http.param.request.register.PhoneNumberParam;
import com.brarevex.gcool.model.BaseModel;

public class RegisterOtpModel extends BaseModel {

    public void requireOtp(String phoneNumber, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.registerApi().otpRequire(new PhoneNumberParam(phoneNumber)).enqueue(apiCallback);
    }

    public void verifyOtp(String otpCode, String linkId, String otpReference, ApiCallback<HttpResult<HttpBasicInfo>> apiCallback) {
        // Unlike login verification, no phone number is passed to OtpVerifyParam here.
        ServiceFactory.registerApi().otpVerify(new OtpVerifyParam(linkId, otpCode, otpReference)).enqueue(apiCallback);
    }
}
