/*
 * Reply holding a single boolean result; with no setter, it stays false unless filled
 * reflectively.
 */
package com.brarevex.gcool.http.param.response.register;

public class UpdateSuggestionRes {
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
