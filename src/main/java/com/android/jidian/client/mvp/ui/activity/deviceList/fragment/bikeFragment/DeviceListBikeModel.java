/*
 * Supplies the bike device list screen's network calls by handing both contract methods straight
 * to the shared RetrofitClient API service and returning its Flowables without subscribing, so
 * threading and result handling stay with the presenter.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceListBikeModel implements DeviceListBikeContract.Model {

  @Override
  public Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid) {
    return RetrofitClient.getInstance().getApiService().requestWalletGetUdeviceListsv1(userid);
  }

  @Override
  public Flowable<BaseBean> requestUdeviceSetGpsLock(String devid, String isGpsLock) {
    return RetrofitClient.getInstance().getApiService().requestUdeviceSetGpsLock(devid, isGpsLock);
  }
}
