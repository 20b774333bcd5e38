/*
 * Builds a report request whose payload depends on type: type 1 carries an order id and a message,
 * and any other type carries only a lot id.
 */
package com.brarevex.gcool.http.param.request.report;

public class ReportParam {
    private String lotId;
    private String message;
    private String orderId;

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors; it is the only field that both constructors set.
     */
    private int type;

    /**
     * Leaves orderId, message and lotId all null.
     */
    public ReportParam(int type) {
        this.type = type;
    }

    /**
     * For type 1 keeps orderId and message; otherwise the message argument becomes lotId and the
     * other two strings are null, e.g. ("A", 2, "L9") gives lotId "L9" and orderId null.
     */
    public ReportParam(String orderId, int type, String message) {
        this.type = type;
        if (type == 1) {
            this.orderId = orderId;
            this.message = message;
            this.lotId = null;
            return;
        }
        this.orderId = null;
        this.message = null;
        this.lotId = message;
    }

    public String getLotId() {
        return this.lotId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
