/*
 * Finds the navigation dialog's three open-map buttons, their three matching line views and a
 * cancel button in the given root view, and stores all but the cancel button in the dialog's
 * fields. Clicks on all four buttons go to the single onViewClicked, which gets the clicked View
 * and must tell the buttons apart by it. The constructor does all binding at once, and unbind
 * undoes it exactly once.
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

public class SelectNavigationModeDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so null here means the binding was already released.
     */
    private SelectNavigationModeDialog target;

    /**
     * These four keep each button that got a listener so unbind can detach it; the line views get
     * no listener and are not kept.
     */
    private View view7f09009b;
    private View view7f09009a;
    private View view7f09009c;
    private View view7f090095;

    @UiThread
    public SelectNavigationModeDialog_ViewBinding(SelectNavigationModeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this text, if source lacks the
        // id, so a layout missing a view fails here rather than on a click.
        view = Utils.findRequiredView(source, R.id.btn_open_GaoDe_map, "field 'btnOpenGaoDeMap' and method 'onViewClicked'");
        target.btnOpenGaoDeMap = Utils.castView(view, R.id.btn_open_GaoDe_map, "field 'btnOpenGaoDeMap'", TextView.class);
        view7f09009b = view;
        // The debouncing listener ignores a click that arrives before its shared enabled flag is
        // reset on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineOpenGaoDeMap = Utils.findRequiredViewAsType(source, R.id.line_open_GaoDe_map, "field 'lineOpenGaoDeMap'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_Baidu_map, "field 'btnOpenBaiduMap' and method 'onViewClicked'");
        target.btnOpenBaiduMap = Utils.castView(view, R.id.btn_open_Baidu_map, "field 'btnOpenBaiduMap'", TextView.class);
        view7f09009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineOpenBaiduMap = Utils.findRequiredViewAsType(source, R.id.line_open_Baidu_map, "field 'lineOpenBaiduMap'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_tencent_map, "field 'btnOpenTencentMap' and method 'onViewClicked'");
        target.btnOpenTencentMap = Utils.castView(view, R.id.btn_open_tencent_map, "field 'btnOpenTencentMap'", TextView.class);
        view7f09009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineOpenTencentMap = Utils.findRequiredViewAsType(source, R.id.line_open_tencent_map, "field 'lineOpenTencentMap'", TextView.class);
        // Cancel is bound only for clicks and has no dialog field, so unbind just detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        view7f090095 = view;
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
        SelectNavigationModeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOpenGaoDeMap = null;
        target.lineOpenGaoDeMap = null;
        target.btnOpenBaiduMap = null;
        target.lineOpenBaiduMap = null;
        target.btnOpenTencentMap = null;
        target.lineOpenTencentMap = null;

        // Removing listeners releases the anonymous listeners, each of which holds the dialog
        // through target.
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f09009a.setOnClickListener(null);
        view7f09009a = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
    }
}
