/*
 * Lists payment methods for the order-submit dialog. It loads each method's icon with Glide, shows
 * the payer name and a check mark that mirrors the bean's isCheck flag, and reports row taps by
 * position.
 */
package com.android.jidian.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DialogOrderSubmitAdapter extends BaseQuickAdapter<OrderInitPayBean.DataBean.PaylistBean, BaseViewHolder> {

    private OnClickItemListener mListener;

    public DialogOrderSubmitAdapter() {
        super(R.layout.dialog_order_submit_paytype_item);
    }

    public void setListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderInitPayBean.DataBean.PaylistBean bean) {

        Glide.with(mContext).load(bean.getImg_url()).into((ImageView) helper.getView(R.id.ivIcon));

        helper.setText(R.id.tvTitle, bean.getPayer());

        // The adapter never changes isCheck itself, so moving the selection means updating the
        // beans and rebinding the rows.
        if (bean.isCheck()) {
            helper.setImageResource(R.id.icChoice, R.drawable.u6_pub_select_check);
        } else {
            helper.setImageResource(R.id.icChoice, R.drawable.u6_pub_select_uncheck);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at tap time, so it follows inserts and moves. It is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    mListener.OnClickPay(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface OnClickItemListener {
        void OnClickPay(int position);
    }
}
