/*
 * Shows one full-screen TextView built in code and filled from the launching intent's push title
 * and alert extras; with no intent, the placeholder text stays.
 */
package com.android.jidian.client.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 显示自定义的推送的Activity
 */
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("用户自定义打开的Activity");

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            // A missing bundle or key yields null, which string concatenation prints as the word
            // null, e.g. "Title : null  Content : null".
            String title = bundle == null ? null : bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            String content = bundle == null ? null : bundle.getString("cn.jpush.android.ALERT");
            text.setText("Title : " + title + "  " + "Content : " + content);
        }

        addContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
