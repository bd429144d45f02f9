/*
 * Connects the activity's fields and click handlers to views looked up by id under a root view,
 * and undoes the wiring on unbind. The constructor must run after the layout is set, because each
 * lookup is required and throws when an id is missing. Both clicks go through debouncing
 * listeners, and the stored view fields exist so that unbind can detach them.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class UserActivityActivity_ViewBinding implements Unbinder {
  private UserActivityActivity target;

  private View view2131296925;

  private View view2131296926;

  @UiThread
  public UserActivityActivity_ViewBinding(UserActivityActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivityActivity_ViewBinding(final UserActivityActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the pageClose field and its click handler.
    view = Utils.findRequiredView(source, R.id.pageClose, "field 'pageClose' and method 'onClickpageClose'");
    target.pageClose = Utils.castView(view, R.id.pageClose, "field 'pageClose'", LinearLayout.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickpageClose();
      }
    });
    // pageReturn has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.pageClose = null;

    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
  }
}
