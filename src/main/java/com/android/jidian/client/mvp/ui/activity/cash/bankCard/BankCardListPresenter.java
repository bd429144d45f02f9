/*
 * Runs both account requests on behalf of the attached view. For each one it shows progress,
 * subscribes through RxScheduler so work runs on an io thread and results come back on the main
 * thread, then hides progress and sends the response to the success or failure callback according
 * to its status. Thrown errors go to onError instead.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.net.RxScheduler;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> implements BankCardListContract.Presenter {
    private final BankCardListContract.Model mModel;

    public BankCardListPresenter() {
        mModel = new BankCardListModel();
    }
    @Override
    public void requestBankDelbank(String id, int position) {
        // Returns silently when no view is attached, so no progress dialog appears and no request
        // is sent.
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) {
            mView.showProgress();
        }
        mModel.requestBankDelbank(id)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // The view is checked again because it may have detached before the response
                    // arrived.
                    if (mView != null) {
                        mView.hideProgress();
                        // The delete response holds status as an int field, while the list
                        // response below compares getStatus() with the string "1".
                        if (1 == bean.status) {
                            mView.requestBankDelbankSuccess(bean,position);
                        } else {
                            mView.requestBankDelbankFail(bean.msg);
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
        if (mView != null) {
            mView.showProgress();
        }
        mModel.requestBankMybank(isRule)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if (mView != null) {
                        mView.hideProgress();
                        if ("1".equals(bean.getStatus())) {
                            mView.requestBankMybankSuccess(bean);
                        } else {
                            mView.requestBankMybankFail(bean.getMsg());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }


}
