/*
 * Connects AddBankCardActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id and assigns it to the
 * matching public field. For the four clickable ids it also keeps the view in a private field and
 * attaches a debounced listener that calls the activity's handler. unbind clears the activity's
 * fields and detaches those four listeners, and it may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddBankCardActivity target;

  /**
   * Each of these four fields holds one clickable view so that unbind can remove its listener.
   */
  private View view7f090231;

  private View view7f0901f4;

  private View view7f0902a4;

  private View view7f090464;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given type. The
    // quoted text names the field in that error.
    target.tvPersionalInfoName = Utils.findRequiredViewAsType(source, R.id.tvPersionalInfoName, "field 'tvPersionalInfoName'", TextView.class);
    target.tvPersionalInfoPhone = Utils.findRequiredViewAsType(source, R.id.tvPersionalInfoPhone, "field 'tvPersionalInfoPhone'", TextView.class);
    target.tvPersionalInfoIdCard = Utils.findRequiredViewAsType(source, R.id.tvPersionalInfoIdCard, "field 'tvPersionalInfoIdCard'", TextView.class);
    // The view is fetched and cast in two steps because it serves both as the llType field and as
    // the click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.llType, "field 'llType' and method 'onClickllType'");
    target.llType = Utils.castView(view, R.id.llType, "field 'llType'", LinearLayout.class);
    view7f090231 = view;
    // DebouncingOnClickListener ignores further clicks, on any such listener, until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllType();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.llCardNum = Utils.findRequiredViewAsType(source, R.id.llCardNum, "field 'llCardNum'", LinearLayout.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBankAddress, "field 'llBankAddress' and method 'onClickllBankAddress'");
    target.llBankAddress = Utils.castView(view, R.id.llBankAddress, "field 'llBankAddress'", LinearLayout.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllBankAddress();
      }
    });
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tvBankAddress, "field 'tvBankAddress'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lladdAliPay = Utils.findRequiredViewAsType(source, R.id.lladdAliPay, "field 'lladdAliPay'", LinearLayout.class);
    target.lladdBankCard = Utils.findRequiredViewAsType(source, R.id.lladdBankCard, "field 'lladdBankCard'", LinearLayout.class);
    target.etAliPayNum = Utils.findRequiredViewAsType(source, R.id.etAliPayNum, "field 'etAliPayNum'", EditText.class);
    // pageReturn and tvSubmit have only a handler and no field, so just the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onCLicktvSubmit'");
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLicktvSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.tvPersionalInfoName = null;
    target.tvPersionalInfoPhone = null;
    target.tvPersionalInfoIdCard = null;
    target.llType = null;
    target.tvType = null;
    target.llCardNum = null;
    target.tvCardNum = null;
    target.llBankAddress = null;
    target.tvBankAddress = null;
    target.etRemark = null;
    target.tvTitle = null;
    target.lladdAliPay = null;
    target.lladdBankCard = null;
    target.etAliPayNum = null;

    // Removing the listeners stops later clicks from calling into the activity after unbind.
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
  }
}
