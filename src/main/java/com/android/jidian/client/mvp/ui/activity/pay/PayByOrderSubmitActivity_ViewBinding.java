/*
 * Connects PayByOrderSubmitActivity to its inflated layout using ButterKnife. The constructor
 * looks up each view by id and stores it in the activity's fields. For clickable views it also
 * attaches a debounced listener that forwards to a handler method on the activity. unbind()
 * reverses this: it clears the activity fields, removes every listener and releases the kept
 * views. Every lookup is required, so a missing id or a wrong view type stops binding with an
 * exception. Because target is cleared on the first call, unbind() can run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class PayByOrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private PayByOrderSubmitActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind() can remove it
   * later. The activity's fields cannot serve for this: unbind() clears them first, and two of
   * these views have no activity field at all.
   */
  private View pageReturnView;

  private View llSelectPackageTimeView;

  private View llSelectCouponView;

  private View tvDepositRuleView;

  private View ivDepositRuleView;

  private View clDepositFreeView;

  private View clKinPayView;

  private View clDepositPayView;

  private View ivIsReadView;

  private View llIsReadView;

  private View tvReadRentContentView;

  private View tvPayView;

  private View llReadContentView;

  private View llPremiumView;

  private View llAddressView;

  private View tvPackageCountView;

  /**
   * The minus and plus count controls are held only here, because the activity has only handlers
   * for them and no fields.
   */
  private View llPackageCountMinView;

  private View llPackageCountPlusView;

  @UiThread
  public PayByOrderSubmitActivity_ViewBinding(PayByOrderSubmitActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set. Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search under. target is final because each anonymous listener below
   * captures it.
   */
  @UiThread
  public PayByOrderSubmitActivity_ViewBinding(final PayByOrderSubmitActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, kept in a field for unbind(), cast
    // for the activity field, and given a listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description if source has no view
    // with the id. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'OnClickpageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    pageReturnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread. So a fast double tap calls OnClickpageReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickpageReturn();
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.tvPackageTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageTitle, "field 'tvPackageTitle'", TextView.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.llGoodsDetail, "field 'llGoodsDetail'", LinearLayout.class);
    target.llPackageTime = Utils.findRequiredViewAsType(source, R.id.llPackageTime, "field 'llPackageTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSelectPackageTime, "field 'llSelectPackageTime' and method 'OnClickllSelectPackageTime'");
    target.llSelectPackageTime = Utils.castView(view, R.id.llSelectPackageTime, "field 'llSelectPackageTime'", LinearLayout.class);
    llSelectPackageTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickllSelectPackageTime();
      }
    });
    target.tvSelectPackageTime = Utils.findRequiredViewAsType(source, R.id.tvSelectPackageTime, "field 'tvSelectPackageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSelectCoupon, "field 'llSelectCoupon' and method 'OnClickllSelectCoupon'");
    target.llSelectCoupon = Utils.castView(view, R.id.llSelectCoupon, "field 'llSelectCoupon'", LinearLayout.class);
    llSelectCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickllSelectCoupon();
      }
    });
    target.tvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.tvSelectCoupon, "field 'tvSelectCoupon'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    // Both tvDepositRule and ivDepositRule (below) call OnClickDepositRule, so the text and the
    // icon act as one tap target. Each keeps its own field so both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tvDepositRule, "field 'tvDepositRule' and method 'OnClickDepositRule'");
    target.tvDepositRule = Utils.castView(view, R.id.tvDepositRule, "field 'tvDepositRule'", TextView.class);
    tvDepositRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDepositRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDepositRule, "field 'ivDepositRule' and method 'OnClickDepositRule'");
    target.ivDepositRule = Utils.castView(view, R.id.ivDepositRule, "field 'ivDepositRule'", ImageView.class);
    ivDepositRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickDepositRule();
      }
    });
    // The three ConstraintLayouts clDepositFree, clKinPay and clDepositPay each get a separate
    // handler on the activity.
    view = Utils.findRequiredView(source, R.id.clDepositFree, "field 'clDepositFree' and method 'OnClickClDepositFree'");
    target.clDepositFree = Utils.castView(view, R.id.clDepositFree, "field 'clDepositFree'", ConstraintLayout.class);
    clDepositFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClDepositFree();
      }
    });
    view = Utils.findRequiredView(source, R.id.clKinPay, "field 'clKinPay' and method 'onClickclKinPay'");
    target.clKinPay = Utils.castView(view, R.id.clKinPay, "field 'clKinPay'", ConstraintLayout.class);
    clKinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickclKinPay();
      }
    });
    target.tvDepositRequire = Utils.findRequiredViewAsType(source, R.id.tvDepositRequire, "field 'tvDepositRequire'", TextView.class);
    target.tvDepositOprice = Utils.findRequiredViewAsType(source, R.id.tvDepositOprice, "field 'tvDepositOprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clDepositPay, "field 'clDepositPay' and method 'OnClickClDepositPay'");
    target.clDepositPay = Utils.castView(view, R.id.clDepositPay, "field 'clDepositPay'", ConstraintLayout.class);
    clDepositPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickClDepositPay();
      }
    });
    target.tvDepositPayRprice = Utils.findRequiredViewAsType(source, R.id.tvDepositPayRprice, "field 'tvDepositPayRprice'", TextView.class);
    target.tvPackageTip = Utils.findRequiredViewAsType(source, R.id.tvPackageTip, "field 'tvPackageTip'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // ivIsRead, llIsRead and llReadContent all forward to OnClickRead. Changing that handler
    // changes what a tap on any of the three does.
    view = Utils.findRequiredView(source, R.id.ivIsRead, "field 'ivIsRead' and method 'OnClickRead'");
    target.ivIsRead = Utils.castView(view, R.id.ivIsRead, "field 'ivIsRead'", ImageView.class);
    ivIsReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.llIsRead, "field 'llIsRead' and method 'OnClickRead'");
    target.llIsRead = Utils.castView(view, R.id.llIsRead, "field 'llIsRead'", LinearLayout.class);
    llIsReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRead();
      }
    });
    // tvReadRentContent has its own handler, OnClickReadContent, separate from the OnClickRead
    // shared by ivIsRead, llIsRead and llReadContent.
    view = Utils.findRequiredView(source, R.id.tvReadRentContent, "field 'tvReadRentContent' and method 'OnClickReadContent'");
    target.tvReadRentContent = Utils.castView(view, R.id.tvReadRentContent, "field 'tvReadRentContent'", TextView.class);
    tvReadRentContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickReadContent();
      }
    });
    target.tvRprice = Utils.findRequiredViewAsType(source, R.id.tvRprice, "field 'tvRprice'", TextView.class);
    // The pay button is debounced like the others, so a rapid second tap does not call
    // OnClicktvPay again before the first tap's re-enable has run.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'OnClicktvPay'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicktvPay();
      }
    });
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.llDeposit, "field 'llDeposit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llReadContent, "field 'llReadContent' and method 'OnClickRead'");
    target.llReadContent = Utils.castView(view, R.id.llReadContent, "field 'llReadContent'", LinearLayout.class);
    llReadContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRead();
      }
    });
    target.llPackageTip = Utils.findRequiredViewAsType(source, R.id.llPackageTip, "field 'llPackageTip'", LinearLayout.class);
    // The WebView is only found and assigned here. No settings or content are applied to it in
    // this binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvDepositPayText1 = Utils.findRequiredViewAsType(source, R.id.tvDepositPayText1, "field 'tvDepositPayText1'", TextView.class);
    target.tvDepositPayText2 = Utils.findRequiredViewAsType(source, R.id.tvDepositPayText2, "field 'tvDepositPayText2'", TextView.class);
    // llPremium is clickable, while the title, price and check views bound after it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.llPremium, "field 'llPremium' and method 'onClickllPremium'");
    target.llPremium = Utils.castView(view, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    llPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllPremium();
      }
    });
    target.tvPremiumTitle = Utils.findRequiredViewAsType(source, R.id.tvPremiumTitle, "field 'tvPremiumTitle'", TextView.class);
    target.tvPremiumPrice = Utils.findRequiredViewAsType(source, R.id.tvPremiumPrice, "field 'tvPremiumPrice'", TextView.class);
    target.ivPreminumCheck = Utils.findRequiredViewAsType(source, R.id.ivPreminumCheck, "field 'ivPreminumCheck'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // Only llAddress receives taps. The address text, name, phone, empty label and detail layout
    // bound next are display-only.
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClickllAddress'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllAddress();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddrUserName = Utils.findRequiredViewAsType(source, R.id.tvAddrUserName, "field 'tvAddrUserName'", TextView.class);
    target.tvAddrUserPhone = Utils.findRequiredViewAsType(source, R.id.tvAddrUserPhone, "field 'tvAddrUserPhone'", TextView.class);
    target.tvAddrEmpty = Utils.findRequiredViewAsType(source, R.id.tvAddrEmpty, "field 'tvAddrEmpty'", TextView.class);
    target.llAddrDetail = Utils.findRequiredViewAsType(source, R.id.llAddrDetail, "field 'llAddrDetail'", LinearLayout.class);
    target.llPackageCount = Utils.findRequiredViewAsType(source, R.id.llPackageCount, "field 'llPackageCount'", LinearLayout.class);
    // The count text is itself clickable, with its own handler, apart from the minus and plus
    // controls.
    view = Utils.findRequiredView(source, R.id.tvPackageCount, "field 'tvPackageCount' and method 'onClicktvPackageCount'");
    target.tvPackageCount = Utils.castView(view, R.id.tvPackageCount, "field 'tvPackageCount'", TextView.class);
    tvPackageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvPackageCount();
      }
    });
    // The description names only the method because the activity has no field for this view. Its
    // sole reference is llPackageCountMinView.
    view = Utils.findRequiredView(source, R.id.llPackageCountMin, "method 'onClickllPackageCountMin'");
    llPackageCountMinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllPackageCountMin();
      }
    });
    // Same arrangement as the minus control: a handler only, with the view kept here for unbind().
    view = Utils.findRequiredView(source, R.id.llPackageCountPlus, "method 'onClickllPackageCountPlus'");
    llPackageCountPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllPackageCountPlus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the member before any other work. Only the first call
    // passes the null check; later calls throw IllegalStateException.
    PayByOrderSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first so the activity stops holding these views. The listener
    // fields below are separate and still hold their views at this point.
    target.pageReturn = null;
    target.tvPackageTitle = null;
    target.llGoodsDetail = null;
    target.llPackageTime = null;
    target.llSelectPackageTime = null;
    target.tvSelectPackageTime = null;
    target.llSelectCoupon = null;
    target.tvSelectCoupon = null;
    target.tvTotalPrice = null;
    target.tvDepositRule = null;
    target.ivDepositRule = null;
    target.clDepositFree = null;
    target.clKinPay = null;
    target.tvDepositRequire = null;
    target.tvDepositOprice = null;
    target.clDepositPay = null;
    target.tvDepositPayRprice = null;
    target.tvPackageTip = null;
    target.tvTip = null;
    target.ivIsRead = null;
    target.llIsRead = null;
    target.tvReadRentContent = null;
    target.tvRprice = null;
    target.tvPay = null;
    target.llDeposit = null;
    target.llReadContent = null;
    target.llPackageTip = null;
    target.webView = null;
    target.tvDepositPayText1 = null;
    target.tvDepositPayText2 = null;
    target.llPremium = null;
    target.tvPremiumTitle = null;
    target.tvPremiumPrice = null;
    target.ivPreminumCheck = null;
    target.rvList = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvAddrUserName = null;
    target.tvAddrUserPhone = null;
    target.tvAddrEmpty = null;
    target.llAddrDetail = null;
    target.llPackageCount = null;
    target.tvPackageCount = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the binding can no longer call into it. Each field is then nulled so this binding
    // releases the view too.
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
    llSelectPackageTimeView.setOnClickListener(null);
    llSelectPackageTimeView = null;
    llSelectCouponView.setOnClickListener(null);
    llSelectCouponView = null;
    tvDepositRuleView.setOnClickListener(null);
    tvDepositRuleView = null;
    ivDepositRuleView.setOnClickListener(null);
    ivDepositRuleView = null;
    clDepositFreeView.setOnClickListener(null);
    clDepositFreeView = null;
    clKinPayView.setOnClickListener(null);
    clKinPayView = null;
    clDepositPayView.setOnClickListener(null);
    clDepositPayView = null;
    ivIsReadView.setOnClickListener(null);
    ivIsReadView = null;
    llIsReadView.setOnClickListener(null);
    llIsReadView = null;
    tvReadRentContentView.setOnClickListener(null);
    tvReadRentContentView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llReadContentView.setOnClickListener(null);
    llReadContentView = null;
    llPremiumView.setOnClickListener(null);
    llPremiumView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvPackageCountView.setOnClickListener(null);
    tvPackageCountView = null;
    // The minus and plus controls are cleared only here, since they have no activity field to null
    // above.
    llPackageCountMinView.setOnClickListener(null);
    llPackageCountMinView = null;
    llPackageCountPlusView.setOnClickListener(null);
    llPackageCountPlusView = null;
  }
}
