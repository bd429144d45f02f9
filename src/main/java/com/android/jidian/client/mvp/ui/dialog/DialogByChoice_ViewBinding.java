/*
 * Binds a DialogByChoice to its layout with ButterKnife. The title view is looked up as a plain
 * field. The enter and cancel views are stored on the dialog and get debouncing click listeners
 * that call onClickEnterView and onClickCancelView. unbind undoes this exactly once, clearing the
 * three fields and both listeners.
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

public class DialogByChoice_ViewBinding implements Unbinder {
  private DialogByChoice target;

  private View view7f09010f;

  private View view7f0900ba;

  @UiThread
  public DialogByChoice_ViewBinding(DialogByChoice target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
    target.enterView = Utils.castView(view, R.id.enterView, "field 'enterView'", TextView.class);
    view7f09010f = view;
    // The debouncing listener ignores a click that arrives while a previous click is still
    // pending, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnterView();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelView, "field 'cancelView' and method 'onClickCancelView'");
    target.cancelView = Utils.castView(view, R.id.cancelView, "field 'cancelView'", TextView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy target locally before nulling the field so the dialog's fields below can still be
    // cleared.
    DialogByChoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.enterView = null;
    target.cancelView = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
