package com.brarevex.gcool.http.param.response;

/**
 * Airport parking zone of the car, a range string such as "1257-1294". The terminal layouts show
 * only the zone view whose range equals it; a null zone shows none.
 */
public class Zone {
    private String zone;

    public Zone(String zone) {
        this.zone = zone;
    }

    public String getZone() {
        return zone;
    }
}
