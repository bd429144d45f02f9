/*
 * Runs the three deposit-return requests on an io thread and delivers them on the main thread.
 * Success means the answer's int status equals 1; any other status sends the server's msg to the
 * matching fail callback. A thrown error goes to onError, and each request checks the view again
 * when it is delivered.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.DepositContract;
import com.android.jidian.client.mvp.model.DepositModel;
import com.android.jidian.client.net.RxScheduler;

public class DepositPresenter extends BasePresenter<DepositContract.View> implements DepositContract.Presenter {
    private DepositContract.Model mModel = new DepositModel();

    @Override
    public void requestDepositRefundOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        // This load shows no progress, unlike the two requests below.
        mModel.requestDepositRefundOrder(orderId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                // For example, status 0 or 2 goes to the fail callback along with msg.
                if (1 == bean.status) {
                    mView.requestDepositRefundOrderSuccess(bean);
                } else {
                    mView.requestDepositRefundOrderFail(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestPaybillUnbackRent() {
        if (!isViewAttached()) {
            return;
        }
        // Progress is hidden in both the answer branch and the error branch.
        mView.showProgress();
        mModel.requestPaybillUnbackRent().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (1 == bean.status) {
                    mView.requestPaybillUnbackRentSuccess(bean);
                } else {
                    mView.requestPaybillUnbackRentFail(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }

    /**
     * Without a store: the return stores near the location, or the return already requested; with
     * a store: requests the return there.
     */
    @Override
    public void requestPaybillBackRentV2(String lat, String lng, String storeId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        // lat, lng and storeId fill the model's orderId, type and mobile parameters by position.
        mModel.requestPaybillBackRentV2(lat, lng, storeId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                // The same rule as above: only status 1 reaches the success callback.
                if (1 == bean.status) {
                    mView.requestPaybillBackRentV2Success(bean);
                } else {
                    mView.requestPaybillBackRentV2Fail(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
