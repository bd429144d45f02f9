/*
 * Binds each string in the list to one grid cell. A non-empty string is loaded through Glide as a
 * picture and shows the delete button. An empty one shows the add-picture drawable with no delete
 * button. Taps on the cell or on its delete button go to whatever listener setListener last
 * stored, with the cell's position at the moment of the tap; with no listener stored they do
 * nothing.
 */
package com.android.jidian.client.mvp.ui.activity.feedBack;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.jidian.client.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The picture grid: an uploaded picture's address shows the picture with a delete button, ""
 * shows the add-picture cell.
 */
public class FeedBackImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickListener mListener;

    public FeedBackImgAdapter() {
        super(R.layout.item_feed_back_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels any Glide load still pending for a recycled cell, so it
            // cannot later paint a picture over the add-picture image.
            Glide.with(mContext).clear(ivImg);
            ivImg.setImageResource(R.drawable.add_picture);
        } else {
            Glide.with(mContext).load(url).into(ivImg);
        }
        helper.setGone(R.id.ivDelete, !TextUtils.isEmpty(url));
        helper.getView(R.id.ivDelete).setOnClickListener(view -> {
            if (mListener != null) {
                // The position is read when the tap happens, not when the cell was bound, so it
                // stays correct after items before it are removed.
                mListener.onClickDelete(helper.getAdapterPosition());
            }
        });
        helper.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onClickItem(helper.getAdapterPosition());
            }
        });
    }

    public interface OnClickListener {
        void onClickDelete(int position);

        void onClickItem(int position);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }
}
