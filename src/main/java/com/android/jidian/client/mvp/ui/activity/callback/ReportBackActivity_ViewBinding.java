/*
 * Connects ReportBackActivity's five input and list fields and its two button handlers to a view
 * tree, and disconnects them in unbind. The one-argument constructor searches the window's decor
 * view. Fields are filled by type-checked lookups, which fail when an id is missing or the view
 * has another type. The return and submit views are only click sources: they get debouncing
 * listeners forwarding to onClickpageReturn and onClicktvSubmit and are kept here just so that
 * unbind can detach them. unbind nulls every field and listener and throws if it is called a
 * second time.
 */
package com.android.jidian.client.mvp.ui.activity.callback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class ReportBackActivity_ViewBinding implements Unbinder {
    private ReportBackActivity target;

    private View view7f0902a4;
    private View view7f090464;

    @UiThread
    public ReportBackActivity_ViewBinding(ReportBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportBackActivity_ViewBinding(final ReportBackActivity target, View source) {
        this.target = target;

        View view;
        // Each of these ids must exist in the inflated layout with the stated class, or
        // construction throws before any listener is attached.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tvCurrentTextNum = Utils.findRequiredViewAsType(source, R.id.tvCurrentTextNum, "field 'tvCurrentTextNum'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.etUserPhone, "field 'etUserPhone'", EditText.class);
        // pageReturn and tvSubmit have no fields on the activity, so these two View fields are the
        // only references that let unbind reach them.
        view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
        view7f0902a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickpageReturn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicktvSubmit'");
        view7f090464 = view;
        // The debouncing listener drops a second tap that arrives while the first is still being
        // handled, so a quick double tap on submit reaches onClicktvSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportBackActivity target = this.target;
        // A null target means the bindings were already cleared; target is nulled first, so any
        // later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.tvCurrentTextNum = null;
        target.rvList = null;
        target.etUserName = null;
        target.etUserPhone = null;

        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;
    }
}
