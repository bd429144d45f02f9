// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), written for
// this project from its callers; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date that a time picker confirms, with the view given to TimePickerView.show. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
