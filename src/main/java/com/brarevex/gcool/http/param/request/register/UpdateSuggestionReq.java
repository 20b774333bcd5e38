/*
 * Pairs a version string with a type string, both set at construction.
 */
package com.brarevex.gcool.http.param.request.register;

public class UpdateSuggestionReq {

    private String version;
    private String type;

    public UpdateSuggestionReq(String version, String type) {
        this.version = version;
        this.type = type;
    }
}
