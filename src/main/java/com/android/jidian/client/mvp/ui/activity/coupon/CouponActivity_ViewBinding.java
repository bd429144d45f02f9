/*
 * Wires a CouponActivity to its layout. The constructor looks up required views by id, stores them
 * in the activity's fields, and attaches click listeners that forward taps on the return button,
 * submit and imageView1 views to the activity's methods. unbind reverses this by nulling those
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * These views are kept only so unbind can later remove the click listeners attached to them.
   */
  private View view7f0902a4;

  private View view7f09035b;

  private View view7f090172;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.t_panel = Utils.findRequiredViewAsType(source, R.id.t_panel, "field 't_panel'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.cursor = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursor'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field and the listener, and the description string names both in
    // the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    view7f0902a4 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so onClickPageReturn is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'imageView1'");
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageView1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Nulling target before anything else marks the bindings as released, so a second call throws
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t_panel = null;
    target.number = null;
    target.mViewPager = null;
    target.cursor = null;
    target.tv_title = null;
    target.pageReturn = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
  }
}
