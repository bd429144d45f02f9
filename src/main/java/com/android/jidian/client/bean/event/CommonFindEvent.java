/*
 * Carries one call of the find page's JS bridge as a kind code plus the strings that kind needs.
 * It is built by one of three constructors and read back through getters, and any field its
 * constructor does not set stays null.
 */
package com.android.jidian.client.bean.event;

/**
 * A call of the find page's JS bridge, handed to the page's activity on the main thread.
 */
public class CommonFindEvent {
    /**
     * Kind codes 1 to 6; handlers compare getEvent() against these fields.
     */
    public static int CLICK_COPY = 1;
    public static int MSG_SEND = 2;
    public static int SHOW_DIALOG = 3;
    public static int START_NAVIGATION = 4;
    public static int CALL_PHONE = 5;
    public static int TAKE_PHOTO = 6;

    private int mEvent;
    private String mString;
    private String mPhone;
    private String mStname;
    private String mAddress;
    private String mLat;
    private String mLng;

    public CommonFindEvent(int event, String string) {
        mEvent = event;
        mString = string;
    }

    /**
     * The text goes through the two-argument constructor, so getString() returns it here as well
     * as getPhone().
     */
    public CommonFindEvent(int event, String phone, String string) {
        this(event, string);
        mPhone = phone;
    }

    /**
     * Sets a name, an address and two coordinates, all kept as strings; the string and phone
     * fields stay null.
     */
    public CommonFindEvent(int event, String stname, String address, String lat, String lng) {
        mEvent = event;
        mStname = stname;
        mAddress = address;
        mLat = lat;
        mLng = lng;
    }

    public int getEvent() {
        return mEvent;
    }

    public String getString() {
        return mString;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getStname() {
        return mStname;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getLat() {
        return mLat;
    }

    public String getLng() {
        return mLng;
    }
}
