/*
 * Holds a count, a regState integer and two token strings with getters and setters; the token
 * fields are also public and can be set directly. Unset tokens are null and unset ints are 0.
 */
package com.brarevex.gcool.bean;

public class HttpBasicInfo {
    private int count;
    public String refreshToken;
    private int regState;
    public String userToken;


    public int getCount() {
        return count;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getRegState() {
        return regState;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegState(int regState) {
        this.regState = regState;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
