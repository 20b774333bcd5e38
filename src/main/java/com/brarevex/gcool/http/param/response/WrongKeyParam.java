package com.brarevex.gcool.http.param.response;

/**
 * Data of a rejected G-key (status 401301).
 */
public class WrongKeyParam {
    /**
     * Attempts left before the key is locked. A missing key reads as 0.
     */
    private int count;

    public int getCount() {
        return count;
    }
}
