/*
 * Fetches the cash-withdrawal record for its view through a model created in the constructor. It
 * shows progress while the request runs, then routes the outcome to a success callback, a message
 * tip or onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.PullCashGetCashRecordBean;
import com.android.jidian.client.mvp.contract.CashWithdrawalRecordContract;
import com.android.jidian.client.mvp.model.CashWithdrawalRecordModel;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CashWithdrawalRecordPresenter extends BasePresenter<CashWithdrawalRecordContract.View> implements CashWithdrawalRecordContract.Presenter {
    private CashWithdrawalRecordContract.Model model;

    public CashWithdrawalRecordPresenter() {
        this.model = new CashWithdrawalRecordModel();
    }

    @Override
    public void requestPullCashGetCashRecord() {
        // Nothing is shown and no request is sent when no view is attached.
        if (!isViewAttached()) return;
        if (mView != null) {
            mView.showProgress();
        }
        model.requestPullCashGetCashRecord()
                .compose(RxScheduler.<PullCashGetCashRecordBean>Flo_io_main())
                .subscribe(new Consumer<PullCashGetCashRecordBean>() {
                    @Override
                    public void accept(PullCashGetCashRecordBean bean) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            // A null bean is guarded here, unlike in the address presenters: it
                            // produces a fixed network-error message instead of failing on
                            // getStatus().
                            if (bean != null) {
                                // Only the string "1" counts as success; any other status, for
                                // example "0", shows the server's msg through requestShowTis.
                                if ("1".equals(bean.getStatus())) {
                                    mView.requestPullCashGetCashRecordSuccess(bean);
                                } else mView.requestShowTis(bean.getMsg());
                            } else mView.requestShowTis("网络异常");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onError(throwable);
                        }
                    }
                });
    }
}
