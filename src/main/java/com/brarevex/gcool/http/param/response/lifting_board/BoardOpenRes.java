/*
 * Mutable pair of a transaction number string and an int transaction status. Each has a plain
 * getter and setter with no validation.
 */
package com.brarevex.gcool.http.param.response.lifting_board;

public class BoardOpenRes {
    private String transNum;
    private int transStatus;

    public String getTransNum() {
        return transNum;
    }

    public int getTransStatus() {
        return transStatus;
    }

    public void setTransNum(String transNum) {
        this.transNum = transNum;
    }

    public void setTransStatus(int transStatus) {
        this.transStatus = transStatus;
    }
}
