/*
 * Shows a bottom dialog with a wheel picker over a list of named options and reports the option on
 * screen when the user confirms. init builds the wheel labels from each item's name and starts the
 * wheel on the item whose value equals the given value. It also keeps selectItem in step with the
 * wheel. Sure dismisses and passes selectItem to enterReturn, while Cancel only dismisses.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.DialogListBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitSelectTime extends BaseDialog {
	@BindView(R.id.btn_select_type_cancel)
	public TextView btnSelectTypeCancel;
	@BindView(R.id.btn_select_type_sure)
	public TextView btnSelectTypeSure;
	@BindView(R.id.wheelview_select_site_type)
	public WheelView wvSelectSiteType;

	/**
	 * Holds the option reported on Sure. init sets it before any scroll, so Sure without scrolling
	 * still returns an item.
	 */
	private DialogListBean selectItem = null;

	private Activity mActivity;
	private List<DialogListBean> mOptionsItems;
	private DialogChoiceListener mListener;
	private String mSelectValue = "";



	public OrderSubmitSelectTime(Activity activity, String val, List<DialogListBean> mOptionsItems, DialogChoiceListener listener) {
		super(activity.getApplicationContext());
		this.mActivity = activity;
		this.mSelectValue = val;
		this.mOptionsItems = mOptionsItems;
		this.mListener = listener;
		setContentView(R.layout.dialog_by_select_package_time);
		init();
	}

	private void init() {
		// With a null or empty list none of the wheel or button setup runs, so the buttons get no
		// listeners from this class.
		if (mOptionsItems != null && mOptionsItems.size() > 0) {
			int index = 0;
			selectItem = mOptionsItems.get(0);
			wvSelectSiteType.setCyclic(false);
			List<String> optionsItem = new ArrayList<>();
			for (int i = 0; i < mOptionsItems.size(); i++) {
				optionsItem.add(mOptionsItems.get(i).getName());
				// Matches on value, not name, and an empty given value skips matching so the wheel
				// stays on the first item. Example: values a, b, c with val "b" start the wheel at
				// index 1 and set selectItem to that item. If several items match, the last one
				// wins.
				if (!TextUtils.isEmpty(mSelectValue) && mSelectValue.equals(mOptionsItems.get(i).getValue())) {
					selectItem = mOptionsItems.get(i);
					index = i;
				}
			}
			wvSelectSiteType.setAdapter(new ArrayWheelAdapter(optionsItem));
			wvSelectSiteType.setTextSize(20);
			wvSelectSiteType.setTextColorCenter(mActivity.getResources().getColor(R.color.yellow_D7A64A));
			wvSelectSiteType.setTextColorOut(mActivity.getResources().getColor(R.color.white_ffffff));
			wvSelectSiteType.setBackgroundColor(mActivity.getResources().getColor(R.color.gree_545454));
			wvSelectSiteType.setCurrentItem(index);
			wvSelectSiteType.setOnItemSelectedListener((position) -> {
				// position indexes mOptionsItems directly, because the labels were added in the
				// same order.
				selectItem = mOptionsItems.get(position);
			});
			btnSelectTypeCancel.setOnClickListener((view) -> {
				dismiss();
			});
			btnSelectTypeSure.setOnClickListener((view) -> {
				dismiss();
				if (OrderSubmitSelectTime.this.mListener != null) {
					OrderSubmitSelectTime.this.mListener.enterReturn(selectItem);
				}

			});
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

	public interface DialogChoiceListener {
		void enterReturn(DialogListBean item);

		void cancelReturn();
	}

}
