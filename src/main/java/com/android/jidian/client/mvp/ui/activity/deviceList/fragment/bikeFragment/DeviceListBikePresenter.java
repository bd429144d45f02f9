/*
 * Drives the two requests of the bike device list: each takes a Flowable from DeviceListBikeModel,
 * moves it through RxScheduler.Flo_io_main and routes the result to the attached view. The list
 * request splits on status "1" into success or failure, while the lock request wraps its call in
 * showProgress and hideProgress.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.net.RxScheduler;

public class DeviceListBikePresenter extends BasePresenter<DeviceListBikeContract.View> implements DeviceListBikeContract.Presenter {
  private DeviceListBikeContract.Model mModel;

  public DeviceListBikePresenter() {
    mModel = new DeviceListBikeModel();
  }

  @Override
  public void requestWalletGetUdeviceListsv1(String userid) {
    // With no attached view nothing is requested; mView is checked again in the callbacks because
    // it may be null by the time the response arrives.
    if (!isViewAttached()) return;
    mModel.requestWalletGetUdeviceListsv1(userid)
            .compose(RxScheduler.Flo_io_main())
            .subscribe(bean -> {
              if (mView != null) {
                // Any other status goes to the failure callback with the server message.
                if ("1".equals(bean.getStatus())) {
                  mView.requestWalletGetUdeviceListsv1Success(bean);
                } else {
                  mView.requestWalletGetUdeviceListsv1Fail(bean.getMsg());
                }
              }
            }, e -> {
              if (mView != null) {
                mView.onError(e);
              }
            });
  }

  @Override
  public void requestUdeviceSetGpsLock(String devid, String isGpsLock) {
    if (!isViewAttached()) return;
    mView.showProgress();
    mModel.requestUdeviceSetGpsLock(devid, isGpsLock)
          .compose(RxScheduler.Flo_io_main())
          .subscribe(bean -> {
            if (mView != null) {
              // Progress is hidden before the result callback on both paths, so the dialog closes
              // whether the call succeeds or fails.
              mView.hideProgress();
              mView.requestUdeviceSetGpsLockSuccess(bean);
            }
          }, e -> {
            if (mView != null) {
              mView.hideProgress();
              mView.onError(e);
            }
          });
  }
}
