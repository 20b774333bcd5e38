/*
 * Read-only pair of an int connector status and a transaction ID string.
 */
package com.brarevex.gcool.http.param.response.charge;

public class ChargeQrcodeRes {
    private int connectorStatus;
    private String transId;

    public int getConnectorStatus() {
        return connectorStatus;
    }

    public String getTransId() {
        return transId;
    }
}
