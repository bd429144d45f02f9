// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectChangeListener),
// written for this project from its callers; not the library's code.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the picked date each time the user turns one of a time picker's wheels. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
