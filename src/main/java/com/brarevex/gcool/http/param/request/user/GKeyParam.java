/*
 * Carries a code and an optional previous code; the one-argument constructor leaves oldCode null,
 * and the two-argument form sets both.
 */
package com.brarevex.gcool.http.param.request.user;

public class GKeyParam {
    private String code;
    private String oldCode;

    public GKeyParam(String code) {
        this.code = code;
        this.oldCode = null;
    }

    public GKeyParam(String code, String oldCode) {
        this.code = code;
        this.oldCode = oldCode;
    }

    public String getCode() {
        return code;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }
}
