/*
 * Fills the message screen from its intent extras once, in onCreate, under a fixed "消息详情" header.
 * The picture view is hidden when the "img" extra is null or empty and is loaded with Glide
 * otherwise.
 */
package com.android.jidian.client.mvp.ui.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.mvp.ui.dialog.ShowImageDialog;
import com.bumptech.glide.Glide;

/**
 * A message: its title, time, picture and text (the "title", "time", "img" and "content" extras).
 */
public class AdvicesShowActivity extends U6BaseActivity {
    public TextView tvTitle;
    public TextView tvMsgDetailTitle;
    public TextView tvMsgDetailTime;
    public ImageView ivImgContent;
    public TextView tvContent;

    /**
     * Kept so a click can open the same picture in the dialog.
     */
    private String mImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advices_show);
        super.onCreate(savedInstanceState);
        mImg = getIntent().getStringExtra("img");
        tvTitle.setText("消息详情");
        tvMsgDetailTitle.setText(getIntent().getStringExtra("title"));
        tvMsgDetailTime.setText(getIntent().getStringExtra("time"));
        tvContent.setText(getIntent().getStringExtra("content"));
        ivImgContent.setVisibility(TextUtils.isEmpty(mImg) ? View.GONE : View.VISIBLE);
        Glide.with(this).load(mImg).into(ivImgContent);
    }

    /**
     * The back button finishes the screen. Every other view routed here opens the message's
     * picture in ShowImageDialog, whatever that view is.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            new ShowImageDialog(this, mImg).showPopupWindow();
        }
    }
}
