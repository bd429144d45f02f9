/*
 * Connects CashApplyActivity's fields and click handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root.
 * Each lookup throws at bind time if the id is missing or the view has another type. Views with
 * click handlers are kept in fields so unbind can clear their listeners. Clicks go through
 * DebouncingOnClickListener to the matching activity method.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class CashApplyActivity_ViewBinding implements Unbinder {
  private CashApplyActivity target;

  private View tvCashTotalView;
  private View tvSubmitView;
  private View pageReturnView;
  private View llBankCardView;

  @UiThread
  public CashApplyActivity_ViewBinding(CashApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashApplyActivity_ViewBinding(final CashApplyActivity target, View source) {
    this.target = target;

    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tvCashAmount, "field 'tvCashAmount'", TextView.class);
    // A single lookup serves both the field and the click handler; the description string names
    // both for the error message.
    View view = Utils.findRequiredView(source, R.id.tvCashTotal, "field 'tvCashTotal' and method 'onClicktvCashTotal'");
    target.tvCashTotal = Utils.castView(view, R.id.tvCashTotal, "field 'tvCashTotal'", TextView.class);
    tvCashTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCashTotal();
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvSubmit();
      }
    });
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.tvCashRule = Utils.findRequiredViewAsType(source, R.id.tvCashRule, "field 'tvCashRule'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // pageReturn and llBankCard bind only a click method, with no activity field.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBankCard, "method 'onCLickllBankCard'");
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickllBankCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashApplyActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashAmount = null;
    target.tvCashTotal = null;
    target.etMoney = null;
    target.tvSubmit = null;
    target.tvBankCard = null;
    target.tvCashRule = null;
    target.iv_icon = null;

    // The anonymous listeners capture the activity, so removing them drops those references from
    // the views.
    tvCashTotalView.setOnClickListener(null);
    tvCashTotalView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
  }
}
