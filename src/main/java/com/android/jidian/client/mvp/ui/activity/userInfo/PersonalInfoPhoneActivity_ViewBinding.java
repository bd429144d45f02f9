/*
 * Binds PersonalInfoPhoneActivity's pageReturn view with ButterKnife. It stores the view in the
 * activity as a LinearLayout and routes its debounced clicks to OnClickPagerReturn. unbind clears
 * that field and removes the listener.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

/**
 * 手机号码
 */
public class PersonalInfoPhoneActivity_ViewBinding implements Unbinder {
  private PersonalInfoPhoneActivity target;

  private View view2131231027;

  @UiThread
  public PersonalInfoPhoneActivity_ViewBinding(PersonalInfoPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoPhoneActivity_ViewBinding(final PersonalInfoPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if pageReturn is absent from the layout, and the cast throws if the view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'OnClickPagerReturn'");
    target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPagerReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoPhoneActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageReturn = null;

    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}
