package com.android.jidian.client.bean;

/**
 * The account check: status "1" while the stored login is still valid.
 */
public class LoginCheckAccv2Bean extends BaseBean {
}
