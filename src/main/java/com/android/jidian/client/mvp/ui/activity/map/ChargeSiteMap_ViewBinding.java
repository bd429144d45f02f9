/*
 * Connects a ChargeSiteMap activity to its layout and later disconnects it. The constructor finds
 * the return control, the two clickable rows and the map view under the root and stores them in
 * the activity's fields. The three clickable views also get debouncing listeners that call the
 * activity's handlers, and each is kept here as well. unbind nulls those fields and detaches the
 * listeners, and it throws IllegalStateException if called a second time.
 */
package com.android.jidian.client.mvp.ui.activity.map;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.android.jidian.client.R;

public class ChargeSiteMap_ViewBinding implements Unbinder {
  private ChargeSiteMap target;

  private View clickPageReturn;

  private View clickL1;

  private View clickL2;

  @UiThread
  public ChargeSiteMap_ViewBinding(ChargeSiteMap activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSiteMap_ViewBinding(ChargeSiteMap target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    clickPageReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPageReturn();
      }
    });
    // l_1 and l_2 follow the same pattern as pageReturn: the view is cast into the activity field,
    // kept for unbind, and routed to its own handler.
    view = Utils.findRequiredView(source, R.id.l_1, "field 'l_1' and method 'onClickL_1'");
    target.l_1 = Utils.castView(view, R.id.l_1, "field 'l_1'", LinearLayout.class);
    clickL1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickL_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_2, "field 'l_2' and method 'onClickL_2'");
    target.l_2 = Utils.castView(view, R.id.l_2, "field 'l_2'", LinearLayout.class);
    clickL2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickL_2();
      }
    });
    // The map view is only assigned, with no click handler, so it has no stored view to clean up
    // in unbind.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSiteMap target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageReturn = null;
    target.l_1 = null;
    target.l_2 = null;
    target.mapView = null;

    // Detaching the listeners stops later clicks from calling the activity's handlers once its
    // fields are null.
    clickPageReturn.setOnClickListener(null);
    clickPageReturn = null;
    clickL1.setOnClickListener(null);
    clickL1 = null;
    clickL2.setOnClickListener(null);
    clickL2 = null;
  }
}
