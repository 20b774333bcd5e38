/*
 * Wraps one outer code string that is set only through the constructor.
 */
package com.brarevex.gcool.http.param.request.register;

public class CardBindingParam {
    private String outerCode;

    public CardBindingParam(String outerCode) {
        this.outerCode = outerCode;
    }
}
