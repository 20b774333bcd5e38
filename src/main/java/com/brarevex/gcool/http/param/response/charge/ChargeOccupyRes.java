/*
 * Read-only record of one occupancy period: start and end times kept as strings, plus an int count
 * of free seconds.
 */
package com.brarevex.gcool.http.param.response.charge;

public class ChargeOccupyRes {
    private String startTime;
    private String endTime;
    private int freeSeconds;

    public String getEndTime() {
        return endTime;
    }

    public int getFreeSeconds() {
        return freeSeconds;
    }

    public String getStartTime() {
        return startTime;
    }
}
