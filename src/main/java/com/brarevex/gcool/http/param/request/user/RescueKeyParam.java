/*
 * Carries one rescue key string, required by the constructor and replaceable through its setter.
 */
package com.brarevex.gcool.http.param.request.user;

public class RescueKeyParam {
    private String rescueKey;

    public RescueKeyParam(String rescueKey) {
        this.rescueKey = rescueKey;
    }

    public String getRescueKey() {
        return rescueKey;
    }

    public void setRescueKey(String rescueKey) {
        this.rescueKey = rescueKey;
    }
}
