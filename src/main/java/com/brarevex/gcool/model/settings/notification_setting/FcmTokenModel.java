package com.brarevex.gcool.model.settings.notification_setting;

/**
 * FCM Token Module
 */

public class FcmTokenModel {

    // MAID - The unique identifier
    private String maid;
    // FCM Token
    private String token;

    /**
     * Argument order is token then maid, the reverse of the field declarations.
     */
    public FcmTokenModel(String token, String maid){
        this.token = token;
        this.maid = maid;
    }

    public String getMaid() {
        return maid;
    }

    public String getToken() {
        return token;
    }
}
