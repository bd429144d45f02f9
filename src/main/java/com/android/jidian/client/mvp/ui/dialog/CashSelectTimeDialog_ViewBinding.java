/*
 * ButterKnife binding for CashSelectTimeDialog. The constructor looks up each required view in the
 * inflated content, casts it into the dialog's field and installs a debouncing click listener that
 * forwards to the matching handler. Every clickable view is also kept in a field of this class so
 * that unbind can detach its listener. flSelectTime gets a field but no listener, and backView
 * gets a listener but no dialog field. unbind nulls the dialog's fields and this class's
 * references, and may run only once.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class CashSelectTimeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks the bindings as already cleared.
     */
    private CashSelectTimeDialog target;

    /**
     * The eight view fields hold, in order, cancel, confirm, the start label, the end label, all,
     * one month, three months and back, each kept only to remove its listener later.
     */
    private View view7f0900a3;
    private View view7f0900a4;
    private View view7f090461;
    private View view7f090411;
    private View view7f090457;
    private View view7f090459;
    private View view7f09045b;
    private View view7f090079;

    @UiThread
    public CashSelectTimeDialog_ViewBinding(final CashSelectTimeDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.btn_select_type_cancel,
                "field 'btnSelectTypeCancel' and method 'onClickbtnSelectTypeCancel'");
        target.btnSelectTypeCancel = Utils.castView(view,
                R.id.btn_select_type_cancel, "field 'btnSelectTypeCancel'", TextView.class);
        view7f0900a3 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that follow one another too
        // quickly, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickbtnSelectTypeCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_type_sure,
                "field 'btnSelectTypeSure' and method 'onClickbtnSelectTypeSure'");
        target.btnSelectTypeSure = Utils.castView(view,
                R.id.btn_select_type_sure, "field 'btnSelectTypeSure'", TextView.class);
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickbtnSelectTypeSure();
            }
        });
        // The picker container has no click handler, so it is found and cast in one call and not
        // kept for unbind.
        target.flSelectTime = Utils.findRequiredViewAsType(source,
                R.id.flSelectTime, "field 'flSelectTime'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tvStartTime,
                "field 'tvStartTime' and method 'onClicktvStartTime'");
        target.tvStartTime = Utils.castView(view,
                R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        view7f090461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvStartTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndTime,
                "field 'tvEndTime' and method 'onCLicktvEndTime'");
        target.tvEndTime = Utils.castView(view,
                R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        view7f090411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLicktvEndTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectAll,
                "field 'tvSelectAll' and method 'onCLicktvSelectAll'");
        target.tvSelectAll = Utils.castView(view,
                R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLicktvSelectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectOneMonth,
                "field 'tvSelectOneMonth' and method 'onCLicktvSelectOneMonth'");
        target.tvSelectOneMonth = Utils.castView(view,
                R.id.tvSelectOneMonth, "field 'tvSelectOneMonth'", TextView.class);
        view7f090459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLicktvSelectOneMonth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectThreeMonth,
                "field 'tvSelectThreeMonth' and method 'onClicktvSelectThreeMonth'");
        target.tvSelectThreeMonth = Utils.castView(view,
                R.id.tvSelectThreeMonth, "field 'tvSelectThreeMonth'", TextView.class);
        view7f09045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvSelectThreeMonth();
            }
        });
        // backView is bound for its click only, because the dialog declares no field for it.
        view = Utils.findRequiredView(source, R.id.backView,
                "method 'onCLickbackView'");
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLickbackView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashSelectTimeDialog target = this.target;
        // A second unbind fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;
        // Nulling the dialog's fields lets the views be released once the dialog is gone.
        target.btnSelectTypeCancel = null;
        target.btnSelectTypeSure = null;
        target.flSelectTime = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSelectAll = null;
        target.tvSelectOneMonth = null;
        target.tvSelectThreeMonth = null;
        // Removing each listener drops the anonymous class's reference to the dialog before the
        // stored view itself is released.
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
        view7f090461.setOnClickListener(null);
        view7f090461 = null;
        view7f090411.setOnClickListener(null);
        view7f090411 = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
    }
}
