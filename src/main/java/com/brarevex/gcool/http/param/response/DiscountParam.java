/*
 * Holds one URL string, exposed only through a getter.
 */
package com.brarevex.gcool.http.param.response;

public class DiscountParam {
    /**
     * There is no setter, so shown code cannot assign this field after construction.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
