/*
 * Binds a DialogByChoiceType2 to its layout with ButterKnife. Two title views are looked up as
 * plain fields. The enter and cancel views are stored and given debouncing click listeners that
 * call onClickEnterView and onClickCancelView. Both clickable views are also held here so unbind
 * can detach their listeners, and unbind clears all four dialog fields and throws on a second
 * call.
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

public class DialogByChoiceType2_ViewBinding implements Unbinder {
  private DialogByChoiceType2 target;

  private View view7f09010f;

  private View view7f0900ba;

  @UiThread
  public DialogByChoiceType2_ViewBinding(DialogByChoiceType2 target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.titleView2 = Utils.findRequiredViewAsType(source, R.id.titleView2, "field 'titleView2'", TextView.class);
    View view;
    // Unlike the title lookups, this keeps the untyped view so it can be cast into the field and
    // also receive a listener.
    view = Utils.findRequiredView(source, R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
    target.enterView = Utils.castView(view, R.id.enterView, "field 'enterView'", TextView.class);
    view7f09010f = view;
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
    DialogByChoiceType2 target = this.target;
    // A null target means unbind already ran, and the exception stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleView2 = null;
    target.enterView = null;
    target.cancelView = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
