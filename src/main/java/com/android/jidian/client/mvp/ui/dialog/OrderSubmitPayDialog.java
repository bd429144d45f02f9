/*
 * Shows a bottom dialog with an order price and a list of payment methods, lets the user check
 * one, and reports the choice through DialogClickListener. The constructor stores the caller's
 * list, inflates the layout and calls init. init fills the RecyclerView and wires the adapter so
 * that a tap leaves exactly that row checked. Pay dismisses and reports the checked index, while
 * the backdrop and close button dismiss and report cancel. The check flags live on the caller's
 * list objects, which the adapter and every click path share.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.android.jidian.client.mvp.ui.adapter.DialogOrderSubmitAdapter;

import java.util.List;

public class OrderSubmitPayDialog extends BaseDialog {
	@BindView(R.id.backView)
	public View backView;
	@BindView(R.id.llClose)
	public LinearLayout llClose;
	@BindView(R.id.tvPrice)
	public TextView tvPrice;
	@BindView(R.id.rvPayType)
	public RecyclerView rvPayType;
	@BindView(R.id.tvPay)
	public TextView tvPay;

	private DialogClickListener mListener;
	private Activity mActivity;
	private List<OrderInitPayBean.DataBean.PaylistBean> mList;
	private DialogOrderSubmitAdapter mAdapter;
	private String mPrice;

	/**
	 * The base class receives the application context, while the activity is kept for the layout
	 * manager.
	 */
	public OrderSubmitPayDialog(Activity activity, String price, List<OrderInitPayBean.DataBean.PaylistBean> mList, DialogClickListener listener) {
		super(activity.getApplicationContext());
		this.mActivity = activity;
		this.mList = mList;
		this.mListener = listener;
		this.mPrice = price;

		// init uses the views from this layout, so it must run after setContentView.
		setContentView(R.layout.dialog_order_submit_pay);
		init();
	}

	@OnClick({R.id.tvPay})
	void onClicktvPay() {
		dismiss();
		// Reports each entry whose flag is set, so nothing is sent when none is checked; after any
		// row tap only one flag is set. Example: tapping row 2 of three, then Pay, calls
		// OnClickPay(2).
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).isCheck()) {
				mListener.OnClickPay(i);
			}
		}

	}

	@OnClick({R.id.backView})
	public void OnClickbackView() {
		dismiss();
		if (mListener != null) {
			mListener.OnClickCancel();
		}
	}

	@OnClick({R.id.llClose})
	void onClickllClose() {
		dismiss();
		if (mListener != null) {
			mListener.OnClickCancel();
		}
	}

	private void init() {
		// A price of "12.5" shows as "12.5元".
		tvPrice.setText(mPrice + "元");
		mAdapter = new DialogOrderSubmitAdapter();
		rvPayType.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.VERTICAL, false));
		rvPayType.setAdapter(mAdapter);
		mAdapter.setNewData(mList);
		mAdapter.setListener(new DialogOrderSubmitAdapter.OnClickItemListener() {
			@Override
			public void OnClickPay(int index) {
				// Clears every flag before setting the tapped one, then hands the same list back
				// so the rows redraw.
				for (int i = 0; i < mList.size(); i++) {
					mList.get(i).setCheck(false);
				}
				mList.get(index).setCheck(true);
				mAdapter.setNewData(mList);

			}
		});
	}

	@Override
	protected Animator onCreateShowAnimator() {
		// Starts the animated view shifted down by getHeight() and slides it to 0 over 500 ms, so
		// the dialog rises from below.
		ObjectAnimator animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", getHeight(), 0);
		animator.setDuration(500);
		return animator;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public interface DialogClickListener {
		void OnClickCancel();

		void OnClickPay(int pos);
	}

}
