package com.brarevex.gcool.http.param.response;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth 2.0 token reply of the superpoint "token" call, read without an HttpResult envelope. The
 * tokens are passed on to the server as the bindingCode and refreshCode of a UuponVerifyToken.
 */
public class SuperPointVerifyToken {
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Null when the grant did not include offline access.
     */
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
