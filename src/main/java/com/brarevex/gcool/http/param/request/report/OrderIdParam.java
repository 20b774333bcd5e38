package com.brarevex.gcool.http.param.request.report;

/**
 * Request body holding one order id, fixed at construction. The report, pay and invoice calls all
 * send it.
 */
public class OrderIdParam {

    private String orderId;

    public OrderIdParam(String orderId) {
        this.orderId = orderId;
    }
}
