package com.android.jidian.client.util.keyboard;

/**
 * Told when the soft keyboard shows or hides (keyboardHeight 0 when hidden); oldw and oldh are
 * the visible area's size before the change.
 */
public interface OnKeyboardChangedListener {
    void onChange(boolean isShow, int keyboardHeight, int oldw, int oldh);
}
