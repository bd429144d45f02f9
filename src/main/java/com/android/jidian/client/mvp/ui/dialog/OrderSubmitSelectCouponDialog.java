/*
 * Shows a bottom dialog listing the order's coupons, lets the user pick at most one or none, and
 * reports the chosen index to DialogClickListener on Sure. init fills the list, finds the
 * preselected coupon from the "1" flags, and installs a tap handler that toggles the selection.
 * mCurrentIndex is the state that the tap handler and the Sure handler share. Selection flags are
 * written into the caller's list objects, so they change even when the dialog is closed without
 * Sure, which reports nothing.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.android.jidian.client.mvp.ui.adapter.DialogOrderSubmitSelectCouponAdapter;
import com.android.jidian.client.widgets.MyRecyclerView;

import java.util.List;

public class OrderSubmitSelectCouponDialog extends BaseDialog {
	@BindView(R.id.backView)
	public View backView;
	@BindView(R.id.llClose)
	public LinearLayout llClose;
	@BindView(R.id.rvCoupon)
	public MyRecyclerView rvCoupon;
	@BindView(R.id.tvSure)
	public TextView tvSure;
	private Activity mActivity;
	private List<OrderInitPayBean.DataBean.UcouponBean> mList;
	private DialogOrderSubmitSelectCouponAdapter mAdapter;
	private DialogClickListener mListener;
	/**
	 * Starts at the coupon that the list marks selected, or -1, so Sure before any tap keeps it.
	 */
	private int mCurrentIndex;


	public OrderSubmitSelectCouponDialog(Activity activity, List<OrderInitPayBean.DataBean.UcouponBean> mList, DialogClickListener listener) {
		super(activity.getApplicationContext());
		this.mActivity = activity;
		this.mList = mList;
		this.mListener = listener;
		setContentView(R.layout.dialog_order_submit_select_coupon);
		init();
	}

	private void init() {
		mAdapter = new DialogOrderSubmitSelectCouponAdapter();
		rvCoupon.setHeight(800);
		rvCoupon.setLayoutManager(new LinearLayoutManager(this.mActivity, LinearLayoutManager.VERTICAL, false));
		rvCoupon.setAdapter(mAdapter);
		mAdapter.setNewData(mList);
		mCurrentIndex = -1;
		// If several coupons arrive flagged "1", the last one becomes the current index.
		for (int i = 0; i < mList.size(); i++) {
			if ("1".equals(mList.get(i).getSelected())) {
				mCurrentIndex = i;
			}
		}
		mAdapter.setListener(new DialogOrderSubmitSelectCouponAdapter.OnItemClickListener() {
			@Override
			public void OnClickitem(int position) {
				// A tap clears every other flag and toggles the tapped one. Example: flags 0,1,0
				// and a tap on 1 give 0,0,0 and index -1; a tap on 2 then gives 0,0,1 and index 2.
				mCurrentIndex = -1;
				for (int i = 0; i < mList.size(); i++) {
					if (i != position) {
						mList.get(i).setSelected("0");
					}
				}
				mList.get(position).setSelected("1".equals(mList.get(position).getSelected()) ? "0" : "1");
				if ("1".equals(mList.get(position).getSelected())) {
					mCurrentIndex = position;
				}
				mAdapter.setNewData(mList);
			}
		});
	}

	/**
	 * The backdrop and the close button only dismiss, and the listener is not told.
	 */
	@OnClick({R.id.backView, R.id.llClose})
	public void OnClickbackView() {
		dismiss();
	}

	@OnClick({R.id.tvSure})
	public void OnClickTvSure() {
		dismiss();
		if (mListener != null) {
			mListener.OnClickSure(mCurrentIndex);
		}
	}

	@Override
	protected Animator onCreateShowAnimator() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", getHeight(), 0);
		animator.setDuration(500);
		return animator;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public interface DialogClickListener {

		/**
		 * @param position 选择优惠券的下标  -1表示未选择
		 */
		void OnClickSure(int position);
	}
}
