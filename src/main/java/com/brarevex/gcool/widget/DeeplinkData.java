/*
 * Holds a deep link's second page, title, url and parking record id, set once in the constructor
 * and read through getters. It also carries a flag that starts true and stays true until
 * executedDeeplinkData is called.
 */
package com.brarevex.gcool.widget;

public class DeeplinkData {
    private String secondPage;
    private String title;
    private String url;
    private boolean isDeeplink;
    private int parkingRecordId;

    public DeeplinkData(String secondPage, String title, String url, int parkingRecordId) {
        this.secondPage = secondPage;
        this.title = title;
        this.url =  url;
        this.parkingRecordId = parkingRecordId;
        this.isDeeplink = true;
    }

    /**
     * Marks the link as handled so getIsDeeplinkData returns false; nothing here sets it back to
     * true.
     */
    public void executedDeeplinkData() {
        this.isDeeplink = false;
    }

    public boolean getIsDeeplinkData() {
        return this.isDeeplink;
    }

    public int getParkingRecordId() {
        return this.parkingRecordId;
    }

    public String getSecondPage() {
        return this.secondPage;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
