/*
 * Runs the order screen's three requests on an io thread and delivers them on the main thread.
 * Each one shows progress first and hides it in both the answer branch and the error branch. isOk
 * routes each answer to its success callback or to its fail callback with the server message, and
 * a thrown error goes to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.PayByOrderSubmitContract;
import com.android.jidian.client.mvp.model.PayByOrderSubmitModel;
import com.android.jidian.client.net.RxScheduler;

public class PayByOrderSubmitPresenter extends BasePresenter<PayByOrderSubmitContract.View> implements PayByOrderSubmitContract.Presenter {
    private final PayByOrderSubmitContract.Model mModel = new PayByOrderSubmitModel();

    @Override
    public void requestOrderInitPay(String gid, String cid, String len, String opt, String ptype, String isPrem, String premPay,
                                    String deptype, String isSubmit, String addrid, String userid, String numt) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing, so it appears even if the answer arrives at once.
        mView.showProgress();
        mModel.requestOrderInitPay(gid, cid, len, opt, ptype, isPrem, premPay, deptype, isSubmit, addrid, userid, numt)
                .compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
                    // The view may have detached during the request, so it is checked again before
                    // use.
                    if (mView != null) {
                        mView.hideProgress();
                        if (bean.isOk()) {
                            mView.requestOrderInitPaySuccess(bean);
                        } else {
                            // Unlike the other failures, this one also forwards the server's
                            // errno.
                            mView.requestOrderInitPayFail(bean.getMsg(), bean.getErrno());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void requestOrderCheckOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        mModel.requestOrderCheckOrder(orderId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (bean.isOk()) {
                    mView.requestOrderCheckOrderSuccess(bean);
                } else {
                    // A failed order check carries only the message, with no errno.
                    mView.requestOrderCheckOrderFail(bean.getMsg());
                }
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestCouponCashv3(String uid, String code) {
        if (!isViewAttached()) {
            return;
        }
        // Redeeming a code shows progress like the other two requests.
        mView.showProgress();
        mModel.requestCouponCashv3(uid, code).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (bean.isOk()) {
                    mView.requestCouponCashv3Success(bean);
                } else {
                    // A failed redemption uses its own fail callback rather than a shared one.
                    mView.requestCouponCashv3Fail(bean.getMsg());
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
