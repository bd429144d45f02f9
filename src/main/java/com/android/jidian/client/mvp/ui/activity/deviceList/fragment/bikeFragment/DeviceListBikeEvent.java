package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

/**
 * Tells the bike list to reload (a bike was bound).
 */
public class DeviceListBikeEvent {
    public static final int REFRESH = 1;
    private final int event;

    public DeviceListBikeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
