/*
 * Connects PayByReNew to its layout using ButterKnife. The constructor finds each view by id and
 * assigns ten of them to the activity's fields. It also attaches debounced listeners that call the
 * activity's coupon-list, package, submit and return handlers. unbind() nulls those fields,
 * removes the four listeners, and throws if it is called a second time.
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

public class PayByReNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value makes any later unbind() throw.
   */
  private PayByReNew target;

  /**
   * These four fields keep the clickable views so unbind() can detach their listeners. For submit
   * and pageReturn they are the only references, since the activity has no field for either.
   */
  private View toCouponsListView;

  private View liSureOrderPackageView;

  private View submitView;

  private View pageReturnView;

  @UiThread
  public PayByReNew_ViewBinding(PayByReNew target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayByReNew_ViewBinding(final PayByReNew target, View source) {
    this.target = target;

    View view;
    // Here the field and the handler share one name. The description is the text reported by the
    // IllegalStateException if the id is missing or the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.to_couponsList, "field 'to_couponsList' and method 'to_couponsList'");
    target.to_couponsList = Utils.castView(view, R.id.to_couponsList, "field 'to_couponsList'", LinearLayout.class);
    toCouponsListView = view;
    // The debounced listener ignores a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap opens the coupon list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_couponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.li_sure_order_package, "field 'li_sure_order_package' and method 'li_sure_order_package'");
    target.li_sure_order_package = Utils.castView(view, R.id.li_sure_order_package, "field 'li_sure_order_package'", LinearLayout.class);
    liSureOrderPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.li_sure_order_package();
      }
    });
    // Display-only views: each is found and type-checked in one call and gets no listener.
    target.dataPanel = Utils.findRequiredViewAsType(source, R.id.dataPanel, "field 'dataPanel'", LinearLayout.class);
    target.cheap_price = Utils.findRequiredViewAsType(source, R.id.cheap_price, "field 'cheap_price'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotalPrice, "field 'subtotalPrice'", TextView.class);
    target.price_1 = Utils.findRequiredViewAsType(source, R.id.price_1, "field 'price_1'", TextView.class);
    target.select_coupons = Utils.findRequiredViewAsType(source, R.id.select_coupons, "field 'select_coupons'", TextView.class);
    target.tv_sure_order_package = Utils.findRequiredViewAsType(source, R.id.tv_sure_order_package, "field 'tv_sure_order_package'", TextView.class);
    // order_list must be a MyListView; any other view type makes the cast check throw.
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", MyListView.class);
    // Only the handler is bound for submit and pageReturn. The activity gets no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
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
    PayByReNew target = this.target;
    // Fails fast if bindings were already cleared. target is nulled before any field is touched,
    // so only one call can proceed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.to_couponsList = null;
    target.li_sure_order_package = null;
    target.dataPanel = null;
    target.cheap_price = null;
    target.total_price = null;
    target.subtotalPrice = null;
    target.price_1 = null;
    target.select_coupons = null;
    target.tv_sure_order_package = null;
    target.order_list = null;

    // Detaching the listeners drops their captured reference to the activity. The fields are then
    // nulled so this binding no longer holds the views.
    toCouponsListView.setOnClickListener(null);
    toCouponsListView = null;
    liSureOrderPackageView.setOnClickListener(null);
    liSureOrderPackageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
