/*
 * Carries an integer event code and a text payload through EventBus, from the web page bridge to
 * the page's subscriber.
 */
package com.android.jidian.client.bean.event;

public class UserActivityEvent {
    private int mEvent;
    private String mString;

    public UserActivityEvent(int event, String string) {
        mEvent = event;
        mString = string;
    }

    /**
     * Codes are plain static ints, compared by value against getEvent().
     */
    public static int CLICK_COPY = 1;
    public static int MSG_SEND = 2;
    public static int SHOW_DIALOG = 3;

    public int getEvent() {
        return mEvent;
    }

    public void setEvent(int event) {
        mEvent = event;
    }

    public String getString() {
        return mString;
    }

    public void setString(String string) {
        mString = string;
    }
}
