package com.android.jidian.client.mvp.ui.activity.main;

/**
 * Tells the main screen that a user logged in (refresh the tabs) or which tab to show (1 to 4).
 */
public class MainActivityEvent {
    public static int LOGIN_SUCCESS = 1;
    public static int CHANGEMAIN = 2;
    private int event;
    private int position;

    public MainActivityEvent(int event) {
        this.event = event;
    }

    public MainActivityEvent(int event, int position) {
        this.event = event;
        this.position = position;
    }

    public int getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }
}
