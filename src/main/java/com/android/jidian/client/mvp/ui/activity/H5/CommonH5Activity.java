/*
 * Reads its title and address from the launching intent only once, in onCreate. Subclasses such as
 * HelpActivity put those extras into the intent before they call super.onCreate.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;

/**
 * A web page (rules, agreements) under a title bar: the "title" and "url" extras.
 */
public class CommonH5Activity extends U6BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common_h5);
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.pageReturn).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // Pages run with JavaScript turned on.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the links the page follows loading inside this WebView
        // instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
