/*
 * Binds the eleven views of DialogMainDeviceNum by id: the close icon, three titles, three
 * symbols, three number fields and the confirm text. Each lookup checks both presence and type. No
 * clicks are wired here, because the dialog sets its own listeners. unbind nulls all eleven fields
 * and may run only once.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class DialogMainDeviceNum_ViewBinding implements Unbinder {
  private DialogMainDeviceNum target;

  @UiThread
  public DialogMainDeviceNum_ViewBinding(DialogMainDeviceNum target, View source) {
    this.target = target;

     // A missing id or a view of the wrong class makes the lookup fail with the quoted field name,
     // so the layout and these fields must stay in step.
     target.ivClose =Utils.findRequiredViewAsType(source,R.id.ivClose, "field 'ivClose'",ImageView.class);
     target.tvBikeTitle =Utils.findRequiredViewAsType(source,R.id.tvBikeTitle, "field 'tvBikeTitle'",TextView.class);
     target.tvBat1Title =Utils.findRequiredViewAsType(source,R.id.tvBat1Title, "field 'tvBat1Title'",TextView.class);
     target.tvBat2Title =Utils.findRequiredViewAsType(source,R.id.tvBat2Title, "field 'tvBat2Title'",TextView.class);
     target.tvBikeSymbol =Utils.findRequiredViewAsType(source,R.id.tvBikeSymbol, "field 'tvBikeSymbol'",TextView.class);
     target.tvBat1Symbol =Utils.findRequiredViewAsType(source,R.id.tvBat1Symbol, "field 'tvBat1Symbol'",TextView.class);
     target.tvBat2Symbol =Utils.findRequiredViewAsType(source,R.id.tvBat2Symbol, "field 'tvBat2Symbol'",TextView.class);
     target.tvBikeNum =Utils.findRequiredViewAsType(source,R.id.tvBikeNum, "field 'tvBikeNum'",TextView.class);
     target.tvBat1Num =Utils.findRequiredViewAsType(source,R.id.tvBat1Num, "field 'tvBat1Num'",TextView.class);
     target.tvBat2Num =Utils.findRequiredViewAsType(source,R.id.tvBat2Num, "field 'tvBat2Num'",TextView.class);
     target.tvConfirm =Utils.findRequiredViewAsType(source,R.id.tvConfirm, "field 'tvConfirm'",TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMainDeviceNum target = this.target;
    // target is cleared first, so a second call lands on this check and throws rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

     // After this the dialog no longer holds its view references and must not touch these views.
     target.ivClose = null;
     target.tvBikeTitle = null;
     target.tvBat1Title = null;
     target.tvBat2Title = null;
     target.tvBikeSymbol = null;
     target.tvBat1Symbol = null;
     target.tvBat2Symbol = null;
     target.tvBikeNum = null;
     target.tvBat1Num = null;
     target.tvBat2Num = null;
     target.tvConfirm = null;
  }
}
