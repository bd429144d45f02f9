/*
 * Connects a PersonalInfoActivity to its layout: it fills the activity's view fields and sends
 * clicks on six views to the activity's handler methods. The constructor looks up each id under a
 * root view, casts it where a typed field is needed, and attaches a debouncing click listener that
 * calls the target. The target and the six clicked views are held so that unbind can null the
 * activity's fields, detach the listeners and drop the references. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private PersonalInfoActivity target;

  /**
   * Each View field here is held only so unbind can detach that view's click listener.
   */
  private View pageReturnView;

  private View authenticationPanelView;

  private View logoutView;

  private View tvChangeView;

  private View tvCheckView;

  private View tvLeaglView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The search root is the window decor view, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the root; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'OnClickPagerReturn'");
    // Throws with the description if the found view is not a LinearLayout.
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    pageReturnView = view;
    // The debouncing listener ignores a second click that comes right after the first, so one tap
    // runs OnClickPagerReturn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPagerReturn();
      }
    });
    // findRequiredViewAsType combines lookup and cast, for fields that need no click listener.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.change_phone = Utils.findRequiredViewAsType(source, R.id.change_phone, "field 'change_phone'", LinearLayout.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneView, "field 'phoneView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_panel, "field 'authentication_panel' and method 'onClickauthentication_panel'");
    target.authentication_panel = Utils.castView(view, R.id.authentication_panel, "field 'authentication_panel'", LinearLayout.class);
    authenticationPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickauthentication_panel();
      }
    });
    target.authenticationView = Utils.findRequiredViewAsType(source, R.id.authenticationView, "field 'authenticationView'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClicklogout'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicklogout();
      }
    });
    target.scFingerPrint = Utils.findRequiredViewAsType(source, R.id.scFingerPrint, "field 'scFingerPrint'", SwitchCompat.class);
    // tvChange, tvCheck and tvLeagl get only click listeners; no field on the activity is set for
    // them.
    view = Utils.findRequiredView(source, R.id.tvChange, "method 'tvChange'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheck, "method 'onClicktvCheck'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeagl, "method 'onClicktvLeagl'");
    tvLeaglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvLeagl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Makes unbind single-use: the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields the constructor filled, so the activity holds no views after
    // unbind.
    target.pageReturn = null;
    target.circleImageView = null;
    target.content = null;
    target.change_phone = null;
    target.phoneView = null;
    target.authentication_panel = null;
    target.authenticationView = null;
    target.smartRefreshLayout = null;
    target.logout = null;
    target.scFingerPrint = null;

    // Removing each listener breaks the link from the view back to the activity, which each
    // anonymous listener holds.
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
    authenticationPanelView.setOnClickListener(null);
    authenticationPanelView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvLeaglView.setOnClickListener(null);
    tvLeaglView = null;
  }
}
