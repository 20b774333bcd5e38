package com.brarevex.gcool.http.param.response;

/**
 * One message in the problem-report thread of an order. user is "customer" for the member's own
 * messages; any other value is a reply from the service side.
 */
public class ReportContentParam {
    private String user;
    /**
     * Shown as sent; nothing here parses it.
     */
    private String time;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getUser() {
        return user;
    }
}
