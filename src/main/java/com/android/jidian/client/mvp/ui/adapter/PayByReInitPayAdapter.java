/*
 * Fills pay_by_order_reinit_item rows from an OrderReInitPayBean's payment list. Each row gets a
 * Glide-loaded icon, the payer name and a check mark taken from isCheck. Tap positions go to an
 * optional listener.
 */
package com.android.jidian.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderReInitPayBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PayByReInitPayAdapter extends BaseQuickAdapter<OrderReInitPayBean.DataBean.PaylistBean, BaseViewHolder> {

    private OnClickItemListener mListener;

    public PayByReInitPayAdapter() {
        super(R.layout.pay_by_order_reinit_item);
    }

    public void setListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderReInitPayBean.DataBean.PaylistBean bean) {

        // Glide loads img_url asynchronously into ivIcon. When a recycled row starts a new load
        // for the same ImageView, that load replaces the pending one, so a row does not show the
        // previous item's icon.
        Glide.with(mContext).load(bean.getImg_url()).into((ImageView) helper.getView(R.id.ivIcon));

        helper.setText(R.id.tvTitle, bean.getPayer());

        if (bean.isCheck()) {
            helper.setImageResource(R.id.icChoice, R.drawable.u6_pub_select_check);
        } else {
            helper.setImageResource(R.id.icChoice, R.drawable.u6_pub_select_uncheck);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is resolved at tap time and is -1 (NO_POSITION) if the row has
                    // already left the adapter.
                    mListener.OnClickPay(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnClickItemListener {
        void OnClickPay(int position);
    }
}
