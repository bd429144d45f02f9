/*
 * Static page explaining how the account's phone number is changed. Only the return button is
 * handled.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;

/**
 * 手机号码: how the account's phone number is changed.
 */
public class PersonalInfoPhoneActivity extends U6BaseActivity {
    public LinearLayout pageReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_info_phone);
        super.onCreate(savedInstanceState);
    }

    /**
     * Closing is the only action on this page.
     */
    public void OnClickPagerReturn() {
        finish();
    }
}
