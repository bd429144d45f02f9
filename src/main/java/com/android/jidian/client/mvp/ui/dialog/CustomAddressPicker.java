package com.android.jidian.client.mvp.ui.dialog;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;

/**
 * Province / city / county picker for the address form and the pack list's area filter.
 */
public class CustomAddressPicker extends AddressPicker {

    public CustomAddressPicker(Activity activity) {
        super(activity);
    }
}
