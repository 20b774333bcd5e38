package com.brarevex.gcool.http.param.request.user;

/**
 * Carries the ETag of the cached lot data. The key "etag" matches the one ParkingList returns, so
 * the server can answer 400402 when nothing changed. An empty string asks for everything.
 */
public class ETagParam {

    private String etag;

    public ETagParam(String etag) {
        this.etag = etag;
    }
}
