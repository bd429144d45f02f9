package com.android.jidian.client.mvp.ui.activity.userInfo;

import com.android.jidian.client.base.U6BaseActivity;

/**
 * Real-name authentication, where the payout-account screens send an unverified user. A
 * placeholder until the screen is written from its binding with the authentication work.
 */
public class PersonalInfoAuthentication extends U6BaseActivity {
}
