// Stand-in for Android-PickerView (com.contrarywind.listener.OnItemSelectedListener), written for
// this project from its callers; not the library's code.
package com.contrarywind.listener;

/** Told the index of the item that the user brought to the centre of a WheelView. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
