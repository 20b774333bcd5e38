/*
 * Exchanges an authorisation code for a token by posting OAuth 2.0 form fields to a relative token
 * path, and reads the reply directly as SuperPointVerifyToken, not through HttpResult.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.response.SuperPointVerifyToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SuperPointApi {
    @FormUrlEncoded
    @POST("token")
    @Headers({"Content-type: application/x-www-form-urlencoded"})
    Call<SuperPointVerifyToken> validateSuperPointToken(@Field("code") String code,
                                                        @Field("client_id") String clientId,
                                                        @Field("client_secret") String clientSecret,
                                                        @Field("grant_type") String grantType,
                                                        @Field("redirect_uri") String redirectUri);
}
