/*
 * Carries one gkey string for a request, set in the constructor and changeable through its setter.
 */
package com.brarevex.gcool.http.param.request.user;

public class MemberCardLostRequestParam {
    private String gkey;

    public MemberCardLostRequestParam(String gkey) {
        this.gkey = gkey;
    }

    public String getGkey() {
        return gkey;
    }

    public void setGkey(String gkey) {
        this.gkey = gkey;
    }
}
