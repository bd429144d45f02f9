/*
 * Looks up the activity's three view fields by id and wires the back button to onClickpageReturn.
 * unbind reverses both and may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View view7f0902a4;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change fails here rather than later.
    target.tlDeviceList = Utils.findRequiredViewAsType(source, R.id.tlDeviceList, "field 'tlDeviceList'", SlidingTabLayout.class);
    target.vpDeviceList = Utils.findRequiredViewAsType(source, R.id.vpDeviceList, "field 'vpDeviceList'", ViewPager.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tvUserInfo, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    // Kept so unbind can remove the click listener.
    view7f0902a4 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // burst of taps calls finish once.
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
    DeviceListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlDeviceList = null;
    target.vpDeviceList = null;
    target.tvUserInfo = null;

    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
