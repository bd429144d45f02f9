/*
 * Reuses CommonH5Activity for the help page by writing its title and the help address, built on
 * PubFunction.app, into the intent.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import android.os.Bundle;

import com.android.jidian.client.pub.PubFunction;

/**
 * 帮助中心: the service's help page.
 */
public class HelpActivity extends CommonH5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras must be put before super.onCreate reads them, and they replace any title or
        // url the caller sent.
        getIntent().putExtra("title", "帮助中心").putExtra("url", PubFunction.app + "Service/help.html");
        super.onCreate(savedInstanceState);
    }
}
