/*
 * Attaches a MainMoreQuestion screen to its views. The back control and the web view are resolved
 * from the source view into the screen's fields, and back-control clicks are forwarded to
 * onClickPageReturn. unbind reverses the wiring and may succeed only once.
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

public class MainMoreQuestion_ViewBinding implements Unbinder {
  private MainMoreQuestion target;

  private View view2131296932;

  @UiThread
  public MainMoreQuestion_ViewBinding(MainMoreQuestion target) {
    // Uses the whole window as the search root, so the layout must have been set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMoreQuestion_ViewBinding(final MainMoreQuestion target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'onClickPageReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    view2131296932 = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClickPageReturn.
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
    MainMoreQuestion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above.
    this.target = null;

    target.pageReturn = null;
    target.webView = null;

    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
