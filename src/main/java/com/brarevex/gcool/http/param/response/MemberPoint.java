/*
 * Holds one int member type.
 */
package com.brarevex.gcool.http.param.response;

public class MemberPoint {
    /**
     * Package-private, so code in this package can bypass the accessors.
     */
    int memberType;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
