/*
 * Binds DepositActivity's annotated fields and click handlers to views found under a root view,
 * and clears them later. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. The five clickable views are also kept in fields, so
 * unbind can remove their listeners. Clicks pass through DebouncingOnClickListener, which forwards
 * them to the activity's handler methods. unbind works once; a second call throws because target
 * is already null.
 */
package com.android.jidian.client.mvp.ui.activity.Deposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DepositActivity_ViewBinding implements Unbinder {
    private DepositActivity target;
    private View view7f0902a4;
    private View view7f09042b;
    private View view7f090422;
    private View view7f090485;
    private View view7f090486;

    @UiThread
    public DepositActivity_ViewBinding(DepositActivity target) {
        // The one-argument form searches from the activity window's decor view, so the content
        // view must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositActivity_ViewBinding(final DepositActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
        target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
        // The view is kept so unbind can remove this listener.
        view7f0902a4 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPageReturn();
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.llDepositDetail = Utils.findRequiredViewAsType(source, R.id.llDepositDetail, "field 'llDepositDetail'", LinearLayout.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGuide, "field 'tvGuide' and method 'onClicktvGuide'");
        target.tvGuide = Utils.castView(view, R.id.tvGuide, "field 'tvGuide'", TextView.class);
        view7f090422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvGuide();
            }
        });
        target.llStoreList = Utils.findRequiredViewAsType(source, R.id.llStoreList, "field 'llStoreList'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onClicktvNextStep'");
        target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
        view7f09042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvNextStep();
            }
        });
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.none_panel = Utils.findRequiredViewAsType(source, R.id.none_panel, "field 'none_panel'", LinearLayout.class);
        // tv_call and tv_cancel have no field in the activity, so only the view and its listener
        // are kept.
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClickCall'");
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClicktvCancel'");
        view7f090486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local lets the method null the field first and still clear the
        // activity's references.
        DepositActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pageReturn = null;
        target.tvText = null;
        target.llDepositDetail = null;
        target.tvStoreName = null;
        target.tvAddress = null;
        target.tvGuide = null;
        target.llStoreList = null;
        target.rvList = null;
        target.tvNextStep = null;
        target.tvDistance = null;
        target.none_panel = null;
        // Removing the listeners stops the views from holding the anonymous classes, which
        // reference the activity.
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f090422.setOnClickListener(null);
        view7f090422 = null;
        view7f09042b.setOnClickListener(null);
        view7f09042b = null;
        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        view7f090486.setOnClickListener(null);
        view7f090486 = null;
    }
}
