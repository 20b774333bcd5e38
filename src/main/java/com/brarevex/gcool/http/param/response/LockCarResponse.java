/*
 * Carries one int interval, read-only through its getter.
 */
package com.brarevex.gcool.http.param.response;

public class LockCarResponse {
    /**
     * A primitive int, so an unset interval reads as 0.
     */
    private int interval;

    public int getInterval() {
        return interval;
    }
}
