/*
 * Connects DialogByInputNum to its layout. It looks up the confirm text, the close image and the
 * number field in the source view, stores them in the dialog's fields, and routes the two button
 * clicks to the dialog's handlers. It keeps the two clickable views so that unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogByInputNum_ViewBinding implements Unbinder {
  private DialogByInputNum target;

  private View enterViewClickTarget;

  private View ivCloseClickTarget;

  @UiThread
  public DialogByInputNum_ViewBinding(DialogByInputNum target, View source) {
    this.target = target;

    // findRequiredView fails with this description when the id is absent from the layout, so every
    // id bound here must exist.
    View enterViewRef = Utils.findRequiredView(source,R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
     target.enterView =Utils.castView(enterViewRef,R.id.enterView, "field 'enterView'",TextView.class);
        enterViewClickTarget=enterViewRef;
        // The debouncing listener suppresses rapid repeated taps, so a burst of taps does not run
        // the confirm checks several times.
        enterViewRef.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick( View v) {
            target.onClickEnterView();
          }
        });
    View ivCloseRef = Utils.findRequiredView(source,R.id.ivClose, "field 'ivClose' and method 'onClickivClose'");
     target.ivClose =Utils.castView(ivCloseRef,R.id.ivClose, "field 'ivClose'",ImageView.class);
        ivCloseClickTarget=ivCloseRef;
        ivCloseRef.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick( View v) {
            target.onClickivClose();
          }
        });

     // The number field has no click handler, so it is found and typed in a single step and no
     // reference to it is kept.
     target.edNum =Utils.findRequiredViewAsType(source,R.id.edNum, "field 'edNum'",EditText.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByInputNum target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

     target.enterView = null;
     target.ivClose = null;
     target.edNum = null;

      // Removing the listeners cuts the click path back to the dialog after its fields are nulled.
      enterViewClickTarget.setOnClickListener(null);
    enterViewClickTarget = null;
      ivCloseClickTarget.setOnClickListener(null);
    ivCloseClickTarget = null;
  }
}
