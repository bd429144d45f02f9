/*
 * Binds a DialogByIdCardChoice to its layout with ButterKnife. The LinearLayout views l_1 and l_2
 * are stored on the dialog and given debouncing click listeners that call onClickL_1 and
 * onClickL_2. unbind reverses both steps once and throws if the binding was already released.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogByIdCardChoice_ViewBinding implements Unbinder {
  private DialogByIdCardChoice target;

  /**
   * Held only so unbind can remove the listener from l_1, and the next field does the same for
   * l_2.
   */
  private View view7f0901d1;

  private View view7f0901d2;

  @UiThread
  public DialogByIdCardChoice_ViewBinding(DialogByIdCardChoice target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.l_1, "field 'l_1' and method 'onClickL_1'");
    target.l_1 = Utils.castView(view, R.id.l_1, "field 'l_1'", LinearLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickL_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_2, "field 'l_2' and method 'onClickL_2'");
    target.l_2 = Utils.castView(view, R.id.l_2, "field 'l_2'", LinearLayout.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickL_2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByIdCardChoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.l_1 = null;
    target.l_2 = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the dialog.
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
  }
}
