/*
 * Carries one int status code, read-only.
 */
package com.brarevex.gcool.http.param.response;

public class MemberCardLossStatus {
    /**
     * The code gives these values no meaning, and an unset status reads as 0.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
