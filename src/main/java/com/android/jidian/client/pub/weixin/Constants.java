package com.android.jidian.client.pub.weixin;

/**
 * The app's WeChat registration: the one APP_ID of every WeChat call (pay, mini program, share).
 */
public class Constants {
    public static final String APP_ID = "wx5a1d3c9e0b7f2468";
}
