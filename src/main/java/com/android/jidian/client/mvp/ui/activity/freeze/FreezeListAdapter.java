/*
 * Shows each freeze record in item_freeze_list, with create_time in tvTitle and unftime in
 * tvContent; the label row the list page adds uses the same binding, so it shows the column
 * titles.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.UpackFreezeDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @功能 套餐解冻活动列表页的适配器
 */
public class FreezeListAdapter extends BaseQuickAdapter<UpackFreezeDetailsBean.DataBean, BaseViewHolder> {

    public FreezeListAdapter() {
        super(R.layout.item_freeze_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpackFreezeDetailsBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getCreate_time())
                .setText(R.id.tvContent, item.getUnftime());
    }

}
