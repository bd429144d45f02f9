/*
 * Carries an event code with a longitude and latitude string; SET_LOCATION is the only code
 * defined, and the getters return the values given to the constructor.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

/**
 * Hands the device location to the shop tab.
 */
public class MainShopEvent {
    public static int SET_LOCATION = 1;
    private int event;
    private String lng;
    private String lat;

    public MainShopEvent(int event, String lng, String lat) {
        this.event = event;
        this.lng = lng;
        this.lat = lat;
    }

    public int getEvent() {
        return event;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
