/*
 * Wraps the requests behind changing a phone number: reading the current personal info, asking for
 * a one-time code, then verifying it. Each method builds a request object, queues it and reports
 * through the given callback. The caller must order the steps and request an OTP before verifying
 * it.
 */
package com.brarevex.gcool.model.settings.phone_setting;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.OtpVerifyParam;
import com.brarevex.gcool.http.param.request.register.PhoneNumberParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.BaseModel;
import com.brarevex.gcool.util.InfoUtils;

public class PhoneSettingModel extends BaseModel {

    public void getPhoneNumber(ApiCallback<HttpResult<DetailPersonalInfoParam>> apiCallback){
        ServiceFactory.userBehaviorApi().getPersonInfo().enqueue(apiCallback);
    }

    public void requireOtp(String phoneNumber, ApiCallback<HttpResult> apiCallback){
        PhoneNumberParam phoneNumberParam = new PhoneNumberParam(phoneNumber);
        ServiceFactory.registerApi().otpRequire(phoneNumberParam).enqueue(apiCallback);
    }

    public void verifyOtp(String otp, String phoneNumber, String refCode, ApiCallback<HttpResult<HttpBasicInfo>> apiCallback){
        // Besides the user's input, the verify request carries a device identifier from InfoUtils.
        // OtpVerifyParam takes the phone number first and the otp second, the reverse of this
        // method's parameters.
        OtpVerifyParam otpVerifyParam = new OtpVerifyParam(phoneNumber, otp, InfoUtils.getUniquePsuedoID(), refCode);
        ServiceFactory.registerApi().otpVerify(otpVerifyParam).enqueue(apiCallback);
    }

}
