/*
 * Binds the fragment's three annotated view fields to views found under the given root, and clears
 * them again on unbind. Each lookup needs the view to exist with the expected type, or binding
 * fails at once. unbind may run only once; a second call throws IllegalStateException.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceListBatteryFragment_ViewBinding implements Unbinder {
  private DeviceListBatteryFragment target;

  @UiThread
  public DeviceListBatteryFragment_ViewBinding(DeviceListBatteryFragment target, View source) {
    this.target = target;

    target.srlDeviceListBattery = Utils.findRequiredViewAsType(source, R.id.srlDeviceListBattery, "field 'srlDeviceListBattery'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListBatteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind call is caught by the null check
    // above.
    this.target = null;

    target.srlDeviceListBattery = null;
    target.rvList = null;
    target.nullDataPanel = null;
  }
}
