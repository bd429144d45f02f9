/*
 * Binds DeviceListBikeFragment's three @BindView fields: the constructor looks each id up in the
 * given root view and casts it to the field's type, and unbind clears them so the fragment no
 * longer holds the views.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceListBikeFragment_ViewBinding implements Unbinder {
  private DeviceListBikeFragment target;

  @UiThread
  public DeviceListBikeFragment_ViewBinding(DeviceListBikeFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field,
    // instead of leaving the field null.
    target.srlDeviceListBike = Utils.findRequiredViewAsType(source, R.id.srlDeviceListBike, "field 'srlDeviceListBike'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListBikeFragment target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDeviceListBike = null;
    target.rvList = null;
    target.nullDataPanel = null;
  }
}
