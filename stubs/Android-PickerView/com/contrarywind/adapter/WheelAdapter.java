// Stand-in for Android-PickerView (com.contrarywind.adapter.WheelAdapter), written for this project
// from its callers; not the library's code.
package com.contrarywind.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
