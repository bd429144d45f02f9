/*
 * Connects OrderSubmitPayDialog to its layout. The constructor looks up the close button, price
 * text, payment list, pay button and backdrop under source and assigns them to the dialog's
 * fields. It also sets click listeners that call the dialog's handlers. The three clickable views
 * are kept here as well, so that unbind can later remove their listeners.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class OrderSubmitPayDialog_ViewBinding implements Unbinder {
	private OrderSubmitPayDialog target;

	private View llCloseView;
	private View tvPayView;
	private View backViewView;

	@UiThread
	public OrderSubmitPayDialog_ViewBinding(final OrderSubmitPayDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the given description if the id is missing, and castView
		// checks the type, so a layout mismatch shows up at bind time.
		view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'onClickllClose'");
		target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
		llCloseView = view;
		// The debouncing listener drops rapid repeat clicks before calling the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickllClose();
			}
		});
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
		target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rvPayType, "field 'rvPayType'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClicktvPay'");
		target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
		tvPayView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClicktvPay();
			}
		});
		view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'OnClickbackView'");
		// backView is declared as View, so no cast is needed.
		target.backView = view;
		backViewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClickbackView();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderSubmitPayDialog target = this.target;
		// Clearing target first makes a second unbind throw instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llClose = null;
		target.tvPrice = null;
		target.rvPayType = null;
		target.tvPay = null;
		target.backView = null;

		// Removing the listeners stops the views from keeping the dialog reachable after
		// unbinding.
		llCloseView.setOnClickListener(null);
		llCloseView = null;
		tvPayView.setOnClickListener(null);
		tvPayView = null;
		backViewView.setOnClickListener(null);
		backViewView = null;
	}
}
