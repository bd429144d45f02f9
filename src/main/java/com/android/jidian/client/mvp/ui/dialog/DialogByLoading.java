/*
 * A loading dialog with a message line, meant to stay up until the code that showed it dismisses
 * it.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.jidian.client.R;

/**
 * The loading spinner shown while a request runs, with an optional message.
 */
public class DialogByLoading extends Dialog {

    public DialogByLoading(Context context) {
        this(context, "");
    }

    public DialogByLoading(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Not cancelable, so back or an outside tap does not close it.
        setCancelable(false);
        TextView tvMessage = findViewById(R.id.tvMessage);
        // A null or empty message shows the default loading text.
        tvMessage.setText(TextUtils.isEmpty(message) ? "加载中…" : message);
    }
}
