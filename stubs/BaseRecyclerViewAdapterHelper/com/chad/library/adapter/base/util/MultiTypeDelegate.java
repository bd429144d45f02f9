// Stand-in for BaseRecyclerViewAdapterHelper 2.x (util.MultiTypeDelegate), written for this project
// from its callers; not the library's code.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

/**
 * Picks a row layout per item: {@link #getItemType} names the item's type, and
 * {@link #registerItemType} maps each type to a layout.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    public final int getItemViewType(T item) {
        return getItemType(item);
    }

    /** The layout registered for a type; a type with none is an error. */
    public final int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalArgumentException("No layout registered for item type " + viewType);
        }
        return layout;
    }
}
