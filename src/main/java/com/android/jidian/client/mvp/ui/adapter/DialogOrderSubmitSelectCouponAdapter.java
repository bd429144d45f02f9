/*
 * Shows each coupon in the order-submit dialog with its name, code, validity window, rules and
 * face value. It marks the selected coupon and reports row taps by adapter position to an optional
 * listener.
 */
package com.android.jidian.client.mvp.ui.adapter;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DialogOrderSubmitSelectCouponAdapter extends BaseQuickAdapter<OrderInitPayBean.DataBean.UcouponBean, BaseViewHolder> {

    private OnItemClickListener mListener;

    public DialogOrderSubmitSelectCouponAdapter() {
        super(R.layout.dialog_order_submit_select_coupon_item);
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderInitPayBean.DataBean.UcouponBean bean) {
        helper.setText(R.id.tvTitle, bean.getName())
                .setText(R.id.tvNumber, "券码:" + bean.getCode())
                .setText(R.id.tvTime, "有效期:" + bean.getStart_ts() + "-" + bean.getEnd_ts())
                .setText(R.id.tvTip, "使用规则:" + bean.getRules())
                .setText(R.id.tvPrice, bean.getFvalue() + "元");

        // With BaseViewHolder.setGone, the coupon_select mark is visible only when selected is
        // exactly "1". It is gone for any other value, including null.
        helper.setGone(R.id.coupon_select, "1".equals(bean.getSelected()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is resolved when the tap happens, not at bind time, so it is -1
                    // (NO_POSITION) if the row has already left the adapter.
                    mListener.OnClickitem(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void OnClickitem(int position);
    }
}
