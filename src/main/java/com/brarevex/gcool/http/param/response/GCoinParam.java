/*
 * Pairs two float balances, both set together by the constructor and changed one at a time by the
 * setters.
 */
package com.brarevex.gcool.http.param.response;

public class GCoinParam {
    /**
     * Floats hold about seven significant digits, so large or fine-grained balances lose
     * precision.
     */
    private float gcoin;
    private float ghour;

    public GCoinParam(float gcoin, float ghour) {
        this.gcoin = gcoin;
        this.ghour = ghour;
    }

    public float getGcoin() {
        return gcoin;
    }

    public float getGhour() {
        return ghour;
    }

    public void setGcoin(float gcoin) {
        this.gcoin = gcoin;
    }

    public void setGhour(float ghour) {
        this.ghour = ghour;
    }
}
