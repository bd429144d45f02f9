/*
 * Connects a MainAgreement screen to its layout. pageReturn and webView are found, cast and
 * written into the screen, and a debouncing listener makes back-control clicks call
 * onClickPageReturn. unbind nulls those fields and removes that listener.
 */
package com.android.jidian.client.mvp.ui.activity.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class MainAgreement_ViewBinding implements Unbinder {
  private MainAgreement target;

  /**
   * Holds the back control so its listener can be removed later, even after the screen's own field
   * has been cleared.
   */
  private View view2131296932;

  @UiThread
  public MainAgreement_ViewBinding(MainAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAgreement_ViewBinding(final MainAgreement target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is absent from the layout, and castView throws if the view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPageReturn();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAgreement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageReturn = null;
    target.webView = null;

    // Clearing the listener drops the anonymous class's hold on the screen.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
