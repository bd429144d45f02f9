/*
 * Runs the coupon requests on an io thread and delivers the results on the main thread. Each
 * answer is routed by isOk either to its success callback or to requestFail with the server
 * message. A thrown error goes to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.CouponContract;
import com.android.jidian.client.mvp.model.CouponModel;
import com.android.jidian.client.net.RxScheduler;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {
    private final CouponContract.Model mModel = new CouponModel();

    @Override
    public void requestCouponLists(String type) {
        // Nothing is requested when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // Loading the list shows no progress, unlike redeeming a code.
        mModel.requestCouponLists(type).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // The view may detach while the request is in flight, so it is checked again when the
            // result is delivered.
            if (mView != null) {
                if (bean.isOk()) {
                    mView.requestCouponListsSuccess(type, bean);
                } else {
                    mView.requestFail(bean.getMsg());
                }
            }
        }, throwable -> {
            if (mView != null) {
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestCouponCashv3(String uid, String code) {
        if (!isViewAttached()) {
            return;
        }
        // Progress is hidden in both the answer branch and the error branch, so neither outcome
        // leaves it up while the view is attached.
        mView.showProgress();
        mModel.requestCouponCashv3(uid, code).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (bean.isOk()) {
                    mView.requestCouponCashv3Success(bean);
                } else {
                    // A failed redemption shares requestFail with a failed list load.
                    mView.requestFail(bean.getMsg());
                }
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }
}
