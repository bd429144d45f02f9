/*
 * Binds DialogBySelectString's cancel and confirm text views and its wheel view by id. No click
 * handlers are wired here, because the dialog sets its own listeners in init. unbind clears the
 * three fields and throws if called a second time.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.contrarywind.view.WheelView;

public class DialogBySelectString_ViewBinding implements Unbinder {
  private DialogBySelectString target;

  @UiThread
  public DialogBySelectString_ViewBinding(DialogBySelectString target, View source) {
    this.target = target;

     // Each lookup fails with its field description if the id is missing or the view has another
     // type.
     target.tvCancel =Utils.findRequiredViewAsType(source,R.id.tvCancel, "field 'tvCancel'",TextView.class);
     target.tvConfirm =Utils.findRequiredViewAsType(source,R.id.tvConfirm, "field 'tvConfirm'",TextView.class);
     target.wheelview =Utils.findRequiredViewAsType(source,R.id.wheelview, "field 'wheelview'",WheelView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBySelectString target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

     target.tvCancel = null;
     target.tvConfirm = null;
     target.wheelview = null;
  }
}
