/*
 * Shows a short toast through the application context; a null context, or a null or empty message,
 * shows nothing.
 */
package com.android.jidian.client.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class MyToast {

    public static void showTheToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
