/*
 * Butter Knife binding for CommonFindActivity. The constructor looks up the web view, title and
 * close views into the activity's fields and attaches debounced click listeners to the close and
 * return views, which call onClickpageClose and onClickPageReturn. unbind clears those fields,
 * detaches both listeners and throws if it is called a second time.
 */
package com.android.jidian.client.mvp.ui.activity.H5.commonfind;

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

public class CommonFindActivity_ViewBinding implements Unbinder {
  private CommonFindActivity target;

  /**
   * The bound views are kept so that unbind can remove their click listeners.
   */
  private View view7f0902a3;

  private View view7f0902a4;

  @UiThread
  public CommonFindActivity_ViewBinding(CommonFindActivity target) {
    // With no source view given, lookups are made in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonFindActivity_ViewBinding(final CommonFindActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pageClose, "field 'pageClose' and method 'onClickpageClose'");
    target.pageClose = Utils.castView(view, R.id.pageClose, "field 'pageClose'", LinearLayout.class);
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickpageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view7f0902a4 = view;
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
    CommonFindActivity target = this.target;
    // target is set to null on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.pageClose = null;

    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
