/*
 * Renders rent list entries as card rows, picking one of two layouts from each entry's state. The
 * constructor supplies no data and registers a type delegate that turns state into the view type.
 * convert then fills the title, a two-line explanation, the price and the button text, and picks a
 * background by type and position. A tap on any row is forwarded to a single listener that
 * receives neither the item nor its position.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.view.View;
import android.widget.LinearLayout;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class EquBottomAdAdapter extends BaseQuickAdapter<WalletJdv9Bean.DataBean.RentListBean, BaseViewHolder> {

    public EquBottomAdAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<WalletJdv9Bean.DataBean.RentListBean>() {
            @Override
            protected int getItemType(WalletJdv9Bean.DataBean.RentListBean entity) {
                // state must hold a decimal integer or parseInt throws; states 1 and 2 share the
                // first layout and state 3 uses the second.
                return  Integer.parseInt(entity.getState());
            }
        });
        getMultiTypeDelegate().registerItemType(1,R.layout.item_main_bottom_ad_type_1)
        .registerItemType(2,R.layout.item_main_bottom_ad_type_1)
                .registerItemType(3,R.layout.item_main_bottom_ad_type_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletJdv9Bean.DataBean.RentListBean item) {
        // The cast requires llRoot's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.llRoot).getLayoutParams();
        // The first row gets a 15dp top margin and every later row 10dp, converted to pixels for
        // the current density; for example position 0 gets 15dp and position 4 gets 10dp.
        layoutParams.topMargin = ViewUtil.dp2px(mContext, helper.getAdapterPosition() == 0 ? 15f : 10f);
        helper.getView(R.id.llRoot).setLayoutParams(layoutParams);
        switch (helper.getItemViewType()) {
            case 1:
                // details must contain at least one <br>: the first two pieces become two lines,
                // so a<br>b<br>c shows a and b and drops c, and with no <br> the [1] index throws.
                helper.setText(R.id.tvTitle,item.getMtitle())
                        .setText(R.id.tvExplain,item.getDetails().split("<br>")[0]+"\n"+item.getDetails().split("<br>")[1])
                .setText(R.id.tvPrice,item.getPrice())
                .setText(R.id.tvPay,"一键续费");
                // Only the first three positions get a background here; type 1 rows from position
                // 3 on keep whatever background llRoot already has.
                if (helper.getAdapterPosition() ==0){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_eda251_corner_15);
                }else if (helper.getAdapterPosition() == 1){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_ec8e4a_corner_15);
                }else if (helper.getAdapterPosition() == 2){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_ef7c4f_corner_15);
                }
                break;
            case 2:
                helper.setText(R.id.tvTitle,item.getMtitle())
                        .setText(R.id.tvExplain,item.getDetails().split("<br>")[0]+"\n"+item.getDetails().split("<br>")[1])
                        .setText(R.id.tvPrice,item.getPrice())
                        .setText(R.id.tvPay,"已完成");
                // Every branch uses the same drawable, and as in type 1, positions from 3 on get
                // none set here.
                if (helper.getAdapterPosition() ==0){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_c5c0af_corner_15);
                }else if (helper.getAdapterPosition() == 1){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_c5c0af_corner_15);
                }else if (helper.getAdapterPosition() == 2){
                    helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_c5c0af_corner_15);
                }
                break;
            case 3:
                // Type 3 puts a fixed label in the price slot and the price in the pay slot, and
                // uses one background at every position.
                helper.setText(R.id.tvTitle,item.getMtitle())
                        .setText(R.id.tvExplain,item.getDetails().split("<br>")[0]+"\n"+item.getDetails().split("<br>")[1])
                        .setText(R.id.tvPrice,"最低每月")
                        .setText(R.id.tvPay,item.getPrice());
                        helper.setBackgroundRes(R.id.llRoot,R.drawable.u6_shape_e56b3b_corner_15);
                break;
        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // use.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener is set.
                if (mListener != null){
                    mListener.onClick();
                }
            }
        });
    }

    /**
     * Single receiver for row taps, set through setListener.
     */
    private OnClickItemListener mListener;

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener{
        void onClick();
    }
}
