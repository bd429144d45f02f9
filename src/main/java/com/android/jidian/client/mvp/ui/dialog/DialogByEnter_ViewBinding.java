/*
 * Binds a DialogByEnter to its layout with ButterKnife. It fills the title field and the single
 * enter view, whose debouncing click listener calls onClickEnterView. unbind clears both fields
 * and the listener, and it throws if the binding was already released.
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

public class DialogByEnter_ViewBinding implements Unbinder {
  private DialogByEnter target;

  /**
   * Held only so unbind can remove the enter view's listener after the dialog's field has been
   * cleared.
   */
  private View view7f09010f;

  @UiThread
  public DialogByEnter_ViewBinding(DialogByEnter target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    // Throws at construction if the layout has no enterView.
    view = Utils.findRequiredView(source, R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
    target.enterView = Utils.castView(view, R.id.enterView, "field 'enterView'", TextView.class);
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnterView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByEnter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.enterView = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
  }
}
