/*
 * Binds each activity-list entry to an item_find row: convert loads the entry's image URL into
 * ivIcon through Glide and makes the whole row report a tap to a single listener. The listener is
 * set through setListener and may be absent, in which case taps do nothing.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainFindFragment;

import android.view.View;
import android.widget.ImageView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.FindIndexV2Bean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FindAdapter extends BaseQuickAdapter<FindIndexV2Bean.DataBean.ActlistBean, BaseViewHolder> {

    private OnClickItemListener mListener;

    public FindAdapter() {
        super(R.layout.item_find);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindIndexV2Bean.DataBean.ActlistBean item) {
        Glide.with(mContext).load(item.getImgurl()).into((ImageView) helper.getView(R.id.ivIcon));
        // The listener field is read when the tap happens, so a listener set after the row was
        // bound still receives the click.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            }
        });
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem(FindIndexV2Bean.DataBean.ActlistBean bean);
    }
}
