/*
 * Declares the bike device list MVP roles: the model returns Flowables for the list and GPS lock
 * calls, the presenter starts them, and the view takes results plus BaseView's progress and error
 * callbacks.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;

import io.reactivex.Flowable;

public interface DeviceListBikeContract {
  interface Model {
    Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid);
    /**
     * isGpsLock is sent as a string; the fragment passes "1" to lock and "0" to unlock.
     */
    Flowable<BaseBean> requestUdeviceSetGpsLock(String devid, String isGpsLock);
  }

  interface View extends BaseView {
    void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean bean);
    void requestWalletGetUdeviceListsv1Fail(String msg);
    void requestUdeviceSetGpsLockSuccess(BaseBean bean);
  }

  interface Presenter {
    void requestWalletGetUdeviceListsv1(String userid);
    void requestUdeviceSetGpsLock(String devid, String isGpsLock);
  }
}
