/*
 * Binds MainActivity's main panel, its four footer tabs and their label and icon lists, and clears
 * them again. All four tab containers, p_1 to p_4, send clicks to the single onClickFoot method
 * and pass the tapped container, so the activity can tell which tab was chosen. The text and image
 * views are collected into lists in tab order. unbind nulls the fields, detaches the four
 * listeners and may run only once.
 */
package com.android.jidian.client.mvp.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f09029d;

  private View view7f09029e;

  private View view7f09029f;

  private View view7f0902a0;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainPanel = Utils.findRequiredViewAsType(source, R.id.mainPanel, "field 'mainPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.p_1, "method 'onClickFoot'");
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view over as a LinearLayout, so each p_ view must be a
        // LinearLayout or the click throws; the same handler serves all four tabs.
        target.onClickFoot(Utils.castParam(p0, "doClick", 0, "onClickFoot", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.p_2, "method 'onClickFoot'");
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFoot(Utils.castParam(p0, "doClick", 0, "onClickFoot", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.p_3, "method 'onClickFoot'");
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFoot(Utils.castParam(p0, "doClick", 0, "onClickFoot", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.p_4, "method 'onClickFoot'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFoot(Utils.castParam(p0, "doClick", 0, "onClickFoot", 0, LinearLayout.class));
      }
    });
    // The list keeps t_1 to t_4 order, so index 0 is the first tab's label; every lookup is
    // required and throws when the view is absent, so listFilteringNull has no nulls to drop and
    // the list has four entries.
    target.footTextViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.t_1, "field 'footTextViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.t_2, "field 'footTextViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.t_3, "field 'footTextViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.t_4, "field 'footTextViewList'", TextView.class));
    // Icons follow the same order, so footImageViewList.get(i) and footTextViewList.get(i) belong
    // to the same tab.
    target.footImageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.i_1, "field 'footImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.i_2, "field 'footImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.i_3, "field 'footImageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.i_4, "field 'footImageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Fails on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPanel = null;
    target.footTextViewList = null;
    target.footImageViewList = null;

    // Detaching the listeners drops the handlers' references to the activity.
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
