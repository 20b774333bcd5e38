/*
 * Retrofit interface for v1/partner. For uupon, points and superpoint the methods come in threes
 * on matching paths: a get...Info call, a set...Code call and a logout... call. Only the points
 * calls send a PointsCodeParam body for reading and logging out, and the other two get/logout
 * pairs take no body. The asiamile and car1Member calls reuse the gift and login types as bodies
 * or results.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.PointsCodeParam;
import com.brarevex.gcool.http.param.response.Login;
import com.brarevex.gcool.http.param.response.PartnerParam;
import com.brarevex.gcool.http.param.response.UuponVerifyToken;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PartnerApi {

    String prefix = "v1/partner";

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getUuponInfo")
    Observable<HttpResult<PartnerParam>> getUuponInfo();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setUuponCode")
    Observable<HttpResult> setUuponCode(@Body UuponVerifyToken body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/logoutUupon")
    Observable<HttpResult> logoutUupon();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getPointsInfo")
    Observable<HttpResult<PartnerParam>> getPointsInfo(@Body PointsCodeParam body);

    /**
     * Two overloads post to the same setPointsCode path. The argument's static type decides
     * whether a PointsCodeParam or a UuponVerifyToken JSON shape is sent.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/setPointsCode")
    Observable<HttpResult> setPointsCode(@Body PointsCodeParam body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setPointsCode")
    Observable<HttpResult> setPointsCode(@Body UuponVerifyToken body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/logoutPoints")
    Observable<HttpResult> logoutPoints(@Body PointsCodeParam body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/getSuperpointInfo")
    Observable<HttpResult<PartnerParam>> getSuperpointInfo();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setSuperpointCode")
    Observable<HttpResult> setSuperpointCode(@Body UuponVerifyToken body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/logoutSuperpoint")
    Observable<HttpResult> logoutSuperpoint();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/asiamileExchangeItems")
    Observable<HttpResult<AsiaMile>> asiamileExchangeItem();

    /**
     * Sends a CouponItemDetail, the same type GiftApi uses for item lookups and activation.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/asiamileExchange")
    Observable<HttpResult> asiamilaExchange(@Body CouponItemDetail body);

    /**
     * Login is the result type here and the request body type of car1MemberLogin.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/car1MemberInfo")
    Observable<HttpResult<Login>> car1MemberInfo();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/car1MemberLogin")
    Observable<HttpResult> car1MemberLogin(@Body Login body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/car1MemberLogout")
    Observable<HttpResult> car1MemberLogout();
}
