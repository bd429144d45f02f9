/*
 * Runs the device-list request for the attached view and routes the outcome. Status "1" goes to
 * the success callback, any other status goes to the fail callback with the server message, and
 * stream errors go to onError. The request is composed with RxScheduler.Flo_io_main before results
 * reach the view.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.net.RxScheduler;

public class DeviceListBatteryPresenter extends BasePresenter<DeviceListBatteryContract.View> implements DeviceListBatteryContract.Presenter {

    private DeviceListBatteryContract.Model mModel = new DeviceListBatteryModel();
    @Override
    public void requestWalletGetUdeviceListsv1(String userid) {
        // With no view attached the call returns at once and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mModel.requestWalletGetUdeviceListsv1(userid).compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // Each callback checks mView again before calling it, because the view may
                    // have gone while the request was running.
                    if (mView != null) {
                        if ("1".equals(result.getStatus())){
                            mView.requestWalletGetUdeviceListsv1Success(result);
                        } else {
                            mView.requestWalletGetUdeviceListsv1Fail(result.getMsg());
                        }
                    }
                }, error -> {
                    if (mView != null) {
                        mView.onError(error);
                    }
                });
    }
}
