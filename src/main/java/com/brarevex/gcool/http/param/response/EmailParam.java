package com.brarevex.gcool.http.param.response;

/**
 * The address an invoice was sent to.
 */
public class EmailParam {
    private String email;

    public String getEmail() {
        return email;
    }
}
