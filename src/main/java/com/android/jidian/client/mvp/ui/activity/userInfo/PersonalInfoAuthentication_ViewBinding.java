/*
 * Connects the PersonalInfoAuthentication screen to its layout with ButterKnife. The constructor
 * finds the two text views, the two ID-card image views and the submit button, and stores them in
 * the target's fields. It also attaches debounced click listeners that forward taps on submitView,
 * user_card_1, user_card_2 and pageReturn to the target's handler methods. The four clicked views
 * are kept in this object's own fields, so unbind can later remove their listeners and drop every
 * reference, after which this binding cannot be used again.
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

/**
 * 身份认证
 */
public class PersonalInfoAuthentication_ViewBinding implements Unbinder {
  private PersonalInfoAuthentication target;

  private View view2131231391;

  private View view2131231026;

  private View view2131231027;

  private View view2131231540;

  @UiThread
  public PersonalInfoAuthentication_ViewBinding(PersonalInfoAuthentication target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout and must already be present there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoAuthentication_ViewBinding(final PersonalInfoAuthentication target,
      View source) {
    this.target = target;

    View view;
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.userNameView, "field 'userNameView'", TextView.class);
    target.userIdView = Utils.findRequiredViewAsType(source, R.id.userIdView, "field 'userIdView'", TextView.class);
    target.userCardFrontImgView = Utils.findRequiredViewAsType(source, R.id.userCardFrontImgView, "field 'userCardFrontImgView'", ImageView.class);
    target.userCardBackImgView = Utils.findRequiredViewAsType(source, R.id.userCardBackImgView, "field 'userCardBackImgView'", ImageView.class);
    // The submit view is looked up once and used both as the typed field and as the click source.
    // If the id is missing, the lookup throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onClickSubmitView'");
    target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", TextView.class);
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitView();
      }
    });
    // user_card_1 gets no target field. Only its listener is bound, and the view is held so that
    // unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.user_card_1, "method 'onClickUserCard1'");
    view2131231391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserCard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_card_2, "method 'onClickUserCard2'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserCard2();
      }
    });
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    view2131231027 = view;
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
    PersonalInfoAuthentication target = this.target;
    // The first unbind nulls target, so any later call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.userIdView = null;
    target.userCardFrontImgView = null;
    target.userCardBackImgView = null;
    target.submitView = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // inner listeners, which capture the target.
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
    view2131231391.setOnClickListener(null);
    view2131231391 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}
