/*
 * Turns a user id into the device-list request by handing it to the shared Retrofit API service.
 * The returned Flowable does nothing until the presenter subscribes.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceListBatteryModel implements DeviceListBatteryContract.Model {
    @Override
    public Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid) {
        return RetrofitClient.getInstance().getApiService().requestWalletGetUdeviceListsv1(userid);
    }
}
