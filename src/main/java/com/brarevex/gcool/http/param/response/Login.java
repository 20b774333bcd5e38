/*
 * Holds a login flag and an id. Both are final, so each instance is fixed once built, and toString
 * prints both for logging.
 */
package com.brarevex.gcool.http.param.response;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("isLogin")
    private final boolean isLogin;
    @SerializedName("id")
    private final String id;

    /**
     * Delegates with isLogin set to false, so an instance built from an id alone always reports
     * not logged in.
     */
    public Login(String id) {
        this(false, id);
    }

    public Login(boolean isLogin, String id) {
        this.isLogin = isLogin;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public String toString() {
        // Quotes the id, so a null id prints as 'null' inside the quotes.
        return "Login{" +
                "isLogin=" + isLogin +
                ", id='" + id + '\'' +
                '}';
    }
}
