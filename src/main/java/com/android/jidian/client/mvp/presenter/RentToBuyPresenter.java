/*
 * Loads the rent-to-buy wallet data for its view in one request that takes no arguments. Status 1
 * hands the bean to requestWalletBuyCarV1Success, any other status passes bean.msg to
 * requestWalletBuyCarV1Fail, and a stream error goes to onError. No progress is shown, and nothing
 * is requested when no view is attached.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.RentToBuyContract;
import com.android.jidian.client.mvp.model.RentToBuyModel;
import com.android.jidian.client.net.RxScheduler;

public class RentToBuyPresenter extends BasePresenter<RentToBuyContract.View> implements RentToBuyContract.Presenter {
    private RentToBuyContract.Model mModel = new RentToBuyModel();

    @Override
    public void requestWalletBuyCarV1() {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestWalletBuyCarV1().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // mView is checked again here because the view may have detached while the request
            // ran.
            if (mView != null) {
                if (1 == bean.status) {
                    mView.requestWalletBuyCarV1Success(bean);
                } else {
                    mView.requestWalletBuyCarV1Fail(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }
}
