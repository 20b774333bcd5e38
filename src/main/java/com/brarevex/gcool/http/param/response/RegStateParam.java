/*
 * Holds one int registration state, defaulting to 0.
 */
package com.brarevex.gcool.http.param.response;

public class RegStateParam {
    /**
     * The values are not interpreted here; callers compare them to their own codes.
     */
    private int regState;

    public int getRegState() {
        return regState;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }
}
