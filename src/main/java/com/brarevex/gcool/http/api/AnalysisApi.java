/*
 * Retrofit interface that posts analysis events as JSON to the v1/ana paths. Each method returns
 * an unexecuted Call, which the caller must execute or enqueue.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.analysis.AnalysisEvent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AnalysisApi {

    String ver = "v1/ana";

    @Headers("Content-Type: application/json")
    @POST(ver + "/event")
    Call<HttpResult> event(@Body AnalysisEvent body);

    @Headers("Content-Type: application/json")
    @POST(ver + "/scanDeeplink")
    Call<HttpResult> scanDeeplink(@Body AnalysisEvent body);

}
