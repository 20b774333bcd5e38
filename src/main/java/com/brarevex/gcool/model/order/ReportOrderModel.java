/*
 * Wraps the report API for one order: getHistory fetches the order's past reports, and reportOrder
 * files a new report with a problem code and description. Each request is enqueued asynchronously
 * and answers through the given callback.
 */
package com.brarevex.gcool.model.order;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.report.OrderIdParam;
import com.brarevex.gcool.http.param.request.report.ReportParam;
import com.brarevex.gcool.http.param.response.ReportHistoryParam;
import com.brarevex.gcool.model.BaseModel;

public class ReportOrderModel extends BaseModel {

    public void getHistory(String orderId, ApiCallback<HttpResult<ReportHistoryParam>> apiCallback) {
        ServiceFactory.reportApi().orderReportHistory(new OrderIdParam(orderId)).enqueue(apiCallback);
    }

    public void reportOrder(String orderId, int problemCode, String description, ApiCallback<HttpResult> apiCallback) {
        ServiceFactory.reportApi().reportQuestion(new ReportParam(orderId, problemCode, description)).enqueue(apiCallback);
    }
}
