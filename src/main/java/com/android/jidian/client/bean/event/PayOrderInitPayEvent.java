/*
 * Carries one kind code to the order screen, and for an address pick also seven address strings.
 * The one-argument constructor serves the kinds that need no data, and the full constructor serves
 * the address pick.
 */
package com.android.jidian.client.bean.event;

/**
 * Tells the order screen that a coupon was used, a WeChat payment came back, or an address was
 * picked (with its fields; an empty addrid means none).
 */
public class PayOrderInitPayEvent {
    /**
     * Kind codes 1 to 3; handlers compare getEvent() against these fields.
     */
    public static int SELECT_ADDRESS = 1;
    public static int COUPON_USE = 2;
    public static int WX_PAY_RESULT = 3;
    private int event;
    private String addrid;
    private String uname;
    private String uphone;
    private String uaddress;
    private String provName;
    private String cityName;
    private String regiName;

    /**
     * Kind only; every address getter then returns null.
     */
    public PayOrderInitPayEvent(int event) {
        this.event = event;
    }

    /**
     * All seven strings are stored as given, with no checks, so empty or null values pass straight
     * through to the getters.
     */
    public PayOrderInitPayEvent(int event, String addrid, String uname, String uphone, String uaddress,
                                String provName, String cityName, String regiName) {
        this.event = event;
        this.addrid = addrid;
        this.uname = uname;
        this.uphone = uphone;
        this.uaddress = uaddress;
        this.provName = provName;
        this.cityName = cityName;
        this.regiName = regiName;
    }

    public int getEvent() {
        return event;
    }

    public String getAddrid() {
        return addrid;
    }

    public String getUname() {
        return uname;
    }

    public String getUphone() {
        return uphone;
    }

    public String getUaddress() {
        return uaddress;
    }

    public String getProvName() {
        return provName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegiName() {
        return regiName;
    }
}
