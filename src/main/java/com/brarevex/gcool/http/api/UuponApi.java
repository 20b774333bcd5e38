/*
 * Declares one Retrofit GET endpoint that passes a token and store code as URL query parameters
 * and reads the reply into a VendorResult rather than HttpResult.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.VendorResult;
import com.brarevex.gcool.http.param.response.UuponVerifyToken;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UuponApi {

    @GET("validateToken_BC.do")
    @Headers({"Content-type: application/json"})
    Call<VendorResult<UuponVerifyToken>> validateUuponToken(@Query("token") String token, @Query("storeCode") String storeCode);
}
