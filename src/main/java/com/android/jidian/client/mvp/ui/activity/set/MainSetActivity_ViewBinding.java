/*
 * Wires the settings screen's views into fields of MainSetActivity and routes their clicks to the
 * activity's handler methods, following ButterKnife's Unbinder contract. The two-argument
 * constructor looks up each required view under the given root, casts it into its activity field,
 * keeps a private reference and attaches a debouncing click listener. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses the work: it nulls the activity
 * fields, detaches every listener and drops the kept references, and it may run only once per
 * binding.
 */
package com.android.jidian.client.mvp.ui.activity.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class MainSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private MainSetActivity target;

  /**
   * Each view2131… field keeps a clicked view so unbind can still remove its listener after the
   * activity's own fields have been nulled.
   */
  private View view2131230803;

  private View view2131230785;

  private View view2131230809;

  private View view2131230798;

  private View view2131230796;

  private View view2131231075;

  @UiThread
  public MainSetActivity_ViewBinding(MainSetActivity target) {
    // The lookups below search the decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSetActivity_ViewBinding(final MainSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string is used
    // in that error message; the result is then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    view2131231075 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onClickPageReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "field 'About' and method 'OnClickAbout'");
    target.About = Utils.castView(view, R.id.about, "field 'About'", LinearLayout.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAbout();
      }
    });
    // now_ver is bound only as a TextView with no click handler, so it needs no kept reference and
    // nothing to detach later.
    target.now_ver = Utils.findRequiredViewAsType(source, R.id.now_ver, "field 'now_ver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'OnClickAgreement'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", LinearLayout.class);
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_clause, "field 'privacy_clause' and method 'OnClickPrivacyClause'");
    target.privacy_clause = Utils.castView(view, R.id.privacy_clause, "field 'privacy_clause'", LinearLayout.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPrivacyClause();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation, "field 'cancellation' and method 'OnClickCancellation'");
    target.cancellation = Utils.castView(view, R.id.cancellation, "field 'cancellation'", LinearLayout.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCancellation();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'OnClickLogout'");
    // logout is the one clickable view cast to TextView rather than LinearLayout; a different
    // widget type in the layout would make the cast throw.
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSetActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any fields are touched.
    this.target = null;

    target.pageReturn = null;
    target.About = null;
    target.now_ver = null;
    target.agreement = null;
    target.privacy_clause = null;
    target.cancellation = null;
    target.logout = null;

    // Each anonymous listener captures the final target parameter, so detaching it lets the views
    // stop holding the activity.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
  }
}
