/*
 * Pairs a code with a rescue key. Both are set by the constructor and can later be read or
 * replaced through getters and setters.
 */
package com.brarevex.gcool.http.param.request.register;

public class RegisterGkeyParam {
    private String code;
    private String rescueKey;

    public RegisterGkeyParam(String code, String rescueKey) {
        this.code = code;
        this.rescueKey = rescueKey;
    }

    public String getCode() {
        return code;
    }

    public String getRescueKey() {
        return rescueKey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRescueKey(String rescueKey) {
        this.rescueKey = rescueKey;
    }
}
