/*
 * Base popup that the app's dialogs extend. It turns off child clipping, binds ButterKnife fields
 * and click handlers once the content view is created, and on show slides the content up from a
 * quarter of its height over 500 ms with a strong overshoot.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import razerdp.basepopup.BasePopupWindow;

/**
 * Dialog样式的基类（其他的Dialog继承于此基类）
 */
public class BaseDialog extends BasePopupWindow {

    public BaseDialog(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected Animator onCreateShowAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", getHeight() * 0.25f, 0f)
                .setDuration(500);
        animator.setInterpolator(new OvershootInterpolator(6f));
        return animator;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // Subclass @BindView fields are only filled here, so they stay null until the content view
        // has been created.
        ButterKnife.bind(this, contentView);
    }
}
