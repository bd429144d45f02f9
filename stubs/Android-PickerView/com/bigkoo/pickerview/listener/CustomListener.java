// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener), written for this
// project from its callers; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's inflated custom layout once, before the picker adds its wheels. */
public interface CustomListener {
    void customLayout(View v);
}
