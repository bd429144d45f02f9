/*
 * Binds the refresh layout, list and empty panel of FreezeListActivity into its fields and
 * forwards pageReturn taps to onClickpageReturn. unbind nulls those fields and removes the
 * listener, and throws if called twice.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreezeListActivity_ViewBinding implements Unbinder {
  private FreezeListActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View pageReturnView;

  @UiThread
  public FreezeListActivity_ViewBinding(FreezeListActivity target) {
    // The decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreezeListActivity_ViewBinding(final FreezeListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the type differs.
    target.srlFreezeList = Utils.findRequiredViewAsType(source, R.id.srlFreezeList, "field 'srlFreezeList'", SmartRefreshLayout.class);
    target.rvFreezeList = Utils.findRequiredViewAsType(source, R.id.rvFreezeList, "field 'rvFreezeList'", RecyclerView.class);
    target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    pageReturnView = view;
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
    FreezeListActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlFreezeList = null;
    target.rvFreezeList = null;
    target.nullDataPanel = null;

    // Detaching the listener drops the view's reference to the activity.
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
