package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

/**
 * Hands the device location to the user tab, or tells it that a coupon was used.
 */
public class MainUserEvent {
    public static int COUPON_USE = 1;
    public static int SET_LOCATION = 2;
    private int event;
    private String lng;
    private String lat;

    public MainUserEvent(int event) {
        this.event = event;
    }

    public MainUserEvent(int event, String lng, String lat) {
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
