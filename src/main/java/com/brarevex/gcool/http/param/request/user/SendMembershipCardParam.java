package com.brarevex.gcool.http.param.request.user;

/**
 * Where the membership card is mailed. The four values are fixed by the constructor.
 */
public class SendMembershipCardParam {

    private String name;
    private String phoneNumber;
    private String address;
    private String postalCode;

    /**
     * Four String arguments in the order name, phoneNumber, address, postalCode; a swap still
     * compiles.
     */
    public SendMembershipCardParam(String name, String phoneNumber, String address, String postalCode) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.address = address;
        this.postalCode = postalCode;
    }
}
