/*
 * Integer codes for registration progress, with steps numbered 0 through 5 in order and 99 set
 * apart for a finished registration.
 */
package com.brarevex.gcool.http.param;

public class HttpRegState {

    public static final int INITIAL = 0;
    public static final int OTP_FINISH = 1;
    public static final int GKEY_FINISH = 2;
    public static final int PROFILE_FINISH = 3;
    public static final int CREDIT_CARD_FINISH = 4;
    public static final int RECEIPT_FINISH = 5;

    public static final int REG_FINISH = 99;
}
