/*
 * Fills one item_cash_list row per withdrawal record of PaybillCashlistBean by copying seven of
 * the item's text values into the row's text views.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import com.android.jidian.client.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 提现列表适配器
 */
public class CashListAdapter  extends BaseQuickAdapter<PaybillCashlistBean.DataBean.ListsBean, BaseViewHolder> {

    public CashListAdapter() {
        super(R.layout.item_cash_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaybillCashlistBean.DataBean.ListsBean item) {
        // Every value is shown exactly as received; only the amount gets the 元 suffix.
        helper.setText(R.id.tvCashTime,item.getCreate_time())
                .setText(R.id.tvCashNumType,item.getGoto_typeEr())
                .setText(R.id.tvCashStatus,item.getAstatusEr())
                .setText(R.id.tvCashUserName,item.getGoto_fname())
                .setText(R.id.tvCashType,item.getPaytypeEr())
                .setText(R.id.tvCashBankCard,item.getGoto_account())
                .setText(R.id.tvPrice,item.getCashfee()+"元");
    }

}
