/*
 * Connects a MainUserFragment to its layout and later disconnects it. The constructor looks up
 * each view by id under the given root, stores it in the fragment's matching field, and gives each
 * clickable view a debouncing listener that calls the fragment's handler method. Each clickable
 * view is also kept in a private field of this class. unbind must run only once and only after
 * construction: it nulls the fragment's fields and removes every listener installed here, and a
 * second call throws IllegalStateException.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainUserFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private MainUserFragment target;

  /**
   * The click views are kept here so unbind can detach their listeners; for views such as llOrder
   * that have no fragment field, this is the only reference kept.
   */
  private View clickMyScan;

  private View clickTvCusPhone;

  private View clickLlOrder;

  private View clickLlDeposit;

  private View clickLlHelp;

  private View clickLlTextCustom;

  private View clickLlPhoneCustom;

  private View clickLlLevel;

  private View clickLlUserAuth;

  private View clickLlUserCash;

  private View clickLlUserCoupon;

  @UiThread
  public MainUserFragment_ViewBinding(MainUserFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // One local is reused for each view that needs both a field and a listener, so the view is
    // found once and then cast instead of searched twice.
    View view;
    view = Utils.findRequiredView(source, R.id.myScan, "field 'myScan' and method 'onClickmyScan'");
    target.myScan = Utils.castView(view, R.id.myScan, "field 'myScan'", ImageView.class);
    clickMyScan = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a
    // double tap calls onClickmyScan only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickmyScan();
      }
    });
    target.rv_mine_tools = Utils.findRequiredViewAsType(source, R.id.rv_mine_tools, "field 'rv_mine_tools'", RecyclerView.class);
    target.llMedal = Utils.findRequiredViewAsType(source, R.id.llMedal, "field 'llMedal'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLevelTip = Utils.findRequiredViewAsType(source, R.id.tvLevelTip, "field 'tvLevelTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCusPhone, "field 'tvCusPhone' and method 'onClicktvCusPhone'");
    target.tvCusPhone = Utils.castView(view, R.id.tvCusPhone, "field 'tvCusPhone'", TextView.class);
    clickTvCusPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicktvCusPhone();
      }
    });
    target.tvUserCash = Utils.findRequiredViewAsType(source, R.id.tvUserCash, "field 'tvUserCash'", TextView.class);
    target.tvUserCoupon = Utils.findRequiredViewAsType(source, R.id.tvUserCoupon, "field 'tvUserCoupon'", TextView.class);
    target.tvUserAuth = Utils.findRequiredViewAsType(source, R.id.tvUserAuth, "field 'tvUserAuth'", TextView.class);
    // llOrder and the views below it are only click targets: no fragment field is assigned, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.llOrder, "method 'onClickllOrder'");
    clickLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeposit, "method 'onClickllDeposit'");
    clickLlDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHelp, "method 'onClickllHelp'");
    clickLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTextCustom, "method 'onClickllTextCustom'");
    clickLlTextCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllTextCustom();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhoneCustom, "method 'onClickllPhoneCustom'");
    clickLlPhoneCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllPhoneCustom();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLevel, "method 'onClickllLevel'");
    clickLlLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserAuth, "method 'onClickllUserAuth'");
    clickLlUserAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllUserAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserCash, "method 'onClickllUserCash'");
    clickLlUserCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllUserCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserCoupon, "method 'onClickllUserCoupon'");
    clickLlUserCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickllUserCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled after the guard.
    MainUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes a repeated unbind fail at the check above
    // instead of touching the views again.
    this.target = null;

    // The fragment's view fields are nulled so that using them after unbind fails rather than
    // acting on a stale layout.
    target.smartRefreshLayout = null;
    target.myScan = null;
    target.rv_mine_tools = null;
    target.llMedal = null;
    target.tvLevel = null;
    target.tvUserName = null;
    target.tvLevelTip = null;
    target.tvCusPhone = null;
    target.tvUserCash = null;
    target.tvUserCoupon = null;
    target.tvUserAuth = null;

    // Each listener is removed so the views stop holding handlers that call back into the
    // fragment, and then the stored view is released.
    clickMyScan.setOnClickListener(null);
    clickMyScan = null;
    clickTvCusPhone.setOnClickListener(null);
    clickTvCusPhone = null;
    clickLlOrder.setOnClickListener(null);
    clickLlOrder = null;
    clickLlDeposit.setOnClickListener(null);
    clickLlDeposit = null;
    clickLlHelp.setOnClickListener(null);
    clickLlHelp = null;
    clickLlTextCustom.setOnClickListener(null);
    clickLlTextCustom = null;
    clickLlPhoneCustom.setOnClickListener(null);
    clickLlPhoneCustom = null;
    clickLlLevel.setOnClickListener(null);
    clickLlLevel = null;
    clickLlUserAuth.setOnClickListener(null);
    clickLlUserAuth = null;
    clickLlUserCash.setOnClickListener(null);
    clickLlUserCash = null;
    clickLlUserCoupon.setOnClickListener(null);
    clickLlUserCoupon = null;
  }
}
