/*
 * Fetches pickup stores for a longitude and latitude passed in as strings and hands them to the
 * view. Status 1 goes to requestHelpDevtakeSuccess, any other status shows bean.msg as a tip, and
 * stream errors go to onError. No progress dialog is shown, and the call is skipped entirely when
 * no view is attached.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.TakeDeviceContract;
import com.android.jidian.client.mvp.model.TakeDeviceModel;
import com.android.jidian.client.net.RxScheduler;

public class TakeDevicePresenter extends BasePresenter<TakeDeviceContract.View> implements TakeDeviceContract.Presenter {
    private TakeDeviceContract.Model mModel = new TakeDeviceModel();

    /**
     * The pickup stores nearest to the location (longitude, latitude).
     */
    @Override
    public void requestHelpDevtake(String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        // The coordinates are passed on as the same strings, without being parsed or range-checked
        // here.
        mModel.requestHelpDevtake(lng, lat).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                if (1 == bean.status) {
                    mView.requestHelpDevtakeSuccess(bean);
                } else {
                    mView.requestShowTips(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }
}
