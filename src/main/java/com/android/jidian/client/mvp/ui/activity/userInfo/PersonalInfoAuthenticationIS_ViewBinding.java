/*
 * Connects a PersonalInfoAuthenticationIS screen to its layout: it fills two text fields and two
 * image fields, and sends clicks on pageReturn to onClickPageReturn. The constructor looks up each
 * id under a root view and throws if any is missing. unbind nulls the fields and detaches the
 * listener, and it can run only once.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class PersonalInfoAuthenticationIS_ViewBinding implements Unbinder {
  private PersonalInfoAuthenticationIS target;

  private View pageReturnView;

  @UiThread
  public PersonalInfoAuthenticationIS_ViewBinding(PersonalInfoAuthenticationIS target) {
    // Uses the window decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoAuthenticationIS_ViewBinding(final PersonalInfoAuthenticationIS target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.userNameView, "field 'userNameView'", TextView.class);
    target.userIdView = Utils.findRequiredViewAsType(source, R.id.userIdView, "field 'userIdView'", TextView.class);
    target.userCardFrontImgView = Utils.findRequiredViewAsType(source, R.id.userCardFrontImgView, "field 'userCardFrontImgView'", ImageView.class);
    target.userCardBackImgView = Utils.findRequiredViewAsType(source, R.id.userCardBackImgView, "field 'userCardBackImgView'", ImageView.class);
    // pageReturn is not stored on the target; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnView = view;
    // Repeat clicks right after the first are ignored, so onClickPageReturn runs once per tap.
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
    PersonalInfoAuthenticationIS target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.userIdView = null;
    target.userCardFrontImgView = null;
    target.userCardBackImgView = null;

    // Detaching the listener drops the view's reference to the screen, held by the anonymous
    // listener.
    pageReturnView.setOnClickListener(null);
    pageReturnView = null;
  }
}
