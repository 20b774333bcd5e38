/*
 * Retrofit interface for the v1/charge endpoints, each sending a JSON Content-Type header. Most
 * methods return RxJava2 Observables wrapping HttpResult, while getChargeInquiry returns a Call
 * for the same inquiry2 path that setChargeInquiry observes. Which server answers depends on which
 * client built the proxy.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.charge.ChargeQrcodeReq;
import com.brarevex.gcool.http.param.request.charge.ChargeUseMacReq;
import com.brarevex.gcool.http.param.response.charge.ChargeOccupyGunInfo;
import com.brarevex.gcool.http.param.response.charge.ChargeQrcodeRes;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * prefix is implicitly static final and is a compile-time constant, which annotation values
 * require. Paths without a leading slash are appended to the base URL's path.
 */
public interface ChargeApi {

    // 充電站 v1版本
    String prefix = "v1/charge";

    // 檢查通訊是不是正常
    @Headers("Content-Type: application/json")
    @POST(prefix + "/check")
    Observable<HttpResult> getChargeCheck();



    /**
     * Gson writes the map entries out as a single JSON object, so the caller chooses the keys and
     * value types.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/setVehicleMacAddress")
    Observable<HttpResult> setVehicleMacAddress(@Body Map<String,Object> params);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setVehiclePCActive")
    Observable<HttpResult> setVehiclePCActive(@Body HashMap<String, Object> body);

    // 查詢狀態
    @Headers("Content-Type: application/json")
    @POST(prefix + "/inquiry2")
    Observable<HttpResult<ChargeStatusRes>> setChargeInquiry();



    @Headers("Content-Type: application/json")
    @POST(prefix + "/stop")
    Observable<HttpResult>setChargeStop();

    //  取得現在占用中的狀況
    @Headers("Content-Type: application/json")
    @POST(prefix + "/getOccupyGunInfo")
    Observable<HttpResult<ChargeOccupyGunInfo>> getOccupyGunInfo(@Body HashMap<String,Object> body);

    // 產生QRCode
    @Headers("Content-Type: application/json")
    @POST(prefix + "/start")
    Observable<HttpResult<ChargeQrcodeRes>> setChargeStart(@Body ChargeQrcodeReq body);



    // 查詢狀態
    @Headers("Content-Type: application/json")
    @POST(prefix + "/inquiry2")
    Call<HttpResult<ChargeStatusRes>>  getChargeInquiry();

    @Headers("Content-Type: application/json")
    @POST(prefix + "/setUseMac")
    Observable<HttpResult>setUseMac(@Body ChargeUseMacReq body);

    /**
     * Reads back the same ChargeUseMacReq shape that setUseMac sends. As a GET it carries no body,
     * even with the Content-Type header.
     */
    @Headers("Content-Type: application/json")
    @GET(prefix + "/getUseMac")
    Observable<HttpResult<ChargeUseMacReq>>getUseMac();
}
