/*
 * Wires RentToBuyActivity's views and its back-button click to the activity, and undoes that
 * wiring on unbind.
 */
package com.android.jidian.client.mvp.ui.activity.special;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class RentToBuyActivity_ViewBinding implements Unbinder {
  private RentToBuyActivity target;

  private View pageReturnView;

  @UiThread
  public RentToBuyActivity_ViewBinding(RentToBuyActivity target) {
    // Uses the window's decor view as the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentToBuyActivity_ViewBinding(final RentToBuyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change fails at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvFeeText = Utils.findRequiredViewAsType(source, R.id.tvFeeText, "field 'tvFeeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    pageReturnView = view;
    // The debouncing listener drops taps that come in quick succession after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickpageReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RentToBuyActivity target = this.target;
    // A second unbind throws instead of passing silently; the fields and the back-button listener
    // are then nulled so the activity's views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvFeeText = null;

    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
