/*
 * Holds a partner account result: an error status string, a login flag and a point count.
 */
package com.brarevex.gcool.http.param.response;

public class PartnerParam {
    /**
     * Package-private fields, so code in this package can bypass the accessors.
     */
    String errStatus;
    boolean isLogin;
    /**
     * An int, so unset points read as 0, the same as a real zero balance.
     */
    int points;

    public String getErrStatus() {
        return errStatus;
    }

    public int getPoints() {
        return points;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setErrStatus(String errStatus) {
        this.errStatus = errStatus;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
