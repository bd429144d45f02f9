/*
 * Connects TakeDeviceActivity's empty-data panel, refresh layout, list and back button to the
 * activity's fields and click handler, and releases them on unbind.
 */
package com.android.jidian.client.mvp.ui.activity.takeDevice;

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

public class TakeDeviceActivity_ViewBinding implements Unbinder {
  private TakeDeviceActivity target;

  private View pageReturnView;

  @UiThread
  public TakeDeviceActivity_ViewBinding(TakeDeviceActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeDeviceActivity_ViewBinding(final TakeDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, so a layout edit that drops or retypes
    // one of these views fails as soon as the activity binds.
    target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    pageReturnView = view;
    // Quick repeated taps on the back view are collapsed by the debouncing listener.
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
    TakeDeviceActivity target = this.target;
    // Unbinding twice throws; afterwards the activity's three view fields are null and the back
    // view no longer holds a listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nullDataPanel = null;
    target.refreshLayout = null;
    target.rvList = null;

    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
