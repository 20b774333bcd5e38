/*
 * Mutable status record of a parked entry: a status string, an entry-time string, an int park time
 * and a lot name. Each field has a getter and a setter with no checks.
 */
package com.brarevex.gcool.http.param.response.lifting_board;

public class BoardStatusRes {
    private String status;
    private String enterTime;
    /**
     * parkTime is an int, not a time string like enterTime, so callers can use it in arithmetic
     * directly.
     */
    private int parkTime;
    private String lotName;

    public String getEnterTime() {
        return enterTime;
    }

    public String getLotName() {
        return lotName;
    }

    public int getParkTime() {
        return parkTime;
    }

    public String getStatus() {
        return status;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setParkTime(int parkTime) {
        this.parkTime = parkTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
