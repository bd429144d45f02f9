/*
 * Connects ShareOrderActivity to its layout: the constructor looks up the four view fields and
 * three clickable views under a root view and wires each click to its handler method, and unbind
 * undoes all of it. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup throws if the id is missing or the view has the wrong type, so a layout
 * without one of these ids fails at binding time.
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

public class ShareOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private ShareOrderActivity target;

  /**
   * The click views are kept only so that unbind can detach their listeners.
   */
  private View viewPageReturn;

  private View viewShareWx;

  private View viewShareCopy;

  @UiThread
  public ShareOrderActivity_ViewBinding(ShareOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareOrderActivity_ViewBinding(final ShareOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageTitle, "field 'tvPackageTitle'", TextView.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.llGoodsDetail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    viewPageReturn = view;
    // Debounced listener, so further taps on bound views are dropped until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickpageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareWx, "method 'onClicktvShareWx'");
    viewShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicktvShareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareCopy, "method 'onClicktvShareCopy'");
    viewShareCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicktvShareCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOrderActivity target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvPackageTitle = null;
    target.llGoodsDetail = null;
    target.tvTip = null;

    viewPageReturn.setOnClickListener(null);
    viewPageReturn = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewShareCopy.setOnClickListener(null);
    viewShareCopy = null;
  }
}
