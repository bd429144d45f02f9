/*
 * Copies text to the system clipboard through a lazily created singleton that holds only the
 * application context.
 */
package com.android.jidian.client.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text (a link) on the system clipboard.
 */
public class CopyLinkTextHelper {
    private static CopyLinkTextHelper instance;
    private final Context mContext;

    private CopyLinkTextHelper(Context context) {
        // Keeps the application context, so the static instance never holds on to an activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized CopyLinkTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CopyLinkTextHelper(context);
        }
        return instance;
    }

    public void CopyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "link" is only the clip's label, not its content. The call replaces whatever primary
        // clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }
}
