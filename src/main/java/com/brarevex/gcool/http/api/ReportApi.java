/*
 * Declares two Retrofit JSON POST endpoints under v1/report: one submits a report and reads a raw
 * HttpResult, the other fetches an order's report history.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.report.OrderIdParam;
import com.brarevex.gcool.http.param.request.report.ReportParam;
import com.brarevex.gcool.http.param.response.ReportHistoryParam;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ReportApi {
    /**
     * A compile-time constant, so the annotations below can concatenate it into their paths.
     */
    String ver = "v1/report";

    @POST(ver+"/reportQuestion")
    @Headers("Content-Type: application/json")
    Call<HttpResult> reportQuestion(@Body ReportParam param);

    @POST(ver+"/orderReportHistory")
    @Headers("Content-Type: application/json")
    Call<HttpResult<ReportHistoryParam>> orderReportHistory(@Body OrderIdParam param);
}
