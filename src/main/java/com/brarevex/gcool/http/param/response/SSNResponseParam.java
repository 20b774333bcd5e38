/*
 * Holds a user token and a name returned together. Both are plain strings with no checks.
 */
package com.brarevex.gcool.http.param.response;

public class SSNResponseParam {
    /**
     * Stored as given, and toString is not overridden, so printing the object does not reveal it.
     */
    private String userToken;
    private String name;

    public String getName() {
        return name;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
