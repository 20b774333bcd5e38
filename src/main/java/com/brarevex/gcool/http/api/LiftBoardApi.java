/*
 * Retrofit interface for v1/board. Most calls are GETs whose arguments travel as URL query
 * parameters, and only open posts a JSON BoardOpenReq body.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.lifting_board.BoardOpenReq;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiftBoardApi {

    String prefix = "v1/board";

    @GET(prefix + "/check")
    @Headers("Content-Type: application/json")
    Observable<HttpResult>getBoardCheck();

    /**
     * Retrofit URL-encodes the qrcode value, and a null argument leaves the query parameter out
     * entirely.
     */
    @GET(prefix + "/qrcodeDecrypt")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<BoardQrcodeRes>> setBoardScan(@Query("qrcode") String qrcode);

    /**
     * Any null argument is left out of the query string rather than sent as an empty value.
     */
    @GET(prefix + "/parkStatus")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<BoardStatusRes>> getBoardStatus(@Query("cmd") String cmd, @Query("slotCode") String slotCode, @Query("vendorCode") String vendorCode);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/open")
    Observable<HttpResult<BoardOpenRes>> setBoardOpen(@Body BoardOpenReq body);

    /**
     * Returns a Call instead of an Observable, so the caller must execute or enqueue it.
     */
    @GET(prefix + "/transStatus")
    @Headers("Content-Type: application/json")
    Call<HttpResult<BoardOpenRes>> getTransStatus(@Query("transNum") String transNum);
}
