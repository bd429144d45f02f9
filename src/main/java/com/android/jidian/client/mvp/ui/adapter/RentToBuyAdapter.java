/*
 * Binds each rent-to-buy plan item into an item_rent_to_buy row. Four text views are filled from
 * the item, and the text color and background drawable are picked by the item's type code. Tapping
 * a row hands its item to the listener set through setListener, if one is set.
 */
package com.android.jidian.client.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.WalletBuyCarV1Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RentToBuyAdapter extends BaseQuickAdapter<WalletBuyCarV1Bean.DataBean.DataListBean, BaseViewHolder> {

    /**
     * Null until setListener is called; while it is null, row taps do nothing.
     */
    private OnClickListener mListener;

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public RentToBuyAdapter() {
        super(R.layout.item_rent_to_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WalletBuyCarV1Bean.DataBean.DataListBean item) {
        // These texts are set for every item, whatever its type, so they always match the current
        // item.
        helper.setText(R.id.tvMonth, item.getMonth())
                .setText(R.id.tvPriceTip, item.getNote())
                .setText(R.id.tvPrice, item.getPrice())
                .setText(R.id.tvRightText, item.getNtext());

        // Types "1" and "2" use white text, and "3" and "4" a light tone; within each pair only
        // the background drawable differs. Any other type changes neither colors nor background,
        // so the row keeps whatever styling its views already carry.
        if ("1".equals(item.getType())) {
            helper.setTextColor(R.id.tvMonth, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvPriceTip, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvPrice, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvRightText, Color.parseColor("#FFFFFF"));
            helper.setBackgroundRes(R.id.llBg, R.drawable.shape_c5c0af_corner_16);
        } else if ("2".equals(item.getType())) {
            helper.setTextColor(R.id.tvMonth, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvPriceTip, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvPrice, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tvRightText, Color.parseColor("#FFFFFF"));
            helper.setBackgroundRes(R.id.llBg, R.drawable.shape_d75e31_corner_16);
        } else if ("3".equals(item.getType())) {
            helper.setTextColor(R.id.tvMonth, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvPriceTip, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvPrice, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvRightText, Color.parseColor("#F1E3C0"));
            helper.setBackgroundRes(R.id.llBg, R.drawable.shape_474545_corner_16);
        } else if ("4".equals(item.getType())) {

            helper.setTextColor(R.id.tvMonth, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvPriceTip, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvPrice, Color.parseColor("#F1E3C0"))
                    .setTextColor(R.id.tvRightText, Color.parseColor("#F1E3C0"));

            helper.setBackgroundRes(R.id.llBg, R.drawable.shape_d0382b_corner_16);
        }

        // A new listener is set on every bind so that the click captures the item now bound to
        // this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still takes
                // effect.
                if (mListener != null) {
                    mListener.onClickBuy(item);
                }
            }
        });
    }

    /**
     * Callback for row taps; it receives the tapped plan item unchanged.
     */
    public interface OnClickListener {
        void onClickBuy(WalletBuyCarV1Bean.DataBean.DataListBean item);
    }

}
