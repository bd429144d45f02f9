/*
 * Requests a user's device data from DeviceListModel and routes the result to the attached view as
 * a success, a failure message or an error.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.list;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.net.RxScheduler;

public class DeviceListPresenter extends BasePresenter<DeviceListContract.View> implements DeviceListContract.Presenter {

    private DeviceListContract.Model mModel;

    public DeviceListPresenter(){
        this.mModel = new DeviceListModel();
    }

    @Override
    public void requestWalletGetUdeviceListsv1(String userid) {
        // With no attached view nothing is requested, so attachView must be called first.
        if (!isViewAttached()) return;
        // Threading comes from RxScheduler.Flo_io_main. Each callback checks mView for null,
        // because the view may detach before the response arrives.
        mModel.requestWalletGetUdeviceListsv1(userid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (mView != null) {
                        // Only a status of exactly "1" counts as success. Any other value,
                        // including null, passes the server's msg to the view.
                        if ("1".equals(bean.getStatus())) {
                            mView.requestWalletGetUdeviceListsv1Success(bean);
                        } else {
                            mView.requestWalletGetUdeviceListsv1Fail(bean.getMsg());
                        }
                    }
                }, e -> {
                    if (mView != null) {
                        // Request or parsing errors go to onError, not to the Fail callback.
                        mView.onError(e);
                    }
                });
    }
}
