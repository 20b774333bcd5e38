/*
 * Generic result that pairs a status object with a payload of type T. The boolean constructors
 * build the status themselves, turning true into the text "success" and false into "fail".
 */
package com.brarevex.gcool.http.param;

import com.brarevex.gcool.bean.HttpStatus;

public class HttpResult<T>{
    public T data;
    public HttpStatus status;

    public HttpResult(){
    }

    public HttpResult(HttpStatus status, T data){
        this.status = status;
        this.data = data;
    }

    public HttpResult(boolean isSuccess, T data){
        HttpStatus httpStatus = new HttpStatus();
        if(isSuccess){
            httpStatus.status = "success";
        }else{
            httpStatus.status = "fail";
        }
        this.status = httpStatus;
        this.data = data;
    }

    /**
     * Uses the same success or fail mapping and also stores the given numeric code. The
     * two-argument boolean form leaves statusCode unset.
     */
    public HttpResult(boolean isSuccess, int statusCode, T data){
        HttpStatus httpStatus = new HttpStatus();
        if(isSuccess){
            httpStatus.status = "success";
        }else{
            httpStatus.status = "fail";
        }
        httpStatus.statusCode = statusCode;
        this.status = httpStatus;
        this.data = data;
    }
}
