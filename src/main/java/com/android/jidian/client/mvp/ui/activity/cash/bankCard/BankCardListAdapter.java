/*
 * Renders each CardlistBean as an item_bank_card_list row and fills either the bank-card panel or
 * the Alipay panel, chosen by the record's type. Taps and long presses go to a single
 * OnClickItemListener set by the owning screen; while none is set, they are ignored.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankCardListAdapter extends BaseQuickAdapter<BankMybankBean.DataBean.CardlistBean, BaseViewHolder> {
    private OnClickItemListener mListener;

    public BankCardListAdapter() {
        super(R.layout.item_bank_card_list);
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankMybankBean.DataBean.CardlistBean item) {
        // 类型：1-银行卡，其他按支付宝显示
        if ("1".equals(item.getType())) {
            // Each branch sets the visibility of both panels, because RecyclerView reuses row
            // views and a panel shown for one type would otherwise carry over to the other.
            helper.setImageResource(R.id.iv_icon, R.drawable.u6_main_user_card);
            helper.setText(R.id.tvAccountType, "收款账号类型：" + item.getPubpriEr())
                    .setText(R.id.tvAccountName, "银行卡姓名：" + item.getRealname())
                    .setText(R.id.tvAccountBankName, "银行名称：" + item.getBankname())
                    .setText(R.id.tvAccountNum, "银行卡号：" + item.getCardno());
            helper.getView(R.id.tvAccountNum).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_bank_card).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_ali_pay).setVisibility(View.GONE);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_wallte_alipay);
            helper.setText(R.id.tvAliPayType, "收款账号类型：支付宝")
                    .setText(R.id.tvAliPayName, "支付宝姓名：" + item.getRealname())
                    .setText(R.id.tvAliPayNum, "支付宝账号：" + item.getZfbname());
            helper.getView(R.id.ll_bank_card).setVisibility(View.GONE);
            helper.getView(R.id.ll_ali_pay).setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so the captured item always matches what the row
        // currently shows.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mListener != null) {
                    // The position is read when the press happens, not when the row is bound. It
                    // can be RecyclerView.NO_POSITION if the row is being removed.
                    mListener.onLongClickItem(item, helper.getAdapterPosition());
                }
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                return true;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            }
        });


    }

    /**
     * Package-private: only classes in this package can implement it. The position given to
     * onLongClickItem is the adapter position at the time of the press.
     */
    interface OnClickItemListener {
        void onLongClickItem(BankMybankBean.DataBean.CardlistBean bean, int position);

        void onClickItem(BankMybankBean.DataBean.CardlistBean bean);
    }
}
