/*
 * Handles account cancellation from the settings screen. One request asks for a cancellation SMS,
 * and the other submits the cancellation with the mobile number, code and sign. Both wrap the
 * request in showProgress and hideProgress and send errors to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainSetContract;
import com.android.jidian.client.mvp.model.MainSetModel;
import com.android.jidian.client.net.RxScheduler;

public class MainSetPresenter extends BasePresenter<MainSetContract.View> implements MainSetContract.Presenter {
    private MainSetContract.Model model = new MainSetModel();

    /**
     * Success is judged by the numeric status field equal to 2, not by the string "1" used
     * elsewhere. Any other status goes to requestUserCancelFail with the message. A null response
     * only hides progress.
     */
    @Override
    public void requestUserCancel(String mobile, String code, String sign) {
        if (!isViewAttached()) {
            return;
        }
        if (mView!=null)mView.showProgress();
        MainSetPresenter presenter = this;
        model.requestUserCancel(mobile,code,sign).compose(RxScheduler.Flo_io_main()).subscribe(baseBean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (baseBean != null){
                    if (2 == baseBean.status){
                        presenter.mView.requestUserCancelSuccess(baseBean);
                    }else {
                        presenter.mView.requestUserCancelFail(baseBean.msg);
                    }
                }
            }
        },throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * Any non-null response is handed to the view's requestUserSmsCancel without a status check. A
     * null response only hides progress.
     */
    @Override
    public void requestUserSmsCancel() {
        if (!isViewAttached()) {
            return;
        }
        if (mView!=null)mView.showProgress();
        MainSetPresenter presenter = this;
        model.requestUserSmsCancel().compose(RxScheduler.Flo_io_main()).subscribe(baseBean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (baseBean != null){
                    presenter.mView.requestUserSmsCancel(baseBean);
                }
            }
        },throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }
}
