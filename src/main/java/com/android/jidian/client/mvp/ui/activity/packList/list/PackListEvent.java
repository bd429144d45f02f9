package com.android.jidian.client.mvp.ui.activity.packList.list;

/**
 * Tells the package list that a package payment went through.
 */
public class PackListEvent {
    public static final int PACK_PAY_RESULT = 1;
    private final int event;

    public PackListEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
