package com.brarevex.gcool.http.param.request.user;

/**
 * Location the recommendation feed is built for. Takes latitude before longitude; both are
 * doubles, so a swap compiles silently.
 */
public class MemberRecommendParam {

    private double latitude;
    private double longitude;

    public MemberRecommendParam(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
