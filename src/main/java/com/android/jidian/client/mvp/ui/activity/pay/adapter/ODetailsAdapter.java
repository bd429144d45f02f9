/*
 * Binds each order detail item to a row with its title and price, plus a divider line that is
 * shown on every row except the last.
 */
package com.android.jidian.client.mvp.ui.activity.pay.adapter;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ODetailsAdapter extends BaseQuickAdapter<OrderInitPayBean.DataBean.ODetailsBean, BaseViewHolder> {
    private int mListSize;
    public ODetailsAdapter() {
        super(R.layout.item_pay_by_order_odetail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInitPayBean.DataBean.ODetailsBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvPrice,  item.getPrice());
        // The last row is found through mListSize, so setListSize must be called first; size 3
        // hides only position 2's line, while the default 0 leaves every line shown.
        helper.setGone(R.id.vLine,helper.getAdapterPosition()!=mListSize-1);
    }
    public void setListSize(int listSize){
        mListSize = listSize;
    }
}
