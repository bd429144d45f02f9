/*
 * Renders each pickup station row with name, address, distance, opening hours and type text, and
 * forwards the row's guide and call taps to the one listener set by the screen.
 */
package com.android.jidian.client.mvp.ui.activity.takeDevice;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.HelpDevtakeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TakeDeviceAdapter extends BaseQuickAdapter<HelpDevtakeBean.DataBean.StlistBean, BaseViewHolder> {

    private OnClickItemListener mListener;

    public TakeDeviceAdapter() {
        // Every row inflates item_take_device.
        super(R.layout.item_take_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpDevtakeBean.DataBean.StlistBean item) {
        // Distance is shown as received with a KM suffix, so a value of 1.2 ends in 1.2KM.
        helper.setText(R.id.tvStoreName, item.getStname())
                .setText(R.id.tvAddress, "地址:" + item.getAddress())
                .setText(R.id.tvDistance, "距离:" + item.getDistance() + "KM")
                .setText(R.id.tvWorkTime, "营业时间:" + item.getOptime())
                .setText(R.id.typeView, item.getDestr());

        // Listeners are set again on every bind and capture that bind's item, so a recycled view
        // reports the station it now shows.
        helper.getView(R.id.llGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mListener != null) {
                    mListener.onClickGuide(item);
                }
            }
        });

        helper.getView(R.id.llCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickCall(item);
                }
            }
        });
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public interface OnClickItemListener {
        void onClickGuide(HelpDevtakeBean.DataBean.StlistBean item);
        void onClickCall(HelpDevtakeBean.DataBean.StlistBean item);
    }
}
