/*
 * Holds a verification result as four strings: a result code, a message, a binding code and a
 * refresh code. Every field has a getter and a setter, and none is checked or parsed here.
 */
package com.brarevex.gcool.http.param.response;

public class UuponVerifyToken {
    /**
     * A String, not a number, so callers compare it as text, and null means it was never set.
     */
    private String resultCode;
    private String resultMsg;
    /**
     * bindingCode and refreshCode are separate values, and nothing here ties one to the other.
     */
    private String bindingCode;
    private String refreshCode;

    public String getBindingCode() {
        return bindingCode;
    }

    public String getRefreshCode() {
        return refreshCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }

    public void setRefreshCode(String refreshCode) {
        this.refreshCode = refreshCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
