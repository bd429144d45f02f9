/*
 * Binds the PayByConfirmOrder screen's views to its fields and wires three click handlers, then
 * undoes all of it in unbind. The constructor looks up each view by id under the given root and
 * fails if one is missing or of the wrong type. It keeps the clickable views so their listeners
 * can be removed later. unbind works once after construction, and a second call throws.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class PayByConfirmOrder_ViewBinding implements Unbinder {
  /**
   * 待支付界面
   */
  private PayByConfirmOrder target;

  private View view7f09035b;

  private View view7f0903ac;

  private View view7f0902a4;

  @UiThread
  public PayByConfirmOrder_ViewBinding(PayByConfirmOrder target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayByConfirmOrder_ViewBinding(final PayByConfirmOrder target, View source) {
    this.target = target;

    View view;
    target.data_panel = Utils.findRequiredViewAsType(source, R.id.data_panel, "field 'data_panel'", LinearLayout.class);
    target.no_data_panel = Utils.findRequiredViewAsType(source, R.id.no_data_panel, "field 'no_data_panel'", LinearLayout.class);
    target.rest_time = Utils.findRequiredViewAsType(source, R.id.rest_time, "field 'rest_time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // Looked up once so the same view both fills the submit field and gets the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f09035b = view;
    // Debounced, so rapid repeat taps do not call submit() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // to_wallte has no field, so this view is held only to clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.to_wallte, "method 'to_wallte'");
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_wallte();
      }
    });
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
    PayByConfirmOrder target = this.target;
    // Because target is nulled next, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_panel = null;
    target.no_data_panel = null;
    target.rest_time = null;
    target.price = null;
    target.submit = null;
    target.listview = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
