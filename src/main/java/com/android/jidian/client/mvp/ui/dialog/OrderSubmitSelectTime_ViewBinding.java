/*
 * Connects OrderSubmitSelectTime to its layout by looking up the cancel button, the Sure button
 * and the wheel under source and storing them in the dialog's fields. No click handling is set
 * here, because the dialog wires its buttons itself in init. unbind clears the fields and throws
 * if the bindings were already cleared.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.contrarywind.view.WheelView;

public class OrderSubmitSelectTime_ViewBinding implements Unbinder {
	private OrderSubmitSelectTime target;

	@UiThread
	public OrderSubmitSelectTime_ViewBinding(OrderSubmitSelectTime target, View source) {
		this.target = target;


		target.btnSelectTypeCancel = Utils.findRequiredViewAsType(source, R.id.btn_select_type_cancel, "field 'btnSelectTypeCancel'", TextView.class);
		target.btnSelectTypeSure = Utils.findRequiredViewAsType(source, R.id.btn_select_type_sure, "field 'btnSelectTypeSure'", TextView.class);
		target.wvSelectSiteType = Utils.findRequiredViewAsType(source, R.id.wheelview_select_site_type, "field 'wvSelectSiteType'", WheelView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderSubmitSelectTime target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.btnSelectTypeCancel = null;
		target.btnSelectTypeSure = null;
		target.wvSelectSiteType = null;
	}
}
