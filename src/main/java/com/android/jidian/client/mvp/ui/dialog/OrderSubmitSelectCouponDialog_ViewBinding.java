/*
 * Connects OrderSubmitSelectCouponDialog to its layout. It looks up the close button, coupon list,
 * Sure button and backdrop under source, stores them in the dialog's fields, and routes their
 * clicks to the dialog's handlers. Both llClose and backView call OnClickbackView, while tvSure
 * calls OnClickTvSure. unbind reverses all of this.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.MyRecyclerView;

public class OrderSubmitSelectCouponDialog_ViewBinding implements Unbinder {
	private OrderSubmitSelectCouponDialog target;

	private View llCloseView;
	private View tvSureView;
	private View backViewView;

	@UiThread
	public OrderSubmitSelectCouponDialog_ViewBinding(final OrderSubmitSelectCouponDialog target, View source) {
		this.target = target;

		View view;
		// A missing id or a wrong view type throws at bind time, naming the field and method from
		// the description string.
		view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'OnClickbackView'");
		target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
		llCloseView = view;
		// Clicks pass through the debouncing listener, which drops rapid repeats.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClickbackView();
			}
		});
		target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", MyRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'OnClickTvSure'");
		target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
		tvSureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClickTvSure();
			}
		});
		view = Utils.findRequiredView(source, R.id.backView, "field 'backView' and method 'OnClickbackView'");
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
		OrderSubmitSelectCouponDialog target = this.target;
		// Nulling target before anything else means a second unbind throws rather than clearing
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llClose = null;
		target.rvCoupon = null;
		target.tvSure = null;
		target.backView = null;

		// Listeners are removed through the views saved in the constructor, because the dialog's
		// fields have just been cleared.
		llCloseView.setOnClickListener(null);
		llCloseView = null;
		tvSureView.setOnClickListener(null);
		tvSureView = null;
		backViewView.setOnClickListener(null);
		backViewView = null;
	}
}
