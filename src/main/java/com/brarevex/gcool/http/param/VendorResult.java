/*
 * Result subtype that also keeps the vendor's raw result code, message and binding code, and
 * derives the inherited status from them.
 */
package com.brarevex.gcool.http.param;

import com.brarevex.gcool.bean.HttpStatus;

public class VendorResult<T> extends HttpResult<T>{

    public String resultCode;
    public String resultMsg;
    public String bindingCode;

    public VendorResult(){
        super();
    }

    public VendorResult(String resultCode, String resultMsg, String bindingCode, T data){
        super();
        HttpStatus httpStatus = new HttpStatus();
        // resultCode must parse as an integer, otherwise Integer.valueOf throws
        // NumberFormatException; for example, "200" gives 200.
        httpStatus.statusCode = Integer.valueOf(resultCode);
        // Only the exact message "success" marks success, and a null message throws here.
        if(resultMsg.equals("success")){
            httpStatus.status = resultMsg;
        }else{
            httpStatus.status = "fail";
        }
        this.status = httpStatus;
        this.data = data;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.bindingCode = bindingCode;
    }

}
