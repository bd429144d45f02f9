/*
 * Binds PayByCreateOrderActivity's view fields and click handlers to views found under a root
 * view, and undoes that binding in unbind. The constructor looks up each required view by id,
 * assigns the typed fields on the activity, and attaches debounced click listeners that call back
 * into the activity. The three clickable views are also kept here, so unbind can null the
 * activity's fields, detach those listeners, and refuse a second call.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.MyListView;

public class PayByCreateOrderActivity_ViewBinding implements Unbinder {
  private PayByCreateOrderActivity target;

  /**
   * Raw clickable views held only so unbind can remove their listeners, because the listeners
   * capture the activity.
   */
  private View liSureOrderPackageView;

  private View submitView;

  private View pageReturnView;

  @UiThread
  public PayByCreateOrderActivity_ViewBinding(PayByCreateOrderActivity target) {
    // Uses the window's decor view as the search root, so all ids are looked up anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayByCreateOrderActivity_ViewBinding(final PayByCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView* throws when the id is absent, using the quoted description in the error
    // message, so a layout missing any of these views fails at bind time.
    target.dataPanel = Utils.findRequiredViewAsType(source, R.id.dataPanel, "field 'dataPanel'", LinearLayout.class);
    target.to_couponsList = Utils.findRequiredViewAsType(source, R.id.to_couponsList, "field 'to_couponsList'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept raw for unbinding.
    view = Utils.findRequiredView(source, R.id.li_sure_order_package, "field 'li_sure_order_package' and method 'onCLick_li_sure_order_package'");
    target.li_sure_order_package = Utils.castView(view, R.id.li_sure_order_package, "field 'li_sure_order_package'", LinearLayout.class);
    liSureOrderPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick_li_sure_order_package();
      }
    });
    target.price_1 = Utils.findRequiredViewAsType(source, R.id.price_1, "field 'price_1'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.cheap_price = Utils.findRequiredViewAsType(source, R.id.cheap_price, "field 'cheap_price'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotalPrice, "field 'subtotalPrice'", TextView.class);
    target.select_coupons = Utils.findRequiredViewAsType(source, R.id.select_coupons, "field 'select_coupons'", TextView.class);
    target.tv_sure_order_package = Utils.findRequiredViewAsType(source, R.id.tv_sure_order_package, "field 'tv_sure_order_package'", TextView.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", MyListView.class);
    // Submit and pageReturn have no field on the activity; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnView = view;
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
    PayByCreateOrderActivity target = this.target;
    // A second unbind hits the null target cleared by the first call and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPanel = null;
    target.to_couponsList = null;
    target.li_sure_order_package = null;
    target.price_1 = null;
    target.total_price = null;
    target.cheap_price = null;
    target.subtotalPrice = null;
    target.select_coupons = null;
    target.tv_sure_order_package = null;
    target.order_list = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    liSureOrderPackageView.setOnClickListener(null);
    liSureOrderPackageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
