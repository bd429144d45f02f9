/*
 * Binds PayByCoinActivity's view fields to widgets in its layout and wires the return button
 * through ButterKnife's Unbinder contract. The one-argument constructor looks the views up in the
 * activity window's decor view. The two-argument constructor does the lookups, so the layout must
 * already be in place. unbind() clears every field and the listener, and it may be called only
 * once.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PayByCoinActivity_ViewBinding implements Unbinder {
  private PayByCoinActivity target;

  private View view7f0902a4;

  @UiThread
  public PayByCoinActivity_ViewBinding(PayByCoinActivity target) {
    // Looks the views up in the decor view, so the activity's content view must be set before this
    // runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayByCoinActivity_ViewBinding(final PayByCoinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not found under source or the view is
    // not of the requested class; the quoted text names the field in that message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // The refresh layout is taken from the view with the statusBarView id.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.statusBarView, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottomImage, "field 'bottomImage'", ImageView.class);
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'bottomPanel'", FrameLayout.class);
    target.t_1 = Utils.findRequiredViewAsType(source, R.id.t_1, "field 't_1'", TextView.class);
    target.t_2 = Utils.findRequiredViewAsType(source, R.id.t_2, "field 't_2'", TextView.class);
    target.t_3 = Utils.findRequiredViewAsType(source, R.id.t_3, "field 't_3'", TextView.class);
    target.t_4 = Utils.findRequiredViewAsType(source, R.id.t_4, "field 't_4'", TextView.class);
    target.t_5_1 = Utils.findRequiredViewAsType(source, R.id.t_5_1, "field 't_5_1'", TextView.class);
    target.t_5_2 = Utils.findRequiredViewAsType(source, R.id.t_5_2, "field 't_5_2'", TextView.class);
    target.t_6_1 = Utils.findRequiredViewAsType(source, R.id.t_6_1, "field 't_6_1'", TextView.class);
    target.t_6_2 = Utils.findRequiredViewAsType(source, R.id.t_6_2, "field 't_6_2'", TextView.class);
    target.t_7_1 = Utils.findRequiredViewAsType(source, R.id.t_7_1, "field 't_7_1'", TextView.class);
    target.t_7_2 = Utils.findRequiredViewAsType(source, R.id.t_7_2, "field 't_7_2'", TextView.class);
    target.i_6 = Utils.findRequiredViewAsType(source, R.id.i_6, "field 'i_6'", ImageView.class);
    target.i_7 = Utils.findRequiredViewAsType(source, R.id.i_7, "field 'i_7'", ImageView.class);
    // The return button is not stored on the activity; it is kept only in this binder so unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view7f0902a4 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap calls onClickPageReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PayByCoinActivity target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's reference is cleared before the fields are nulled, so this object stops holding
    // the activity.
    this.target = null;

    target.gridView = null;
    target.smartRefreshLayout = null;
    target.bottomImage = null;
    target.bottomPanel = null;
    target.t_1 = null;
    target.t_2 = null;
    target.t_3 = null;
    target.t_4 = null;
    target.t_5_1 = null;
    target.t_5_2 = null;
    target.t_6_1 = null;
    target.t_6_2 = null;
    target.t_7_1 = null;
    target.t_7_2 = null;
    target.i_6 = null;
    target.i_7 = null;

    // The anonymous listener captures target, so removing it keeps the button from holding on to
    // the activity.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
