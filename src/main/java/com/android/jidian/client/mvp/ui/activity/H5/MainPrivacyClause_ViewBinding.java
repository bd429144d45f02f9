/*
 * Binds a MainPrivacyClause screen to its layout. The constructor stores the back control and the
 * web view in the screen and routes back-control clicks to onClickPageReturn. unbind clears both
 * fields and detaches the listener, and it throws if it is called again.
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

public class MainPrivacyClause_ViewBinding implements Unbinder {
  private MainPrivacyClause target;

  /**
   * Kept so that unbind can remove the listener from the very view it was set on.
   */
  private View view2131296932;

  @UiThread
  public MainPrivacyClause_ViewBinding(MainPrivacyClause target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPrivacyClause_ViewBinding(final MainPrivacyClause target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the layout has no view with this id, so a layout missing the back
    // control fails at bind time.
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
    MainPrivacyClause target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageReturn = null;
    target.webView = null;

    // Removing the listener ends the view's reference, through the listener, to the screen.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
