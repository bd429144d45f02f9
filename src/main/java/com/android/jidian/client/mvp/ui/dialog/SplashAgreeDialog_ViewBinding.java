/*
 * Connects SplashAgreeDialog to its layout: two text views and two buttons are found in the root
 * view and stored in the dialog's fields. Both buttons route debounced clicks to onViewClicked,
 * which gets the clicked View. unbind clears all four fields, detaches both listeners and throws
 * if called again.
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

public class SplashAgreeDialog_ViewBinding implements Unbinder {
    private SplashAgreeDialog target;

    private View view7f0900ab;
    private View view7f0900ac;

    @UiThread
    public SplashAgreeDialog_ViewBinding(SplashAgreeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step, throwing IllegalStateException when
        // the id is missing or the view is not a TextView.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_splash_agree_content, "field 'tvContent'", TextView.class);
        target.tvContentMore = Utils.findRequiredViewAsType(source, R.id.tv_splash_agree_content_more, "field 'tvContentMore'", TextView.class);
        // The buttons use findRequiredView and castView separately because the same View is also
        // kept in a field and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_splash_agree_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_splash_agree_left, "field 'btnLeft'", TextView.class);
        view7f0900ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_splash_agree_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = Utils.castView(view, R.id.btn_splash_agree_right, "field 'btnRight'", TextView.class);
        view7f0900ac = view;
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
        SplashAgreeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvContentMore = null;
        target.btnLeft = null;
        target.btnRight = null;

        // Detaching the listeners drops their hold on the dialog, which each anonymous listener
        // keeps through target.
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
        view7f0900ac.setOnClickListener(null);
        view7f0900ac = null;
    }
}
