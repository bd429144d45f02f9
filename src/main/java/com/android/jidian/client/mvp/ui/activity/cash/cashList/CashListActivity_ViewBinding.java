/*
 * Connects CashListActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that connection. The constructor finds each required view in the source view and assigns
 * it, cast to its type, to the activity's public field. For clickable views it also installs a
 * DebouncingOnClickListener that calls the matching activity method. Every clickable view is kept
 * in a private field so unbind can remove its listener; unbind clears all fields and listeners and
 * can succeed only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private CashListActivity target;

    /**
     * Clickable views are held so unbind can detach their listeners; pageReturnView and tvCashView
     * have no matching field in the activity.
     */
    private View tvToCashView;
    private View llSelectTimeView;
    private View llBankCardView;
    private View llAliPayView;
    private View pageReturnView;
    private View tvCashView;

    @UiThread
    public CashListActivity_ViewBinding(CashListActivity target) {
        // Without an explicit source view, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashListActivity_ViewBinding(CashListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing,
        // so every id here must exist in the layout in use.
        view = Utils.findRequiredView(source, R.id.tvToCash, "field 'tvToCash' and method 'onCLicktvToCash'");
        // castView checks the found view against TextView and reports a wrong type using the same
        // description.
        target.tvToCash = Utils.castView(view, R.id.tvToCash, "field 'tvToCash'", TextView.class);
        tvToCashView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLicktvToCash();
            }
        });
        view = Utils.findRequiredView(source, R.id.llSelectTime, "field 'llSelectTime' and method 'onClickllSelectTime'");
        target.llSelectTime = Utils.castView(view, R.id.llSelectTime, "field 'llSelectTime'", LinearLayout.class);
        llSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllSelectTime();
            }
        });
        // Views without click handlers are found and cast in a single step.
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tvSelectTime, "field 'tvSelectTime'", TextView.class);
        target.srlCashList = Utils.findRequiredViewAsType(source, R.id.srlCashList, "field 'srlCashList'", SmartRefreshLayout.class);
        target.rvCashList = Utils.findRequiredViewAsType(source, R.id.rvCashList, "field 'rvCashList'", RecyclerView.class);
        target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvhasCashPrice = Utils.findRequiredViewAsType(source, R.id.tvhasCashPrice, "field 'tvhasCashPrice'", TextView.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tvCostPrice, "field 'tvCostPrice'", TextView.class);
        target.tvUnCashPrice = Utils.findRequiredViewAsType(source, R.id.tvUnCashPrice, "field 'tvUnCashPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llBankCard, "field 'llBankCard' and method 'onClickllBankCard'");
        target.llBankCard = Utils.castView(view, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
        llBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllBankCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAliPay, "field 'llAliPay' and method 'onClickllAliPay'");
        target.llAliPay = Utils.castView(view, R.id.llAliPay, "field 'llAliPay'", LinearLayout.class);
        llAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllAliPay();
            }
        });
        target.tvAliPayStatus = Utils.findRequiredViewAsType(source, R.id.tvAliPayStatus, "field 'tvAliPayStatus'", TextView.class);
        target.tvbankCardStatus = Utils.findRequiredViewAsType(source, R.id.tvbankCardStatus, "field 'tvbankCardStatus'", TextView.class);
        target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tvCashNum, "field 'tvCashNum'", TextView.class);
        // pageReturn has no field; only its click is bound, to onClickPageReturn.
        view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
        pageReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPageReturn();
            }
        });
        // tvCash is a second trigger for the same withdraw handler as tvToCash, so both go through
        // the same amount check.
        view = Utils.findRequiredView(source, R.id.tvCash, "method 'onCLicktvToCash'");
        tvCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLicktvToCash();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target first lets a second call fail with IllegalStateException before
        // anything is cleared.
        CashListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they cannot be
        // touched after unbinding.
        target.tvToCash = null;
        target.llSelectTime = null;
        target.tvSelectTime = null;
        target.srlCashList = null;
        target.rvCashList = null;
        target.nullDataPanel = null;
        target.tvTotalPrice = null;
        target.tvhasCashPrice = null;
        target.tvCostPrice = null;
        target.tvUnCashPrice = null;
        target.llBankCard = null;
        target.llAliPay = null;
        target.tvAliPayStatus = null;
        target.tvbankCardStatus = null;
        target.tvCashNum = null;

        // Listeners are removed before the held views are released, so no later click reaches the
        // activity.
        tvToCashView.setOnClickListener(null);
        tvToCashView = null;
        llSelectTimeView.setOnClickListener(null);
        llSelectTimeView = null;
        llBankCardView.setOnClickListener(null);
        llBankCardView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
        pageReturnView.setOnClickListener(null);
        pageReturnView = null;
        tvCashView.setOnClickListener(null);
        tvCashView = null;
    }
}
