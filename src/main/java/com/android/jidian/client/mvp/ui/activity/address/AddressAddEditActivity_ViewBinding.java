/*
 * Binds the views and click handlers of AddressAddEditActivity. The constructor looks up each view
 * by id under the source view and assigns it to the activity's public fields. It also wires four
 * clickable views to the activity's handler methods through debouncing listeners. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class AddressAddEditActivity_ViewBinding implements Unbinder {
  private AddressAddEditActivity target;

  private View llCheckView;
  private View tvSubmitView;
  private View pageReturnView;
  private View llAddressDetailView;

  @UiThread
  public AddressAddEditActivity_ViewBinding(AddressAddEditActivity target) {
    // The one-argument form uses the window's decor view as the root, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddEditActivity_ViewBinding(final AddressAddEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    // llCheck is both a field and a click target. The view is found once, cast for the field, and
    // kept in llCheckView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.llCheck, "field 'llCheck' and method 'onClickllCheck'");
    target.llCheck = Utils.castView(view, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled on the main thread, which limits double taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllCheck();
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvSubmit();
      }
    });
    // pageReturn and llAddressDetail only have handlers, no fields, so just the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressDetail, "method 'onClickllAddressDetail'");
    llAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllAddressDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAddEditActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhoneNum = null;
    target.tvAddressDetail = null;
    target.etAddressDetail = null;
    target.llCheck = null;
    target.ivCheck = null;
    target.tvSubmit = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
    llAddressDetailView.setOnClickListener(null);
    llAddressDetailView = null;
  }
}
