/*
 * Shows the complaint types as a list, each row with its title and a checked or unchecked icon
 * taken from its isCheck flag. A tapped row's bean goes to the listener. The adapter never changes
 * the flags itself; its owner does and then refreshes.
 */
package com.android.jidian.client.mvp.ui.activity.feedBack;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.ComplaintUFeedbackInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 投诉类型
 */
public class FeedBackTopAdapter extends BaseQuickAdapter<ComplaintUFeedbackInfoBean.DataBean.TypedataBean, BaseViewHolder> {
    public FeedBackTopAdapter() {
        super(R.layout.item_feed_back_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ComplaintUFeedbackInfoBean.DataBean.TypedataBean bean) {
        helper.setText(R.id.tvTitle, bean.getValue());
        // Only "1" counts as checked; any other value, null included, shows the unchecked icon.
        if ("1".equals(bean.getIsCheck())) {
            helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_check);
        } else {
            helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_uncheck);
        }
        // The listener is set on every bind, capturing that row's bean, so a recycled row reports
        // its current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (mListener != null) {
                    mListener.onClickItem(bean);
                }
            }
        });
    }

    private OnClickItemListener mListener;

    public interface OnClickItemListener {
        /**
         * 选中
         */
        void onClickItem(ComplaintUFeedbackInfoBean.DataBean.TypedataBean bean);
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }
}
