/*
 * Declares the three roles for the device list screen. The model returns a user's data as a
 * Flowable, the presenter requests it by userid, and the view receives either the bean or a
 * failure message.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.list;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;

import io.reactivex.Flowable;

public interface DeviceListContract {
    interface View extends BaseView {
        void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean bean);
        void requestWalletGetUdeviceListsv1Fail(String msg);
    }

    interface Presenter {
        void requestWalletGetUdeviceListsv1(String userid);
    }

    interface Model {
        Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid);
    }
}
