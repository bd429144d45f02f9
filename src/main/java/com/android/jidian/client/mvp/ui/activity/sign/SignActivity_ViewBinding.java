/*
 * Binds the signing screen's views into SignActivity: a SignatureView drawing area, submit and
 * clear text views and an image view, plus click routing for submit, clear and exit. The
 * constructors, like other view bindings, look each view up under a root, cast it into a field or
 * keep it privately, and attach debouncing listeners. unbind nulls the fields and detaches the
 * listeners, and it throws if it is called twice.
 */
package com.android.jidian.client.mvp.ui.activity.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.SignatureView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view2131232004;

  private View view2131232008;

  private View view2131232007;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, throwing if the view under
    // paintView is not a SignatureView.
    target.paintView = Utils.findRequiredViewAsType(source, R.id.paintView, "field 'paintView'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131232004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClicktvClear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    view2131232008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvClear();
      }
    });
    // ivImage is only a field with no click handler, so unbind just nulls it.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // tvExit has a handler but no activity field, so view2131232007 is the only reference unbind
    // uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'onClicktvExit'");
    view2131232007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paintView = null;
    target.tvSubmit = null;
    target.tvClear = null;
    target.ivImage = null;

    // Detaching the listeners releases the target captured by each anonymous listener.
    view2131232004.setOnClickListener(null);
    view2131232004 = null;
    view2131232008.setOnClickListener(null);
    view2131232008 = null;
    view2131232007.setOnClickListener(null);
    view2131232007 = null;
  }
}
