/*
 * Connects BankCardListActivity's annotated fields and click methods to the views of its layout.
 * The constructor finds each required view by id, casts it to the field's type, and wires
 * tvBindCard, llAliPay, tvChangeAliPayNum and pageReturn to their handler methods through
 * debouncing listeners. unbind later nulls the fields and detaches those listeners. Because it
 * keeps a reference to each clickable view, unbind can still reach those views after the
 * activity's fields are cleared.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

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

public class BankCardListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private BankCardListActivity target;

  /**
   * Each of these view fields keeps one clickable view, so unbind can remove its listener even for
   * pageReturn, which has no matching activity field.
   */
  private View view7f0903d9;

  private View view7f0901f1;

  private View view7f0903f5;

  private View view7f0902a4;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing from the layout or
    // the view has the wrong type, instead of leaving the field null.
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tvCardAmount, "field 'tvCardAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBindCard, "field 'tvBindCard' and method 'onClicktvBindCard'");
    target.tvBindCard = Utils.castView(view, R.id.tvBindCard, "field 'tvBindCard'", LinearLayout.class);
    view7f0903d9 = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so one quick double tap opens AddBankCardActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvBindCard();
      }
    });
    target.srlCardList = Utils.findRequiredViewAsType(source, R.id.srlCardList, "field 'srlCardList'", SmartRefreshLayout.class);
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rvCardList, "field 'rvCardList'", RecyclerView.class);
    target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAliPay, "field 'llAliPay' and method 'onClickllAliPay'");
    target.llAliPay = Utils.castView(view, R.id.llAliPay, "field 'llAliPay'", LinearLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllAliPay();
      }
    });
    target.tvAliPayNum = Utils.findRequiredViewAsType(source, R.id.tvAliPayNum, "field 'tvAliPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeAliPayNum, "field 'tvChangeAliPayNum' and method 'onClicktvChangeAliPayNum'");
    target.tvChangeAliPayNum = Utils.castView(view, R.id.tvChangeAliPayNum, "field 'tvChangeAliPayNum'", TextView.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvChangeAliPayNum();
      }
    });
    // pageReturn is bound only to a click method and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any further unbind call hits the guard above.
    this.target = null;

    target.tvCardAmount = null;
    target.tvBindCard = null;
    target.srlCardList = null;
    target.rvCardList = null;
    target.nullDataPanel = null;
    target.llAliPay = null;
    target.tvAliPayNum = null;
    target.tvChangeAliPayNum = null;

    // Listeners are detached so the views no longer hold on to the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
