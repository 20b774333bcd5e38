/*
 * Public-field holder for a status string, a numeric code and a message.
 */
package com.brarevex.gcool.bean;

public class HttpStatus {

    public String status;
    public int    statusCode;
    public String statusMessage;
}
