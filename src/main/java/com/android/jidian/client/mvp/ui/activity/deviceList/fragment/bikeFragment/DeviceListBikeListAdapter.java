/*
 * Renders each device row from item_device_list_bike and forwards its three buttons to an
 * OnClickItemListener. convert sets the GPS lock badge, number, car number and end time, then
 * picks the status text, submit label and background from isBind and the hasUserid flag, which the
 * fragment sets before data arrives.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceListBikeListAdapter extends BaseQuickAdapter<WalletGetUdeviceListsv1Bean.DataBean.DevlistBean, BaseViewHolder> {
  private OnClickItemListener mListener;
  /**
   * False until setHasUserid is called; it only changes how bound rows are labelled.
   */
  private boolean hasUserid;

  public DeviceListBikeListAdapter() {
    super(R.layout.item_device_list_bike);
  }

  @Override
  protected void convert(BaseViewHolder helper, final WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean) {
    // Both branches set visibility, because a recycled row view keeps whatever state the previous
    // item left.
    if ("1".equals(bean.getIsGpsLock())) {
      helper.getView(R.id.llLock).setVisibility(View.VISIBLE);
    } else {
      helper.getView(R.id.llLock).setVisibility(View.GONE);
    }

    helper.setText(R.id.tvDeviceNum, bean.getNumber())
          .setText(R.id.tvDeviceVin, bean.getCarNo())
          .setText(R.id.tvDeviceTime, bean.getEndTime());

    // 绑定状态文字与按钮样式
    if ("1".equals(bean.getIsBind())) {
      // For bound rows, with a user id the button reads 已绑定 on a gray background; without one it
      // reads 设备照片 on the same background as unbound rows, which read 绑定.
      if (hasUserid) {
        helper.setText(R.id.tvDeviceStatus, "已绑定").setText(R.id.tvSubmit, "已绑定");
        helper.setBackgroundRes(R.id.tvSubmit, R.drawable.button_corners_gray_radius_10);
      } else {
        helper.setText(R.id.tvDeviceStatus, "已绑定").setText(R.id.tvSubmit, "设备照片");
        helper.setBackgroundRes(R.id.tvSubmit, R.drawable.u6_shape_d7a64a_corner_10);
      }
    } else {
      helper.setText(R.id.tvDeviceStatus, "未绑定").setText(R.id.tvSubmit, "绑定");
      helper.setBackgroundRes(R.id.tvSubmit, R.drawable.u6_shape_d7a64a_corner_10);
    }

    // setImage
    helper.setImageResource(R.id.ivDeviceImg, "1".equals(bean.getIsBind()) ? R.drawable.icon_main_bike_bind : R.drawable.icon_main_bike_unbind);

    // setClickListener 绑定
    helper.getView(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A click before setmListener is called is dropped.
        if (mListener != null) {
          mListener.onClickItem(bean);
        }
      }
    });
    // Listeners are reset on every bind and capture this row's bean, so a recycled view reports
    // the item it now shows.
    helper.getView(R.id.tvUnLockGPS).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          mListener.onClickUnLock(bean);
        }
      }
    });
    helper.getView(R.id.tvLockGPS).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mListener != null) {
          mListener.onClickLock(bean);
        }
      }
    });
  }

  public interface OnClickItemListener {
    void onClickItem(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean);
    void onClickLock(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean);
    void onClickUnLock(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean);
  }

  /**
   * Clicks read this field when they happen, so a new listener also applies to rows already on
   * screen.
   */
  public void setmListener(OnClickItemListener mListener) {
    this.mListener = mListener;
  }


  /**
   * Takes effect on rows bound after the call; rows already drawn keep their labels until rebound.
   */
  public void setHasUserid(boolean hasUserid) {
    this.hasUserid = hasUserid;
  }
}
