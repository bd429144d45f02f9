/*
 * Binds DialogByLogoff's layout. Three text buttons (get code, confirm and cancel) are found, cast
 * to TextView, stored on the dialog and wired to its click handlers, and the input field is stored
 * as an EditText. References to the three clickable views are kept here so that unbind can clear
 * their listeners after nulling the dialog's fields.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogByLogoff_ViewBinding implements Unbinder {
  private DialogByLogoff target;

  private View getCodeViewClickTarget;

  private View enterViewClickTarget;

  private View cancelViewClickTarget;

  @UiThread
  public DialogByLogoff_ViewBinding(DialogByLogoff target, View source) {
    this.target = target;

    // The description string is used only in the error raised when the id is missing;
    // findRequiredView fails instead of returning null.
    View getCodeViewRef = Utils.findRequiredView(source,R.id.getCodeView, "field 'getCodeView' and method 'onClickGetCodeView'");
     // castView fails if the found view is not a TextView, for example if the layout changes the
     // element's type.
     target.getCodeView =Utils.castView(getCodeViewRef,R.id.getCodeView, "field 'getCodeView'",TextView.class);
        getCodeViewClickTarget=getCodeViewRef;
        // Clicks pass through the debouncing listener, so a quick double tap reaches
        // onClickGetCodeView once.
        getCodeViewRef.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick( View v) {
            target.onClickGetCodeView();
          }
        });
    View enterViewRef = Utils.findRequiredView(source,R.id.enterView, "field 'enterView' and method 'onClickEnterView'");
     target.enterView =Utils.castView(enterViewRef,R.id.enterView, "field 'enterView'",TextView.class);
        enterViewClickTarget=enterViewRef;
        enterViewRef.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick( View v) {
            target.onClickEnterView();
          }
        });
    View cancelViewRef = Utils.findRequiredView(source,R.id.cancelView, "field 'cancelView' and method 'onClickCancelView'");
     target.cancelView =Utils.castView(cancelViewRef,R.id.cancelView, "field 'cancelView'",TextView.class);
        cancelViewClickTarget=cancelViewRef;
        cancelViewRef.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick( View v) {
            target.onClickCancelView();
          }
        });

     // The input field takes no clicks, so it is looked up and typed in one call and needs no
     // saved reference.
     target.inputView =Utils.findRequiredViewAsType(source,R.id.inputView, "field 'inputView'",EditText.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DialogByLogoff target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

     target.getCodeView = null;
     target.enterView = null;
     target.cancelView = null;
     target.inputView = null;

      // Each saved click view loses its listener, so later taps no longer call into the dialog.
      getCodeViewClickTarget.setOnClickListener(null);
    getCodeViewClickTarget = null;
      enterViewClickTarget.setOnClickListener(null);
    enterViewClickTarget = null;
      cancelViewClickTarget.setOnClickListener(null);
    cancelViewClickTarget = null;
  }
}
