/*
 * Declares the registration and login endpoints as Retrofit methods, each a JSON POST under the
 * v5/register prefix, which Retrofit resolves against its configured base URL. A caller gets an
 * implementation from Retrofit's create call and then runs each method. Call results are executed
 * once, with execute or enqueue. Observable results run when subscribed and need an RxJava 2 call
 * adapter registered on that Retrofit instance. Every response is read through the HttpResult
 * envelope, typed by its parameter where one is given, and the interface holds no state of its
 * own.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.bean.PartnerLoginInfo;
import com.brarevex.gcool.bean.json.JSONRegState;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.CardBindingParam;
import com.brarevex.gcool.http.param.request.register.CreditCardVerifyParam;
import com.brarevex.gcool.http.param.request.register.ForgetGkeyReq;
import com.brarevex.gcool.http.param.request.register.GetRegStateReq;
import com.brarevex.gcool.http.param.request.register.LoginRequest;
import com.brarevex.gcool.http.param.request.register.NationalIdParam;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.param.request.register.OtpVerifyParam;
import com.brarevex.gcool.http.param.request.register.PartnerLoginRequest;
import com.brarevex.gcool.http.param.request.register.PhoneNumberParam;
import com.brarevex.gcool.http.param.request.register.ProfileParam;
import com.brarevex.gcool.http.param.request.register.RefreshTokenReq;
import com.brarevex.gcool.http.param.request.register.RegisterGkeyParam;
import com.brarevex.gcool.http.param.request.register.RegisterPhoneReq;
import com.brarevex.gcool.http.param.request.register.TempKeyReq;
import com.brarevex.gcool.http.param.request.user.CarPlateParam;
import com.brarevex.gcool.http.param.response.RegStateParam;
import com.brarevex.gcool.http.param.response.SSNResponseParam;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterApi {
    /**
     * Interface fields are implicitly static final, so this is a compile-time constant the
     * annotations can concatenate, and changing it moves every endpoint below.
     */
    String prefix = "v5/register";

    /**
     * ProfileParam is serialised as the JSON body, and the envelope is left raw, so any payload it
     * carries has no declared type here.
     */
    @POST(prefix + "/dataPerson")
    @Headers("Content-Type: application/json")
    Call<HttpResult> dataPerson(@Body ProfileParam gkey);

    @POST(prefix + "/dataCarPlate")
    @Headers("Content-Type: application/json")
    Call<HttpResult> dataCarPlate(@Body CarPlateParam gkey);

    @POST(prefix + "/createAccountByNationalId")
    @Headers("Content-Type: application/json")
    Call<HttpResult<SSNResponseParam>> createAccountByNationalId(@Body NationalIdParam data);

    /**
     * Same path as authentication below, in Observable form so the nonce request can be chained in
     * an RxJava stream, while the Call form suits blocking or callback use; both send a NonceReq
     * and read a Nonce payload.
     */
    @POST(prefix + "/authentication")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Nonce>> rxAuthentication(@Body NonceReq nonceReq);

    @POST(prefix + "/authentication")
    @Headers("Content-Type: application/json")
    Call<HttpResult<Nonce>> authentication(@Body NonceReq nonceReq);

    @POST(prefix + "/verifyTempKey")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> verifyTempKey(@Body TempKeyReq tempKeyReq);

    @POST(prefix + "/forgotGkey")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> forgotGkey(@Body ForgetGkeyReq nonceReq);

    @POST(prefix + "/gkey")
    @Headers("Content-Type: application/json")
    Call<HttpResult> gkey(@Body RegisterGkeyParam gkey);

    @POST(prefix + "/startRegShopping")
    @Headers("Content-Type: application/json")
    Call<HttpResult> startRegShopping();

    @POST(prefix + "/sendVerifiedEmail")
    @Headers("Content-Type: application/json")
    Call<HttpResult> sendVerifiedEmail();

    /**
     * The method name differs from the path: it posts to regStateForShopping and reads a
     * RegStateParam, unlike getRegState at the end, which posts to regState with a request body.
     */
    @POST(prefix + "/regStateForShopping")
    @Headers("Content-Type: application/json")
    Call<HttpResult<RegStateParam>> getPaymentSettingRegState();

    @POST(prefix + "/cardBinding")
    @Headers("Content-Type: application/json")
    Call<HttpResult> cardBinding(@Body CardBindingParam cardBindingParam);

    @POST(prefix + "/otpRequire")
    @Headers("Content-Type: application/json")
    Call<HttpResult> otpRequire(@Body PhoneNumberParam phoneNumberParam);

    @POST(prefix + "/otpVerify")
    @Headers("Content-Type: application/json")
    Call<HttpResult<HttpBasicInfo>> otpVerify(@Body OtpVerifyParam otpVerifyParam);

    @POST(prefix + "/creditCardVerify")
    @Headers("Content-Type: application/json")
    Call<HttpResult<HttpBasicInfo>> creditCardVerify(@Body CreditCardVerifyParam param);

    @POST(prefix + "/requireCreditCardValidation")
    @Headers("Content-Type: application/json")
    Call<HttpResult<HttpBasicInfo>> requireCreditCardValidation(@Body PhoneNumberParam phoneNumberParam);

    /**
     * Posts to loginAccount; the method name drops the Account suffix, as partnerLogin does for
     * partnerLoginAccount.
     */
    @POST(prefix + "/loginAccount")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> login(@Body LoginRequest request);

    @POST(prefix + "/createAccount")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> createAccount(@Body RegisterPhoneReq param);

    @POST(prefix + "/createAccountForce")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> createAccountForce(@Body RegisterPhoneReq param);

    /**
     * This method and updateUserToken both post a RefreshTokenReq to the same path, so the choice
     * between them rests only on whether the caller wants an Observable or a Call.
     */
    @POST(prefix + "/updateUserToken")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<HttpBasicInfo>> rxUpdateUserToken(@Body RefreshTokenReq param);

    @POST(prefix + "/updateUserToken")
    @Headers("Content-Type: application/json")
    Call<HttpResult<HttpBasicInfo>> updateUserToken(@Body RefreshTokenReq param);

    @POST(prefix + "/partnerLoginAccount")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<PartnerLoginInfo>> partnerLogin(@Body PartnerLoginRequest param);

    @POST(prefix + "/regState")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<JSONRegState>> getRegState(@Body GetRegStateReq request);
}
