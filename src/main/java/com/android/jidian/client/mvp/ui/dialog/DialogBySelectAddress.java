/*
 * A dialog holding three string fields that passes its context straight to the base dialog.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;

public class DialogBySelectAddress extends BaseDialog {
    private String mProvid;
    private String mCityid;
    private String mRegion;

    public DialogBySelectAddress(Context context) {
        super(context);
    }
}
