/*
 * Renders each deposit store entry into a u6_item_deposit row. Each row shows a check icon chosen
 * from isdef, the store name, the address and a distance label. Taps on the row and on its tvGuide
 * view go to one optional listener.
 */
package com.android.jidian.client.mvp.ui.adapter;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.PaybillBackRentV2Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DepositListAdapter extends BaseQuickAdapter<PaybillBackRentV2Bean.DataBean.BacklistBean, BaseViewHolder> {

    private OnItemClickListener mListener;

    public DepositListAdapter() {
        super(R.layout.u6_item_deposit);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaybillBackRentV2Bean.DataBean.BacklistBean bean) {

        // A null bean leaves the row's views exactly as the holder already has them.
        if (bean != null) {

            // Only the exact string "0" shows the unchecked icon. Any other value, including null,
            // shows the checked one; for example, isdef "1" gives u6_pub_select_check.
            if ("0".equals(bean.getIsdef())) {
                helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_uncheck);
            } else {
                helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_check);
            }
            helper.setText(R.id.tvStoreName, bean.getStname())
                    .setText(R.id.tvAddress, bean.getAddress())
                    .setText(R.id.tvDistance, "距离:" + bean.getDistance());

            helper.getView(R.id.tvGuide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mListener is read when the tap happens, so a listener set after binding
                    // still receives it. With no listener set, taps do nothing.
                    if (mListener != null) {
                        mListener.onGiudeClick(bean);
                    }
                }
            });

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(bean);
                    }
                }
            });
        }
    }

    /**
     * onItemClick fires for a tap on the row itself, and onGiudeClick fires for a tap on tvGuide.
     */
    public interface OnItemClickListener {
        void onItemClick(PaybillBackRentV2Bean.DataBean.BacklistBean bean);

        void onGiudeClick(PaybillBackRentV2Bean.DataBean.BacklistBean bean);
    }
}
