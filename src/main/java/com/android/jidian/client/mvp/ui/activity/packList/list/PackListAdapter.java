/*
 * Fills each row of a package list from a UserPklistBean.DataBean.PklistBean. convert sets the
 * text fields, strikes through the first price, picks the check icon and the renew-button label
 * from string flags, and hooks four row views to a shared OnClickItemListener. The listener is
 * read at click time, so it can be set before or after rows are bound, and while it is null taps
 * do nothing.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.UserPklistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PackListAdapter extends BaseQuickAdapter<UserPklistBean.DataBean.PklistBean, BaseViewHolder> {

    private OnClickItemListener mListener;

    public PackListAdapter() {
        super(R.layout.item_pack_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserPklistBean.DataBean.PklistBean item) {

        helper.setText(R.id.tvTitle, item.getFname())
                .setText(R.id.tvOPrice, "¥" + item.getReprice())
                .setText(R.id.tvRPrice, "¥" + item.getOrdfee())
                .setText(R.id.tvUserName, item.getUname())
                .setText(R.id.tvUserPhone, item.getPhone())
                .setText(R.id.tvMerName, item.getMerch())
                .setText(R.id.tvExpireTime, item.getEnd_ts())
                .setText(R.id.tvBikeVin, item.getVin())
                .setText(R.id.tvBatNum, item.getBtyNumt())
        ;

        // 删除线
        TextView tvOPrice = helper.getView(R.id.tvOPrice);
        // ORing the flag in keeps any paint flags already set. Because rows are recycled it is
        // reapplied on every bind, and setting it twice has no further effect.
        tvOPrice.setPaintFlags(tvOPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the exact string "1" counts as checked; null or any other value shows the unchecked
        // icon, and the literal-first equals keeps a null flag from throwing.
        if ("1".equals(item.getIsCheck())) {
            helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_check);
        } else {
            helper.setImageResource(R.id.ivCheck, R.drawable.u6_pub_select_uncheck);
        }

        // The same "1" test picks between the two label texts, so a null flag gets the second one.
        if ("1".equals(item.getIsback())) {
            helper.setText(R.id.tvReNew, "结账");
        } else {
            helper.setText(R.id.tvReNew, "续费");
        }

        // Listeners are set anew on each bind, so a recycled row reports the item it now shows and
        // not the one it was first built for.
        helper.getView(R.id.ivCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) mListener.onClickCheck(item);
            }
        });

        helper.getView(R.id.tvReNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) mListener.onClickReNew(item);
            }
        });

        helper.getView(R.id.tvUnBind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) mListener.onClickUnBind(item);
            }
        });

        helper.getView(R.id.tvDevice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) mListener.onClickDevice(item);
            }
        });

    }


    /**
     * Replaces any earlier listener; passing null turns the row taps off.
     */
    public void setmListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickItemListener {
        void onClickCheck(UserPklistBean.DataBean.PklistBean item);

        void onClickReNew(UserPklistBean.DataBean.PklistBean item);

        void onClickUnBind(UserPklistBean.DataBean.PklistBean item);

        void onClickDevice(UserPklistBean.DataBean.PklistBean item);
    }
}
