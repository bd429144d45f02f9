/*
 * Connects a CommonTipDialog to its layout using ButterKnife. The constructor finds the title text
 * view, the content text view and the left and right buttons inside source, and stores them in the
 * dialog's fields. Clicks on both buttons go to the dialog's single onViewClicked(View) handler.
 * The two button views are also kept here so unbind can detach their listeners, and unbind clears
 * every field it set and may run only once per binding.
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

public class CommonTipDialog_ViewBinding implements Unbinder {
  private CommonTipDialog target;

  /**
   * Kept only so unbind can remove the left button's click listener; view7f090097 does the same
   * for the right button.
   */
  private View view7f090096;

  private View view7f090097;

  @UiThread
  public CommonTipDialog_ViewBinding(CommonTipDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_tip_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_common_tip_content, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, so a layout missing either button fails here at
    // construction rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btn_common_tip_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_common_tip_left, "field 'btnLeft'", TextView.class);
    view7f090096 = view;
    // Both buttons share one handler that receives the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_tip_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_common_tip_right, "field 'btnRight'", TextView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipDialog target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
