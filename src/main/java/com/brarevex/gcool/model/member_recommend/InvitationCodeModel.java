package com.brarevex.gcool.model.member_recommend;

/**
 * Request body holding the invitation code a member entered, fixed at construction.
 */
public class InvitationCodeModel {

    private String code;

    public InvitationCodeModel(String code) {
        this.code = code;
    }
}
