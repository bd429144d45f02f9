/*
 * Fetches a user's device list data through the shared RetrofitClient API service. It returns the
 * Flowable unchanged, so the presenter can schedule and subscribe to it.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.list;

import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceListModel implements DeviceListContract.Model {

    @Override
    public Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid) {
        return RetrofitClient.getInstance().getApiService()
                .requestWalletGetUdeviceListsv1(userid);
    }
}
