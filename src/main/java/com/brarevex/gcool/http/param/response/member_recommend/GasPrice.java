package com.brarevex.gcool.http.param.response.member_recommend;

/**
 * Expected change of the gas price shown on the banner; same shape as
 * NewsListParam.NewsParam.GasPrice. A positive price is a rise. A missing price reads as 0, the
 * same as a real zero.
 */
public class GasPrice {
    private float price;

    public float getPrice() {
        return price;
    }
}
