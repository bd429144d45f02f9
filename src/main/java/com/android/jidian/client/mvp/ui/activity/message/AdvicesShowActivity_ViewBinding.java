/*
 * Binds the message-detail views of an AdvicesShowActivity. The constructor looks up each required
 * view under a root, stores the typed view in the activity's fields, and wires the content image
 * and the back button to the activity's onViewClicked. unbind reverses this by clearing the fields
 * and removing both listeners, and it may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class AdvicesShowActivity_ViewBinding implements Unbinder {
    private AdvicesShowActivity target;

    /**
     * Both clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View view7f0901cd;
    private View view7f0901b8;

    @UiThread
    public AdvicesShowActivity_ViewBinding(AdvicesShowActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set; otherwise each required lookup fails with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvicesShowActivity_ViewBinding(final AdvicesShowActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMsgDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_title, "field 'tvMsgDetailTitle'", TextView.class);
        target.tvMsgDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_time, "field 'tvMsgDetailTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_msg_detail_content, "field 'ivImgContent' and method 'onViewClicked'");
        target.ivImgContent = Utils.castView(view, R.id.iv_msg_detail_content, "field 'ivImgContent'", ImageView.class);
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners pass the clicked view on, so the single onViewClicked can tell
                // the image from the back button by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0901b8 = view;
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
        AdvicesShowActivity target = this.target;
        // A second call finds target already null and throws, rather than detaching the listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMsgDetailTitle = null;
        target.tvMsgDetailTime = null;
        target.ivImgContent = null;
        target.tvContent = null;

        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
        view7f0901b8.setOnClickListener(null);
        view7f0901b8 = null;
    }
}
