package com.android.jidian.client.bean;

/**
 * The areas under a parent area code (the screens read only the status).
 */
public class AddressGetAreaBean extends BaseBean {
}
