/*
 * Connects SplashAgainAgreeDialog to its layout: a content text view and two buttons are found in
 * the root view and stored in the dialog's fields. Both buttons send clicks to onViewClicked,
 * which must tell them apart by the View it receives. unbind clears the fields and the listeners
 * and may run only once.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class SplashAgainAgreeDialog_ViewBinding implements Unbinder {
    private SplashAgainAgreeDialog target;

    private View view7f0900a9;
    private View view7f0900aa;

    @UiThread
    public SplashAgainAgreeDialog_ViewBinding(SplashAgainAgreeDialog target, View source) {
        this.target = target;

        View view;
        // The content view gets no listener, so no View field keeps it for unbind.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_splash_agree_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_splash_again_agree_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_splash_again_agree_left, "field 'btnLeft'", TextView.class);
        view7f0900a9 = view;
        // Debounced: a repeat click that arrives before the shared enabled flag is reset on the
        // main thread is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_splash_again_agree_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_splash_again_agree_right, "field 'btnRight'", TextView.class);
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAgainAgreeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw, while the local copy still lets the
        // lines below clear the dialog's fields.
        this.target = null;

        target.tvContent = null;
        target.btnLeft = null;
        target.btnRight = null;

        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
    }
}
