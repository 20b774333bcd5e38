/*
 * Holds a binding code and an int gid, both set only through setters; gid stays 0 and bindingCode
 * null until set.
 */
package com.brarevex.gcool.http.param.request.user;

public class PointsCodeParam {
    String bindingCode;
    int gid;

    public String getBindingCode() {
        return bindingCode;
    }

    public int getGid() {
        return gid;
    }

    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
}
