/*
 * Wires LoginActivity's views and click handlers from a view tree and tears them down again. The
 * constructor looks up each required view by id and stores it into the activity's field. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener that calls
 * the matching onClick method on the activity. unbind reverses this: it nulls the activity fields,
 * detaches every listener and drops the held views, and it may run only once per instance.
 */
package com.android.jidian.client.mvp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can detach its listener; getNumber, ruleByUser, ruleByPrivacy, isRead,
   * pageReturn and submit each get one such field, in that order.
   */
  private View view7f090148;

  private View view7f0902e2;

  private View view7f0902e1;

  private View view7f09018a;

  private View view7f0902a4;

  private View view7f09035b;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent from source, quoting the description in the message;
    // the view is then cast to the field type and also given a click handler.
    view = Utils.findRequiredView(source, R.id.getNumber, "field 'getNumber' and method 'onClickGetNumber'");
    target.getNumber = Utils.castView(view, R.id.getNumber, "field 'getNumber'", TextView.class);
    view7f090148 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on getNumber calls onClickGetNumber once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleByUser, "field 'ruleByUser' and method 'onClickRuleByUser'");
    target.ruleByUser = Utils.castView(view, R.id.ruleByUser, "field 'ruleByUser'", TextView.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleByUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleByPrivacy, "field 'ruleByPrivacy' and method 'onClickRuleByPrivacy'");
    target.ruleByPrivacy = Utils.castView(view, R.id.ruleByPrivacy, "field 'ruleByPrivacy'", TextView.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleByPrivacy();
      }
    });
    // The two input fields are only looked up and typed; they get no listener and therefore no
    // held reference.
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'edtLoginPhone'", EditText.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_number, "field 'edtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isRead, "field 'isRead' and method 'onClickIsRead'");
    target.isRead = Utils.castView(view, R.id.isRead, "field 'isRead'", ImageView.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIsRead();
      }
    });
    // pageReturn and submit are bound for clicks only, and the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
    view7f09035b = view;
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
    LoginActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getNumber = null;
    target.ruleByUser = null;
    target.ruleByPrivacy = null;
    target.edtLoginPhone = null;
    target.edtVerificationCode = null;
    target.isRead = null;

    // Removing each listener breaks the link from the views back to the activity that the
    // anonymous handlers hold.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
  }
}
