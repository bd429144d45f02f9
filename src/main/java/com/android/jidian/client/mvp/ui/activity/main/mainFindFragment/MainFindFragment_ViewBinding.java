/*
 * Connects MainFindFragment's view fields to the inflated layout and routes clicks on the map
 * panel to onClickMapPanel. The constructor looks up each required view by id and stores it in the
 * fragment, and unbind undoes this by clearing those fields and the panel's click listener. Each
 * binding can be unbound once.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainFindFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainFindFragment_ViewBinding implements Unbinder {
  private MainFindFragment target;

  /**
   * Keeps the map panel view after the fragment's fields are cleared, so unbind can still detach
   * its click listener.
   */
  private View view7f090258;

  @UiThread
  public MainFindFragment_ViewBinding(final MainFindFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mapPanel, "field 'mapPanel' and method 'onClickMapPanel'");
    target.mapPanel = Utils.castView(view, R.id.mapPanel, "field 'mapPanel'", ConstraintLayout.class);
    view7f090258 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so rapid taps trigger onClickMapPanel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapPanel();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFindFragment target = this.target;
    // A second call throws here, because the target and view references were already nulled by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPanel = null;
    target.smartRefreshLayout = null;
    target.rvList = null;

    view7f090258.setOnClickListener(null);
    view7f090258 = null;
  }
}
