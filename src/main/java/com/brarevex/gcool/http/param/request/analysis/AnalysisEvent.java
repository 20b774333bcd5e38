/*
 * Mutable data holder for an analytics event, with two constructors that fill separate groups of
 * fields. One sets the event name, invitation code, device id and extra JSON data, and the other
 * sets the install flag, phone and link. The uuid is the only field both constructors set. Fields
 * a constructor skips stay null, or false for the install flag, until a setter fills them.
 */
package com.brarevex.gcool.http.param.request.analysis;

import org.json.JSONObject;

public class AnalysisEvent {
    /**
     * Event name, which only the first constructor assigns.
     */
    private String event;
    /** 邀请码 */
    private String invitationCode;
    /** 设备唯一标识 */
    private String uuid;
    /** 额外数据 */
    private JSONObject data;
    /** 是否安装 */
    private boolean isInstalled;
    /** 手机号 */
    private String phone;
    /** 链接地址 */
    private String link;


    public AnalysisEvent(String event, String invitationCode, String uuid, JSONObject data) {
        this.event = event;
        this.invitationCode = invitationCode;
        this.uuid = uuid;
        this.data = data;
    }

    public AnalysisEvent(boolean isInstalled, String phone, String uuid, String link) {
        this.isInstalled = isInstalled;
        this.phone = phone;
        this.uuid = uuid;
        this.link = link;
    }

    public JSONObject getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLink() {
        return link;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isInstalled() {
        return isInstalled;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * The setter is named setInstalled but writes the isInstalled field read by isInstalled().
     */
    public void setInstalled(boolean installed) {
        isInstalled = installed;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
