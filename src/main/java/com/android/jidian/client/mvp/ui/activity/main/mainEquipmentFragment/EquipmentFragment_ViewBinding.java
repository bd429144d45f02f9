/*
 * Binds the fragment's tvExchangeNum from a given view tree and clears it in unbind. The lookup
 * throws if the id is missing. unbind throws on a second call, since the first one clears target.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class EquipmentFragment_ViewBinding implements Unbinder {
  private EquipmentFragment target;

  @UiThread
  public EquipmentFragment_ViewBinding(EquipmentFragment target, View source) {
    this.target = target;

    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tvExchangeNum, "field 'tvExchangeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExchangeNum = null;
  }
}
