/*
 * Fills a RecyclerView list of MineToolsBean items, putting each bean's title into tv_title and
 * its icon resource into iv_icon in the item_mine_tools layout. A tap on a row is passed to the
 * optional listener as that row's adapter position.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.MineToolsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineToolAdapter extends BaseQuickAdapter<MineToolsBean, BaseViewHolder> {

    public MineToolAdapter() {
        super(R.layout.item_mine_tools);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineToolsBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setImageResource(R.id.iv_icon,bean.getIcon());
        // A new listener is set on each bind, and the position is read when the tap happens, so
        // moved rows report their current index; without a listener the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    mListener.onClickItem(holder.getAdapterPosition());
                }
            }
        });
    }

    private OnClickItemListener mListener;

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    interface OnClickItemListener{
        void onClickItem(int position);
    }
}
