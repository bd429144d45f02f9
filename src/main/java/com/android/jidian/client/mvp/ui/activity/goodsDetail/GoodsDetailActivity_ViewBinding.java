/*
 * Binds GoodsDetailActivity to its layout. llImage and tvNextStep are looked up and stored in the
 * activity; clicks on tvNextStep call onClicktvNextStep and clicks on pageReturn call
 * onClickPageReturn. unbind clears the fields and both listeners, and it succeeds only once.
 */
package com.android.jidian.client.mvp.ui.activity.goodsDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Both view fields exist only so that unbind can remove the listeners set on them.
   */
  private View view2131297323;

  private View view2131296932;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and a cast lookup also throws if
    // the view has the wrong type.
    target.llImage = Utils.findRequiredViewAsType(source, R.id.llImage, "field 'llImage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onClicktvNextStep'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvNextStep();
      }
    });
    // pageReturn is needed only for its click, so nothing is stored on the activity for it.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view2131296932 = view;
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
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets makes a repeated unbind hit the check above.
    this.target = null;

    target.llImage = null;
    target.tvNextStep = null;

    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
