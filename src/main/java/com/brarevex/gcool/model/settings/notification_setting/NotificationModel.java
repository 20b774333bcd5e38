/*
 * Holds the user's on/off choices for six notification categories as plain booleans, with getters
 * and setters and no validation. A new instance starts with life and hsr on and the other four
 * off. The copy constructor gives a caller a separate instance to edit while the source keeps its
 * original values.
 */
package com.brarevex.gcool.model.settings.notification_setting;

/**
 * HSR & Life Recommendation are enabled by default.
 */


public class NotificationModel {
    private boolean person;
    private boolean marketing;
    private boolean life;
    private boolean airport;
    private boolean hsr;
    private boolean feature;

    /**
     * Java leaves the other four flags false, so only these two start enabled.
     */
    public NotificationModel(){
        this.life = this.hsr = true;
    }

    /**
     * A null source is accepted and gives an all-false object, unlike the no-argument constructor,
     * which turns life and hsr on.
     */
    public NotificationModel(NotificationModel notificationModel){
        if(notificationModel == null) return;
        this.person = notificationModel.isPerson();
        this.marketing = notificationModel.isMarketing();
        this.life = notificationModel.isLife();
        this.airport = notificationModel.isAirport();
        this.hsr = notificationModel.isHsr();
        this.feature = notificationModel.isFeature();
    }

    public boolean isAirport() {
        return airport;
    }

    public boolean isFeature() {
        return feature;
    }

    public boolean isHsr() {
        return hsr;
    }

    public boolean isLife() {
        return life;
    }

    public boolean isMarketing() {
        return marketing;
    }

    public boolean isPerson() {
        return person;
    }

    public void setAirport(boolean airport) {
        this.airport = airport;
    }

    public void setFeature(boolean feature) {
        this.feature = feature;
    }

    public void setHsr(boolean hsr) {
        this.hsr = hsr;
    }

    public void setLife(boolean life) {
        this.life = life;
    }

    public void setMarketing(boolean marketing) {
        this.marketing = marketing;
    }

    public void setPerson(boolean person) {
        this.person = person;
    }
}
