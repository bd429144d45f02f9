/*
 * Wires a DialogByChoiceAndTips to its layout with ButterKnife. The title view is looked up as a
 * plain field. The enter, tip and cancel views are each looked up, stored on the dialog and given
 * a debouncing click listener that calls the matching no-argument handler. These three clickable
 * views are also kept here so unbind can strip their listeners, and unbind nulls every field it
 * filled and throws if called a second time.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogByChoiceAndTips_ViewBinding implements Unbinder {
  private DialogByChoiceAndTips target;

  /**
   * Each of these view fields holds one clickable view so unbind can still reach it after the
   * dialog's own fields are cleared.
   */
  private View view7f09010f;

  private View view7f0903a0;

  private View view7f0900ba;

  @UiThread
  public DialogByChoiceAndTips_ViewBinding(DialogByChoiceAndTips target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
    target.enterView = Utils.castView(view, R.id.enterView, "field 'enterView'", TextView.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnterView();
      }
    });
    // The tip text itself is clickable, and its handler leaves the dialog open.
    view = Utils.findRequiredView(source, R.id.tipView, "field 'tipView' and method 'onClicktipView'");
    target.tipView = Utils.castView(view, R.id.tipView, "field 'tipView'", TextView.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicktipView();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelView, "field 'cancelView' and method 'onClickcancelView'");
    target.cancelView = Utils.castView(view, R.id.cancelView, "field 'cancelView'", TextView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickcancelView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByChoiceAndTips target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target keeps the dialog reachable after this.target is nulled, so its
    // fields can still be cleared here before the listeners are removed.
    target.titleView = null;
    target.enterView = null;
    target.tipView = null;
    target.cancelView = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
