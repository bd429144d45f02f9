/*
 * Binds the fragment's layout to it with ButterKnife: each required view in `source` is looked up
 * by resource id and stored in a field of the target fragment, and clickable views get a
 * debouncing listener that forwards to a no-argument handler on that fragment. The constructor
 * does all of the lookups and wiring at once. `unbind` undoes both halves. It clears every view
 * field on the fragment, then detaches each click listener that the constructor installed. A
 * binding instance can be unbound only once, and the constructor must run on the UI thread, as its
 * annotation declares.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment whose fields it fills, plus one reference to each view that received a click
 * listener, so that `unbind` can reach those views after the fragment's own fields are already
 * cleared.
 */
public class MainEquipmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. `unbind` uses null here as its "already cleared"
   * marker.
   */
  private MainEquipmentFragment target;

  /**
   * This field and each `...View` field below keep the exact view that got a click listener. Three
   * of them (the fingerprint close icon, the level row and the submit button) have no matching
   * field on the fragment, so these references are the only handle `unbind` has on them.
   */
  private View equipmentMessageView;

  private View llRepayView;

  private View mainL2ChargeView;

  private View getNumberView;

  private View ruleByUserView;

  private View ruleByPrivacyView;

  private View isReadView;

  private View llAdvView;

  private View ivAdvertisingView;

  private View flBuyBikeView;

  private View ivBikeImgView;

  private View ivBattery1ImgView;

  private View ivBattery2ImgView;

  private View llCircleView;

  private View llExTimeView;

  private View llCoinView;

  private View tvCusPhoneView;

  private View llFingerPrintView;

  private View tvTakeDeviceView;

  private View llFingerPrintRootViewView;

  private View ivFingerPrintCloseView;

  private View llLevelView;

  private View submitView;

  /**
   * Must be called on the main thread, because it calls `setOnClickListener` on views. `source` is
   * the inflated root that every id is resolved against.
   */
  @UiThread
  public MainEquipmentFragment_ViewBinding(MainEquipmentFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` both finds and casts. If the id is absent from `source` or the view
    // has a different type, ButterKnife throws an `IllegalStateException` that quotes the
    // description string, so a layout and this binding that disagree fail here at bind time rather
    // than later with a null.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A single scratch variable is reused for every view that also needs a listener. Each block
    // finds the view, casts it into the fragment's field, saves it in its own `...View` field and
    // then attaches the listener.
    View view;
    // The description names both the field and the handler, so a missing-view error tells which
    // binding failed. The lookup is untyped here because the same `View` is used twice, once cast
    // for the field and once as the listener host.
    view = Utils.findRequiredView(source, R.id.equipmentMessage, "field 'equipmentMessage' and method 'onClickMessage'");
    // `castView` checks that the found view is an `ImageView` and throws with the field
    // description if it isn't, instead of letting a `ClassCastException` surface.
    target.equipmentMessage = Utils.castView(view, R.id.equipmentMessage, "field 'equipmentMessage'", ImageView.class);
    // Kept so that `unbind` can remove this listener. After `unbind`, `target.equipmentMessage` is
    // already null, so it cannot be used for that.
    equipmentMessageView = view;
    // ButterKnife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread has run. A double tap therefore calls the handler once. The blocking is shared across
    // all such listeners, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the constructor's `target` parameter, not the field.
        // Clearing `this.target` in `unbind` therefore does not release the fragment from this
        // listener. Only removing the listener from the view does.
        target.onClickMessage();
      }
    });
    // Plain finds with no listener. These fields are only read or updated by the fragment, and
    // `unbind` nulls them without any listener cleanup.
    target.iv_main_top = Utils.findRequiredViewAsType(source, R.id.iv_main_top, "field 'iv_main_top'", ImageView.class);
    target.main_l2 = Utils.findRequiredViewAsType(source, R.id.main_l2, "field 'main_l2'", LinearLayout.class);
    target.main_l1 = Utils.findRequiredViewAsType(source, R.id.main_l1, "field 'main_l1'", LinearLayout.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    // Tapping the repay row calls `onClickLoginHasOrderSubmit`, a different handler from the
    // `submit` button's `onClickSubmit` further down.
    view = Utils.findRequiredView(source, R.id.ll_repay, "field 'll_repay' and method 'onClickLoginHasOrderSubmit'");
    target.ll_repay = Utils.castView(view, R.id.ll_repay, "field 'll_repay'", LinearLayout.class);
    llRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginHasOrderSubmit();
      }
    });
    target.ll_main_re_pay = Utils.findRequiredViewAsType(source, R.id.ll_main_re_pay, "field 'll_main_re_pay'", LinearLayout.class);
    target.tv_package_price = Utils.findRequiredViewAsType(source, R.id.tv_package_price, "field 'tv_package_price'", TextView.class);
    // The field type here is `TextView`. If the layout declares a different widget under
    // `main_l2_charge`, the `castView` call below fails at bind time.
    view = Utils.findRequiredView(source, R.id.main_l2_charge, "field 'main_l2_charge' and method 'onClickMain_l2_charge'");
    target.main_l2_charge = Utils.castView(view, R.id.main_l2_charge, "field 'main_l2_charge'", TextView.class);
    mainL2ChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMain_l2_charge();
      }
    });
    // The resource id (`tv_renew_text`) and the field name (`tvRenewText`) differ. Renaming either
    // one means editing this line rather than relying on matching names.
    target.tvRenewText = Utils.findRequiredViewAsType(source, R.id.tv_renew_text, "field 'tvRenewText'", TextView.class);
    target.llLoginView = Utils.findRequiredViewAsType(source, R.id.llLoginView, "field 'llLoginView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getNumber, "field 'getNumber' and method 'onClickGetNumber'");
    target.getNumber = Utils.castView(view, R.id.getNumber, "field 'getNumber'", TextView.class);
    getNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleByUser, "field 'ruleByUser' and method 'onClickRuleByUser'");
    target.ruleByUser = Utils.castView(view, R.id.ruleByUser, "field 'ruleByUser'", TextView.class);
    ruleByUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleByUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleByPrivacy, "field 'ruleByPrivacy' and method 'onClickRuleByPrivacy'");
    target.ruleByPrivacy = Utils.castView(view, R.id.ruleByPrivacy, "field 'ruleByPrivacy'", TextView.class);
    ruleByPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleByPrivacy();
      }
    });
    // The ids `login_phone` and `login_number` are stored into `edtLoginPhone` and
    // `edtVerificationCode` respectively. Their names do not match, so the id-to-field mapping is
    // only visible here.
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'edtLoginPhone'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isRead, "field 'isRead' and method 'onClickIsRead'");
    target.isRead = Utils.castView(view, R.id.isRead, "field 'isRead'", ImageView.class);
    isReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIsRead();
      }
    });
    // The whole `llAdv` row is clickable and forwards to `onClickMainI1`. `ivAdvertising`, bound
    // next, has its own separate handler.
    view = Utils.findRequiredView(source, R.id.llAdv, "field 'llAdv' and method 'onClickMainI1'");
    target.llAdv = Utils.castView(view, R.id.llAdv, "field 'llAdv'", LinearLayout.class);
    llAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainI1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdvertising, "field 'ivAdvertising' and method 'onClickivAdvertising'");
    target.ivAdvertising = Utils.castView(view, R.id.ivAdvertising, "field 'ivAdvertising'", ImageView.class);
    ivAdvertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivAdvertising();
      }
    });
    view = Utils.findRequiredView(source, R.id.flBuyBike, "field 'flBuyBike' and method 'onClickFlBuyBike'");
    target.flBuyBike = Utils.castView(view, R.id.flBuyBike, "field 'flBuyBike'", FrameLayout.class);
    flBuyBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlBuyBike();
      }
    });
    target.tvCExpireTime = Utils.findRequiredViewAsType(source, R.id.tvCExpireTime, "field 'tvCExpireTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBikeImg, "field 'ivBikeImg' and method 'onClickivBikeImg'");
    target.ivBikeImg = Utils.castView(view, R.id.ivBikeImg, "field 'ivBikeImg'", ImageView.class);
    ivBikeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivBikeImg();
      }
    });
    // The two battery images are bound the same way but to separate handlers,
    // `onClickivBattery1Img` and `onClickivBattery2Img`. Swapping the ids would swap which handler
    // each image triggers.
    view = Utils.findRequiredView(source, R.id.ivBattery1Img, "field 'ivBattery1Img' and method 'onClickivBattery1Img'");
    target.ivBattery1Img = Utils.castView(view, R.id.ivBattery1Img, "field 'ivBattery1Img'", ImageView.class);
    ivBattery1ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivBattery1Img();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBattery2Img, "field 'ivBattery2Img' and method 'onClickivBattery2Img'");
    target.ivBattery2Img = Utils.castView(view, R.id.ivBattery2Img, "field 'ivBattery2Img'", ImageView.class);
    ivBattery2ImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivBattery2Img();
      }
    });
    // The circle, expiry-time and coin rows below each follow one layout: a clickable container
    // with a listener, plus a title `TextView` and a number `TextView` that are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.llCircle, "field 'llCircle' and method 'onClickllCircle'");
    target.llCircle = Utils.castView(view, R.id.llCircle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllCircle();
      }
    });
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tvCircleTitle, "field 'tvCircleTitle'", TextView.class);
    target.tvCircleNum = Utils.findRequiredViewAsType(source, R.id.tvCircleNum, "field 'tvCircleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llExTime, "field 'llExTime' and method 'onClickllExTime'");
    target.llExTime = Utils.castView(view, R.id.llExTime, "field 'llExTime'", LinearLayout.class);
    llExTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllExTime();
      }
    });
    target.tvExTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvExTimeTitle, "field 'tvExTimeTitle'", TextView.class);
    target.tvExTimeNum = Utils.findRequiredViewAsType(source, R.id.tvExTimeNum, "field 'tvExTimeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCoin, "field 'llCoin' and method 'onClickllCoin'");
    target.llCoin = Utils.castView(view, R.id.llCoin, "field 'llCoin'", LinearLayout.class);
    llCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllCoin();
      }
    });
    target.tvCoinTitle = Utils.findRequiredViewAsType(source, R.id.tvCoinTitle, "field 'tvCoinTitle'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tvCoinNum, "field 'tvCoinNum'", TextView.class);
    target.flNoRead = Utils.findRequiredViewAsType(source, R.id.flNoRead, "field 'flNoRead'", FrameLayout.class);
    target.tvNoReadRedNum = Utils.findRequiredViewAsType(source, R.id.tvNoReadRedNum, "field 'tvNoReadRedNum'", TextView.class);
    target.llMedal = Utils.findRequiredViewAsType(source, R.id.llMedal, "field 'llMedal'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCusPhone, "field 'tvCusPhone' and method 'onClicktvCusPhone'");
    target.tvCusPhone = Utils.castView(view, R.id.tvCusPhone, "field 'tvCusPhone'", TextView.class);
    tvCusPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCusPhone();
      }
    });
    target.tvExpireTitle = Utils.findRequiredViewAsType(source, R.id.tvExpireTitle, "field 'tvExpireTitle'", TextView.class);
    target.tvExpireDays = Utils.findRequiredViewAsType(source, R.id.tvExpireDays, "field 'tvExpireDays'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    // Only the `RecyclerView` reference is bound here. This binding sets no adapter or layout
    // manager on it.
    target.rvBottomAdList = Utils.findRequiredViewAsType(source, R.id.rvBottomAdList, "field 'rvBottomAdList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llFingerPrint, "field 'llFingerPrint' and method 'onClickllFingerPrint'");
    target.llFingerPrint = Utils.castView(view, R.id.llFingerPrint, "field 'llFingerPrint'", LinearLayout.class);
    llFingerPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllFingerPrint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTakeDevice, "field 'tvTakeDevice' and method 'onClicktvTakeDevice'");
    target.tvTakeDevice = Utils.castView(view, R.id.tvTakeDevice, "field 'tvTakeDevice'", TextView.class);
    tvTakeDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTakeDevice();
      }
    });
    target.tvLevelTip = Utils.findRequiredViewAsType(source, R.id.tvLevelTip, "field 'tvLevelTip'", TextView.class);
    target.tvPremTime = Utils.findRequiredViewAsType(source, R.id.tvPremTime, "field 'tvPremTime'", TextView.class);
    // The fingerprint root container is itself clickable, separately from `llFingerPrint` above
    // and from the close icon below. Each forwards to its own handler.
    view = Utils.findRequiredView(source, R.id.llFingerPrintRootView, "field 'llFingerPrintRootView' and method 'onClickllFingerPrintRootView'");
    target.llFingerPrintRootView = Utils.castView(view, R.id.llFingerPrintRootView, "field 'llFingerPrintRootView'", LinearLayout.class);
    llFingerPrintRootViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllFingerPrintRootView();
      }
    });
    // The switch is bound without a click listener, so any toggle handling has to be attached by
    // the fragment itself.
    target.scFingerPrint = Utils.findRequiredViewAsType(source, R.id.scFingerPrint, "field 'scFingerPrint'", SwitchCompat.class);
    // This and the two blocks after it bind only a handler. No field is assigned on the fragment,
    // the description string names only the method, and `unbind` has nothing to null for them on
    // the target.
    view = Utils.findRequiredView(source, R.id.ivFingerPrintClose, "method 'onClickivFingerPrintClose'");
    ivFingerPrintCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivFingerPrintClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLevel, "method 'onClickllLevel'");
    llLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllLevel();
      }
    });
    // The last binding. If any required view above is missing, the constructor throws before
    // reaching here. Listeners attached earlier then remain on their views, with no binding object
    // returned to unbind them.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that the field can be nulled immediately while the fields of the
    // fragment are still reachable for clearing.
    MainEquipmentFragment target = this.target;
    // A null target means `unbind` has already run. Throwing here reports a double unbind instead
    // of letting the calls on the nulled `...View` fields below hit a `NullPointerException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other cleanup, so even if a later step threw, a second call would still
    // report "already cleared" instead of repeating partial work.
    this.target = null;

    // Every fragment field set in the constructor is reset to null, including those that have
    // listeners. Fragment code that touches these fields after `unbind` will get a
    // `NullPointerException`.
    target.smartRefreshLayout = null;
    target.equipmentMessage = null;
    target.iv_main_top = null;
    target.main_l2 = null;
    target.main_l1 = null;
    target.tv_coin = null;
    target.ll_repay = null;
    target.ll_main_re_pay = null;
    target.tv_package_price = null;
    target.main_l2_charge = null;
    target.tvRenewText = null;
    target.llLoginView = null;
    target.getNumber = null;
    target.ruleByUser = null;
    target.ruleByPrivacy = null;
    target.edtLoginPhone = null;
    target.edtVerificationCode = null;
    target.isRead = null;
    target.llAdv = null;
    target.ivAdvertising = null;
    target.flBuyBike = null;
    target.tvCExpireTime = null;
    target.ivBikeImg = null;
    target.ivBattery1Img = null;
    target.ivBattery2Img = null;
    target.llCircle = null;
    target.tvCircleTitle = null;
    target.tvCircleNum = null;
    target.llExTime = null;
    target.tvExTimeTitle = null;
    target.tvExTimeNum = null;
    target.llCoin = null;
    target.tvCoinTitle = null;
    target.tvCoinNum = null;
    target.flNoRead = null;
    target.tvNoReadRedNum = null;
    target.llMedal = null;
    target.tvLevel = null;
    target.tvUserName = null;
    target.tvCusPhone = null;
    target.tvExpireTitle = null;
    target.tvExpireDays = null;
    target.tvExpireTime = null;
    target.rvBottomAdList = null;
    target.llFingerPrint = null;
    target.tvTakeDevice = null;
    target.tvLevelTip = null;
    target.tvPremTime = null;
    target.llFingerPrintRootView = null;
    target.scFingerPrint = null;

    // Removing each listener drops the view's reference to the anonymous listener. The listener
    // still holds the captured fragment, so without this step a view that outlives the binding
    // keeps the fragment reachable.
    equipmentMessageView.setOnClickListener(null);
    // Each saved view is nulled after its listener is removed, so this binding object no longer
    // references the layout.
    equipmentMessageView = null;
    llRepayView.setOnClickListener(null);
    llRepayView = null;
    mainL2ChargeView.setOnClickListener(null);
    mainL2ChargeView = null;
    getNumberView.setOnClickListener(null);
    getNumberView = null;
    ruleByUserView.setOnClickListener(null);
    ruleByUserView = null;
    ruleByPrivacyView.setOnClickListener(null);
    ruleByPrivacyView = null;
    isReadView.setOnClickListener(null);
    isReadView = null;
    llAdvView.setOnClickListener(null);
    llAdvView = null;
    ivAdvertisingView.setOnClickListener(null);
    ivAdvertisingView = null;
    flBuyBikeView.setOnClickListener(null);
    flBuyBikeView = null;
    ivBikeImgView.setOnClickListener(null);
    ivBikeImgView = null;
    ivBattery1ImgView.setOnClickListener(null);
    ivBattery1ImgView = null;
    ivBattery2ImgView.setOnClickListener(null);
    ivBattery2ImgView = null;
    llCircleView.setOnClickListener(null);
    llCircleView = null;
    llExTimeView.setOnClickListener(null);
    llExTimeView = null;
    llCoinView.setOnClickListener(null);
    llCoinView = null;
    tvCusPhoneView.setOnClickListener(null);
    tvCusPhoneView = null;
    llFingerPrintView.setOnClickListener(null);
    llFingerPrintView = null;
    tvTakeDeviceView.setOnClickListener(null);
    tvTakeDeviceView = null;
    llFingerPrintRootViewView.setOnClickListener(null);
    llFingerPrintRootViewView = null;
    ivFingerPrintCloseView.setOnClickListener(null);
    ivFingerPrintCloseView = null;
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    // Covers the last of the method-only bindings. Any new listener added in the constructor needs
    // a matching pair of lines here, or it stays attached after `unbind`.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
