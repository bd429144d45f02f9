/*
 * Binds a CouponPickActivity's views to its fields and wires two click handlers, then undoes it
 * all on unbind. The constructor looks up each required view by id under a root view and assigns
 * it to the target. It keeps the two clickable views so unbind can detach their listeners. unbind
 * may run once; a second call throws.
 */
package com.android.jidian.client.mvp.ui.activity.coupon;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponPickActivity_ViewBinding implements Unbinder {
  private CouponPickActivity target;

  private View view7f09035b;

  private View view7f0902a4;

  @UiThread
  public CouponPickActivity_ViewBinding(CouponPickActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponPickActivity_ViewBinding(final CouponPickActivity target, View source) {
    this.target = target;

    View view;
    target.none_panel = Utils.findRequiredViewAsType(source, R.id.none_panel, "field 'none_panel'", LinearLayout.class);
    // Fetched once as a plain View and then cast, so the same object gets the field, the listener
    // and the view7f09035b slot.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
    view7f09035b = view;
    // The debouncing listener drops a click that follows too closely on the previous one, so a
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.t_5 = Utils.findRequiredViewAsType(source, R.id.t_5, "field 't_5'", TextView.class);
    // pageReturn has no field on the target; only its click is bound, so it is kept solely for
    // unbind.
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
    CouponPickActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.none_panel = null;
    target.submit = null;
    target.smartRefreshLayout = null;
    target.listview = null;
    target.t_5 = null;

    // Detaching the listeners drops the anonymous classes' references to the target, so the
    // activity can be collected.
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
