package com.brarevex.gcool.http.param.request.register;

/**
 * Request body holding one national id, fixed at construction. The key "nationalId" is the one
 * DetailPersonalInfoParam uses for the same value.
 */
public class NationalIdParam {
    private String nationalId;

    public NationalIdParam(String nationalId) {
        this.nationalId = nationalId;
    }
}
