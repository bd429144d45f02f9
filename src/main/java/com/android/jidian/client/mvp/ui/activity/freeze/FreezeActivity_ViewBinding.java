/*
 * Binds the views FreezeActivity needs by id into its public fields and attaches click listeners
 * that forward to its three click methods. unbind clears those fields and listeners, and can run
 * only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class FreezeActivity_ViewBinding implements Unbinder {
  private FreezeActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View freezeClickView;
  private View titleRightView;
  private View pageReturnView;

  @UiThread
  public FreezeActivity_ViewBinding(FreezeActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreezeActivity_ViewBinding(final FreezeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the string names
    // the field in that error.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tvTopTime, "field 'tvTopTime'", TextView.class);
    target.tvTopRule = Utils.findRequiredViewAsType(source, R.id.tvTopRule, "field 'tvTopRule'", TextView.class);
    // The tvFreeze view is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tvFreeze, "field 'tvFreeze' and method 'onClicktvFreeze'");
    target.tvFreeze = Utils.castView(view, R.id.tvFreeze, "field 'tvFreeze'", TextView.class);
    freezeClickView = view;
    // The debouncing listener filters quick repeated taps, so one burst opens one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvFreeze();
      }
    });
    target.tvRuleDetail = Utils.findRequiredViewAsType(source, R.id.tvRuleDetail, "field 'tvRuleDetail'", TextView.class);
    // tvTitleRight and pageReturn have no field; they are bound only for their click methods.
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "method 'onClicktvTitleRight'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitleRight();
      }
    });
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
    FreezeActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvTopTime = null;
    target.tvTopRule = null;
    target.tvFreeze = null;
    target.tvRuleDetail = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    freezeClickView.setOnClickListener(null);
    freezeClickView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
