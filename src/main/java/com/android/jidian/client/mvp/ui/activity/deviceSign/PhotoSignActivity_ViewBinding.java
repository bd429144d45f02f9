/*
 * Connects PhotoSignActivity to its layout: the constructor finds each required view under a root
 * view, casts it into the activity's matching field and attaches a debounced click listener that
 * calls the activity's handler method. There are four photo slots, each with a tappable container,
 * an empty placeholder, an image and a delete icon. There is also a signature view, a signature
 * image, a tip text, a submit button and a return control. unbind() reverses this: it nulls the
 * activity's fields, then removes every listener. It can run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.deviceSign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class PhotoSignActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind() clears it, and unbind() treats null as
   * "already cleared".
   */
  private PhotoSignActivity target;

  /**
   * Clickable views are held here as well as in the target's fields so unbind() can still remove
   * their listeners after the target fields are nulled; pageReturn exists only here because the
   * activity has no field for it.
   */
  private View llDevPhoto1Click;
  private View llDevPhoto2Click;
  private View llDevPhoto3Click;
  private View llDevPhoto4Click;
  private View tvSignViewClick;
  private View ivDelDevPhoto1Click;
  private View ivDelDevPhoto2Click;
  private View ivDelDevPhoto3Click;
  private View ivDelDevPhoto4Click;
  private View tvSubmitClick;
  private View pageReturnClick;

  @UiThread
  public PhotoSignActivity_ViewBinding(PhotoSignActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSignActivity_ViewBinding(final PhotoSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message, naming the field and handler affected.
    view = Utils.findRequiredView(source, R.id.llDevPhoto1, "field 'llDevPhoto1' and method 'onClickllDevPhoto1'");
    // castView fails with an error if the found view is not a LinearLayout, instead of leaving a
    // wrongly typed field.
    target.llDevPhoto1 = Utils.castView(view, R.id.llDevPhoto1, "field 'llDevPhoto1'", LinearLayout.class);
    llDevPhoto1Click = view;
    // Debounced listener: a click arriving right after another debounced click, before the main
    // thread's next posted task, is dropped, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllDevPhoto1();
      }
    });
    // The placeholder and image of slot 1 are only assigned to fields; no listener is attached to
    // them.
    target.llDevPhoto1Empty = Utils.findRequiredViewAsType(source, R.id.llDevPhoto1Empty, "field 'llDevPhoto1Empty'", LinearLayout.class);
    target.ivDevPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivDevPhoto1, "field 'ivDevPhoto1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llDevPhoto2, "field 'llDevPhoto2' and method 'onClickllDevPhoto2'");
    target.llDevPhoto2 = Utils.castView(view, R.id.llDevPhoto2, "field 'llDevPhoto2'", LinearLayout.class);
    llDevPhoto2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllDevPhoto2();
      }
    });
    target.llDevPhoto2Empty = Utils.findRequiredViewAsType(source, R.id.llDevPhoto2Empty, "field 'llDevPhoto2Empty'", LinearLayout.class);
    target.ivDevPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivDevPhoto2, "field 'ivDevPhoto2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llDevPhoto3, "field 'llDevPhoto3' and method 'onClickllDevPhoto3'");
    target.llDevPhoto3 = Utils.castView(view, R.id.llDevPhoto3, "field 'llDevPhoto3'", LinearLayout.class);
    llDevPhoto3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllDevPhoto3();
      }
    });
    target.llDevPhoto3Empty = Utils.findRequiredViewAsType(source, R.id.llDevPhoto3Empty, "field 'llDevPhoto3Empty'", LinearLayout.class);
    target.ivDevPhoto3 = Utils.findRequiredViewAsType(source, R.id.ivDevPhoto3, "field 'ivDevPhoto3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llDevPhoto4, "field 'llDevPhoto4' and method 'onClickllDevPhoto4'");
    target.llDevPhoto4 = Utils.castView(view, R.id.llDevPhoto4, "field 'llDevPhoto4'", LinearLayout.class);
    llDevPhoto4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllDevPhoto4();
      }
    });
    target.llDevPhoto4Empty = Utils.findRequiredViewAsType(source, R.id.llDevPhoto4Empty, "field 'llDevPhoto4Empty'", LinearLayout.class);
    target.ivDevPhoto4 = Utils.findRequiredViewAsType(source, R.id.ivDevPhoto4, "field 'ivDevPhoto4'", ImageView.class);
    // tvUserTip is assigned as a plain field with no click handling.
    target.tvUserTip = Utils.findRequiredViewAsType(source, R.id.tvUserTip, "field 'tvUserTip'", TextView.class);
    // The signature view is both stored and clickable, routing taps to onClicktvSignView().
    view = Utils.findRequiredView(source, R.id.tvSignView, "field 'tvSignView' and method 'onClicktvSignView'");
    target.tvSignView = Utils.castView(view, R.id.tvSignView, "field 'tvSignView'", TextView.class);
    tvSignViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvSignView();
      }
    });
    target.ivSignPhoto = Utils.findRequiredViewAsType(source, R.id.ivSignPhoto, "field 'ivSignPhoto'", ImageView.class);
    // Delete icons, one per photo slot, each calling its own slot-specific handler on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ivDelDevPhoto1, "field 'ivDelDevPhoto1' and method 'onClickivDelDevPhoto1'");
    target.ivDelDevPhoto1 = Utils.castView(view, R.id.ivDelDevPhoto1, "field 'ivDelDevPhoto1'", ImageView.class);
    ivDelDevPhoto1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivDelDevPhoto1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelDevPhoto2, "field 'ivDelDevPhoto2' and method 'onClickivDelDevPhoto2'");
    target.ivDelDevPhoto2 = Utils.castView(view, R.id.ivDelDevPhoto2, "field 'ivDelDevPhoto2'", ImageView.class);
    ivDelDevPhoto2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivDelDevPhoto2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelDevPhoto3, "field 'ivDelDevPhoto3' and method 'onClickivDelDevPhoto3'");
    target.ivDelDevPhoto3 = Utils.castView(view, R.id.ivDelDevPhoto3, "field 'ivDelDevPhoto3'", ImageView.class);
    ivDelDevPhoto3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivDelDevPhoto3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelDevPhoto4, "field 'ivDelDevPhoto4' and method 'onClickivDelDevPhoto4'");
    target.ivDelDevPhoto4 = Utils.castView(view, R.id.ivDelDevPhoto4, "field 'ivDelDevPhoto4'", ImageView.class);
    ivDelDevPhoto4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickivDelDevPhoto4();
      }
    });
    // Submit button is stored and wired to onClicktvSubmit().
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvSubmit();
      }
    });
    // pageReturn is bound only for its click, so the description mentions just the method and
    // nothing is assigned into target.
    view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
    pageReturnClick = view;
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
    // Local copy is needed because the field is cleared just below while the view fields still
    // have to be nulled through it.
    PhotoSignActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so any later unbind() hits the guard above.
    this.target = null;

    // Nulling the view fields stops the activity from holding views after unbinding.
    target.llDevPhoto1 = null;
    target.llDevPhoto1Empty = null;
    target.ivDevPhoto1 = null;
    target.llDevPhoto2 = null;
    target.llDevPhoto2Empty = null;
    target.ivDevPhoto2 = null;
    target.llDevPhoto3 = null;
    target.llDevPhoto3Empty = null;
    target.ivDevPhoto3 = null;
    target.llDevPhoto4 = null;
    target.llDevPhoto4Empty = null;
    target.ivDevPhoto4 = null;
    target.tvUserTip = null;
    target.tvSignView = null;
    target.ivSignPhoto = null;
    target.ivDelDevPhoto1 = null;
    target.ivDelDevPhoto2 = null;
    target.ivDelDevPhoto3 = null;
    target.ivDelDevPhoto4 = null;
    target.tvSubmit = null;

    // Each anonymous listener holds a reference to the activity, so detaching them breaks that
    // link; these fields are never null here because the constructor throws if any view is
    // missing.
    llDevPhoto1Click.setOnClickListener(null);
    llDevPhoto1Click = null;
    llDevPhoto2Click.setOnClickListener(null);
    llDevPhoto2Click = null;
    llDevPhoto3Click.setOnClickListener(null);
    llDevPhoto3Click = null;
    llDevPhoto4Click.setOnClickListener(null);
    llDevPhoto4Click = null;
    tvSignViewClick.setOnClickListener(null);
    tvSignViewClick = null;
    ivDelDevPhoto1Click.setOnClickListener(null);
    ivDelDevPhoto1Click = null;
    ivDelDevPhoto2Click.setOnClickListener(null);
    ivDelDevPhoto2Click = null;
    ivDelDevPhoto3Click.setOnClickListener(null);
    ivDelDevPhoto3Click = null;
    ivDelDevPhoto4Click.setOnClickListener(null);
    ivDelDevPhoto4Click = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    pageReturnClick.setOnClickListener(null);
    pageReturnClick = null;
  }
}
