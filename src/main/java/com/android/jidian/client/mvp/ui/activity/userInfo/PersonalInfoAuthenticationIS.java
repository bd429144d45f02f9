/*
 * Displays an already verified identity, read-only. Everything comes from the four intent extras,
 * and nothing is requested from the server.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 已实名认证: the verified identity, read-only, from the intent (real_name, id_card, id_card_img1
 * and id_card_img2, the front and back ID photos).
 */
public class PersonalInfoAuthenticationIS extends U6BaseActivity {
    public TextView userNameView;
    public TextView userIdView;
    public ImageView userCardFrontImgView;
    public ImageView userCardBackImgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_info_authentication_is);
        super.onCreate(savedInstanceState);
        userNameView.setText(getIntent().getStringExtra("real_name"));
        userIdView.setText(getIntent().getStringExtra("id_card"));
        // Glide loads each photo URL straight into its view; no upload or check happens here.
        Glide.with(this).load(getIntent().getStringExtra("id_card_img1")).into(userCardFrontImgView);
        Glide.with(this).load(getIntent().getStringExtra("id_card_img2")).into(userCardBackImgView);
    }

    public void onClickPageReturn() {
        finish();
    }
}
