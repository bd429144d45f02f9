package com.android.jidian.client.util.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a view's window for the soft keyboard: on each layout, the part of the window that the
 * visible area leaves uncovered at the bottom is the keyboard when it is over a quarter of the
 * window.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mView;
    private final OnKeyboardChangedListener mListener;
    private boolean mShow;
    private int mHeight;
    private int mOldW;
    private int mOldH;

    public GlobalLayoutListener(View view, OnKeyboardChangedListener listener) {
        mView = view;
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = mView.getRootView().getHeight();
        int height = windowHeight - visible.bottom;
        boolean show = height > windowHeight / 4;
        if (!show) {
            height = 0;
        }
        if (show != mShow || height != mHeight) {
            mListener.onChange(show, height, mOldW, mOldH);
            mShow = show;
            mHeight = height;
        }
        mOldW = visible.width();
        mOldH = visible.height();
    }
}
