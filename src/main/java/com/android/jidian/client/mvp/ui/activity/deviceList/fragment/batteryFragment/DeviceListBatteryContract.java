/*
 * Declares the three MVP roles for loading a user's device list. The model returns the request as
 * a Flowable, the presenter starts it from a user id, and the view gets either the parsed response
 * or an error message.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;

import io.reactivex.Flowable;

public interface DeviceListBatteryContract {
    /**
     * 定义Model
     */
    interface Model {
        Flowable<WalletGetUdeviceListsv1Bean> requestWalletGetUdeviceListsv1(String userid);
    }

    /**
     * 定义View
     */
    interface View extends BaseView {
    	/**
    	 * Called only for a response whose status is "1". Other statuses go to the fail callback
    	 * with the server message, and stream errors go to onError.
    	 */
    	void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean data);
    	void requestWalletGetUdeviceListsv1Fail(String errorMsg);
    }

    /**
     * 定义Presenter
     */
    interface Presenter {
        void requestWalletGetUdeviceListsv1(String userid);
    }
}
