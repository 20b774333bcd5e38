/*
 * Describes a failed request by its status code, with an optional count and an interval that can
 * be set after construction.
 */
package com.brarevex.gcool.events;

public class ApiResponseFailEvent {
    private int interval;
    private int statusCode;
    private int count;

    /**
     * count and interval both stay 0 until they are set.
     */
    public ApiResponseFailEvent(int statusCode) {
        this.statusCode = statusCode;
    }

    public ApiResponseFailEvent(int statusCode, int count) {
        this.statusCode = statusCode;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getInterval() {
        return interval;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
