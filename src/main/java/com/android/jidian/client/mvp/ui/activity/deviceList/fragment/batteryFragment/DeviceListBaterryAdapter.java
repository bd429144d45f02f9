/*
 * Renders each battery entry of the device-list response as a row with its number, end time, a
 * bind-state icon and a submit button, and passes button taps to one listener set from outside.
 * Bind state comes from the entry's isBind string. Only the exact value "1" counts as bound, so
 * null or any other value gets the unbound look.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceListBaterryAdapter extends BaseQuickAdapter<WalletGetUdeviceListsv1Bean.DataBean.BattlistBean, BaseViewHolder> {
    private OnClickItemListener mListener;

    public DeviceListBaterryAdapter() {
        super(R.layout.item_device_list_battery);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletGetUdeviceListsv1Bean.DataBean.BattlistBean item) {
        helper.setText(R.id.tvDeviceNum, item.getNumber()).setText(R.id.tvDeviceTime, item.getEndTime());
        // The isBind test is repeated here and below, so the icon, labels and button background
        // always agree for the same row.
        helper.setImageResource(R.id.ivDeviceImg, "1".equals(item.getIsBind()) ? R.drawable.icon_main_battery_bind : R.drawable.icon_main_battery_unbind);
        if ("1".equals(item.getIsBind())) {
            helper.setText(R.id.tvDeviceStatus, "已绑定").setText(R.id.tvSubmit, "已绑定");
            helper.setBackgroundRes(R.id.tvSubmit, R.drawable.button_corners_gray_radius_10);
        } else {
            helper.setText(R.id.tvDeviceStatus, "未绑定").setText(R.id.tvSubmit, "绑定");
            helper.setBackgroundRes(R.id.tvSubmit, R.drawable.u6_shape_d7a64a_corner_10);
        }
        // A new click listener is made on every bind so that it captures the item this recycled
        // row now shows. Taps are dropped while no listener is set.
        helper.getView(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            }
        });
    }

    public interface OnClickItemListener {
        void onClickItem(WalletGetUdeviceListsv1Bean.DataBean.BattlistBean item);
    }

    /**
     * Replaces any earlier listener. The fragment sets it once, right after creating the adapter.
     */
    public void setmListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }
}
