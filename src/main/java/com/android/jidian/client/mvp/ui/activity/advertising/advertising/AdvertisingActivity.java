/*
 * Shows whether the user has signed the agreement, and opens the agreement page only while it is
 * unsigned. The status is set in onResume rather than onCreate, so returning from
 * AdertisingAgreeActivity after it stores "1" shows the signed text at once. Any other stored
 * value, including null, counts as unsigned.
 */
package com.android.jidian.client.mvp.ui.activity.advertising.advertising;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.mvp.ui.activity.advertising.advertisAgreement.AdertisingAgreeActivity;
import com.android.jidian.client.util.UserInfoHelper;

public class AdvertisingActivity extends U6BaseActivity {
    @BindView(R.id.llAgreement)
    public LinearLayout llAgreement;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advertising);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // equals is called on the literal, so a null flag falls to the unsigned branch without
        // throwing.
        if ("1".equals(UserInfoHelper.getInstance().getLianlianAgreement())){
            tvStatus.setText("已签署");
        }else {
            tvStatus.setText("未签署");
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn(){
        finish();
    }

    @OnClick(R.id.llAgreement)
    public void onClickllAgreement() {
        // Once the flag is "1", tapping the row does nothing, so the agreement page cannot be
        // reopened from here.
        if (!"1".equals(UserInfoHelper.getInstance().getLianlianAgreement())) {
            startActivity(new Intent(AdvertisingActivity.this, AdertisingAgreeActivity.class));
        }
    }
}
