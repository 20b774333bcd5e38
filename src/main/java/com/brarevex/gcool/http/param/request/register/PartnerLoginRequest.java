/*
 * Holds a partner, ticket, client id and uuid, all set in the constructor and changeable through
 * setters. No getters exist, so the class never exposes these values itself.
 */
package com.brarevex.gcool.http.param.request.register;

public class PartnerLoginRequest {

    private String partner;
    private String ticket;
    private String clientId;
    private String uuid;

    public PartnerLoginRequest(String partner, String ticket, String clientId, String uuid) {
        this.partner = partner;
        this.ticket = ticket;
        this.clientId = clientId;
        this.uuid = uuid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
