/*
 * Binds AddressListActivity's views. The constructor finds the refresh layout, list, no-data image
 * and submit view under the source view and stores them on the activity. It also connects the
 * submit and pageReturn clicks to the activity's handlers. unbind nulls those fields and removes
 * both listeners, and a second call throws.
 */
package com.android.jidian.client.mvp.ui.activity.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View tvSubmitView;
  private View pageReturnView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // The root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view's type differs, naming the
    // field in its message.
    target.srlRefreshView = Utils.findRequiredViewAsType(source, R.id.srlRefreshView, "field 'srlRefreshView'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    // tvSubmit is both a field and a click target, so its view is kept in tvSubmitView for unbind
    // to detach.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickTvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnView = view;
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
    AddressListActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshView = null;
    target.rvList = null;
    target.ivNoData = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
