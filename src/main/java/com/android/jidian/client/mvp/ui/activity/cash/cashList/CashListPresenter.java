/*
 * Runs the three cash list requests for CashListActivity and routes each answer to the view. Each
 * request returns at once when no view is attached and passes through the RxScheduler.Flo_io_main
 * transformer. A status of "1" goes to the success callback, any other status goes to the failure
 * callback with the server message, and a thrown error goes to onError. mView is checked again
 * inside each callback because a response can arrive after the view is gone.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.android.jidian.client.net.RxScheduler;

/**
 * 提现列表Presenter
 */
public class CashListPresenter extends BasePresenter<CashListContract.View> implements CashListContract.Presenter {

    /**
     * The model holds no state, so all three requests share this instance.
     */
    private final CashListContract.Model mModel = new CashListModel();

    @Override
    public void requestUserUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUserUserInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (mView != null) {
                        if ("1".equals(bean.getStatus())) {
                            mView.requestUserUserInfoSuccess(bean);
                        } else {
                            mView.requestUserUserInfoFail(bean.getMsg());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void requestPaybillCashlist(String sdate, String edate, String page) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) {
            // Only this request shows the progress dialog; a received response hides it before
            // being dispatched.
            mView.showProgress();
        }
        mModel.requestPaybillCashlist(sdate, edate, page)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideProgress();
                        if ("1".equals(bean.getStatus())) {
                            mView.requestPaybillCashlistSuccess(bean);
                        } else {
                            mView.requestPaybillCashlistFail(bean.getMsg());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void requestBankMybank(String isRule) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestBankMybank(isRule).compose(RxScheduler.Flo_io_main())
                .subscribe(bankMybankBean -> {
                    if (mView != null) {
                        // An empty card list still counts as success when status is "1"; the view
                        // then shows both labels as unbound.
                        if ("1".equals(bankMybankBean.getStatus())) {
                            mView.requestBankMybankSuccess(bankMybankBean);
                        } else {
                            mView.requestBankMybankFail(bankMybankBean.getMsg());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }
}
