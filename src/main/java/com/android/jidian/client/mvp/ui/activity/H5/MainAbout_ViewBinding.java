/*
 * Wires a MainAbout screen to its layout. The constructor looks up the back control and the web
 * view, stores them in the screen's fields, and sends clicks on the back control to
 * onClickPageReturn. unbind undoes all of this and works only once per binding.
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

public class MainAbout_ViewBinding implements Unbinder {
  private MainAbout target;

  /**
   * Held only so that unbind can detach the click listener from the back control.
   */
  private View view2131296932;

  @UiThread
  public MainAbout_ViewBinding(MainAbout target) {
    // With no source view given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAbout_ViewBinding(final MainAbout target, View source) {
    this.target = target;

    View view;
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
    MainAbout target = this.target;
    // Calling unbind a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageReturn = null;
    target.webView = null;

    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
