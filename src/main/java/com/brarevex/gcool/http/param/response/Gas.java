/*
 * Holds four fuel prices, one more price and a time string. The constructor sets all six fields,
 * and getters and setters change them one at a time.
 */
package com.brarevex.gcool.http.param.response;

public class Gas {
    private float gas92;
    private float gas95;
    private float gas98;
    private float diesel;
    /**
     * Kept as a plain String, so any parsing or formatting of the time is left to the caller.
     */
    private String timeString;
    private float price;

    /**
     * The parameter order puts price before timeString, which is not the order the fields are
     * declared in. Because the fuel prices and price are all floats, callers that swap two of them
     * still compile but store the wrong values.
     */
    public Gas(float gas92, float gas95, float gas98, float diesel, float price, String timeString) {
        this.gas92 = gas92;
        this.gas95 = gas95;
        this.gas98 = gas98;
        this.diesel = diesel;
        this.price = price;
        this.timeString = timeString;
    }

    public float getDiesel() {
        return diesel;
    }

    public float getGas92() {
        return gas92;
    }

    public float getGas95() {
        return gas95;
    }

    public float getGas98() {
        return gas98;
    }

    public float getPrice() {
        return price;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setDiesel(float diesel) {
        this.diesel = diesel;
    }

    public void setGas92(float gas92) {
        this.gas92 = gas92;
    }

    public void setGas95(float gas95) {
        this.gas95 = gas95;
    }

    public void setGas98(float gas98) {
        this.gas98 = gas98;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }
}
