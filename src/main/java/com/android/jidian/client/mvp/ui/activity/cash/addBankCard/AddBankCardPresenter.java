/*
 * Runs the screen's two requests through its own AddBankCardModel and routes each result to the
 * attached view. Each request returns at once when no view is attached, and otherwise applies
 * RxScheduler.Flo_io_main() and subscribes. A response counts as success only when its status
 * equals 1; otherwise its message goes to the fail callback, and any thrown error goes to onError.
 * Only the add-account request shows and hides progress.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.net.RxScheduler;

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    private final AddBankCardContract.Model mModel;

    public AddBankCardPresenter() {
        mModel = new AddBankCardModel();
    }

    /**
     * 获取会员信息
     */
    @Override
    public void requestUserUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUserUserInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(userUserInfoBean -> {
                    // The view can detach while the request is in flight, so each callback checks
                    // mView again before using it.
                    if (mView != null) {
                        // User info carries its status as a string and is compared with "1",
                        // whereas the add-account response has an int status.
                        if ("1".equals(userUserInfoBean.getStatus())) {
                            mView.requestUserUserInfoSuccess(userUserInfoBean);
                        } else {
                            mView.requestUserUserInfoFail(userUserInfoBean.getMsg());
                        }
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }

    /**
     * @method describe 银行卡提交
     */
    @Override
    public void requestBankAddbank(String type, String pubpri, String cardnum, String bankcode, String bankname, String remark, String aliPayUserName,String tid) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) {
            mView.showProgress();
        }
        mModel.requestBankAddbank(type, pubpri, cardnum, bankcode, bankname, remark, aliPayUserName,tid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(baseBean -> {
                    if (mView != null) {
                        // Progress is hidden before branching, so both the success and the failure
                        // outcome end it, and the error path does the same.
                        mView.hideProgress();
                        if (1 == baseBean.status) {
                            mView.requestBankAddbankSuccess(baseBean);
                        } else {
                            mView.requestBankAddbankFail(baseBean.msg);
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
