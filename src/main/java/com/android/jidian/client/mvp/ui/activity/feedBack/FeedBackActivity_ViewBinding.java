/*
 * Wires FeedBackActivity's view fields and its two click handlers to views found under a root
 * view, and unbind later clears them. The submit button fills a field and gets a handler, while
 * the return button only gets a handler. Both views are also held here so unbind can remove their
 * listeners.
 */
package com.android.jidian.client.mvp.ui.activity.feedBack;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131297380;

  private View view2131296932;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", NestedScrollView.class);
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rvTopList, "field 'rvTopList'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.rvImgList = Utils.findRequiredViewAsType(source, R.id.rvImgList, "field 'rvImgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131297380 = view;
    // The debouncing listener suppresses clicks that follow each other too quickly, so a double
    // tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicktvSubmit();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickpageReturn'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickpageReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rvTopList = null;
    target.etContent = null;
    target.rvImgList = null;
    target.tvSubmit = null;
    target.llTop = null;

    // Removing the listeners stops the views from holding on to the activity.
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
