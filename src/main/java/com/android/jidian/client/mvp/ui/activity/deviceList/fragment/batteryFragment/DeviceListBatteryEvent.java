package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

/**
 * Tells the battery list to reload (a battery was bound).
 */
public class DeviceListBatteryEvent {
    public static final int REFRESH = 1;
    private final int event;

    public DeviceListBatteryEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
