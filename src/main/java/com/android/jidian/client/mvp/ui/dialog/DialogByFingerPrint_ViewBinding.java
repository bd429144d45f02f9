/*
 * Binds a DialogByFingerPrint to its layout with ButterKnife by looking up the switch and the
 * countdown text view. Neither view gets a click listener, so unbind only clears the two fields,
 * and it throws if called twice.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogByFingerPrint_ViewBinding implements Unbinder {
  private DialogByFingerPrint target;

  @UiThread
  public DialogByFingerPrint_ViewBinding(DialogByFingerPrint target, View source) {
    this.target = target;

    // Throws if scFingerPrint is missing or is not a SwitchCompat.
    target.scFingerPrint = Utils.findRequiredViewAsType(source, R.id.scFingerPrint, "field 'scFingerPrint'", SwitchCompat.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByFingerPrint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scFingerPrint = null;
    target.tvCountDown = null;
  }
}
