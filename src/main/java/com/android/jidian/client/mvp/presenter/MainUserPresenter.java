/*
 * Serves the user screen with four requests: user info, a back-rent bill, an app version check and
 * the customer service data. None of them shows progress. Each returns at once without an attached
 * view and sends thrown errors to onError. Only the user info request inspects the response
 * status. The other three forward whatever bean arrives.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainUserContract;
import com.android.jidian.client.mvp.model.MainUserModel;
import com.android.jidian.client.net.RxScheduler;

public class MainUserPresenter extends BasePresenter<MainUserContract.View> implements MainUserContract.Presenter {
    private final MainUserContract.Model model = new MainUserModel();

    /**
     * Status "1" goes to requestUserUserInfoSuccess, and any other status goes to
     * requestUserUserInfoFail with the server's message.
     */
    @Override
    public void requestUserUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        MainUserPresenter presenter = this;
        model.requestUserUserInfo().compose(RxScheduler.Flo_io_main()).subscribe(userUserInfoBean -> {
            if (presenter.mView != null) {
                if ("1".equals(userUserInfoBean.getStatus())) {
                    presenter.mView.requestUserUserInfoSuccess(userUserInfoBean);
                } else {
                    presenter.mView.requestUserUserInfoFail(userUserInfoBean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * type and mobile are forwarded as strings. The response reaches requestPaybillBackRentSuccess
     * whatever its status, so the view has to check the bean itself.
     */
    @Override
    public void requestPaybillBackRent(String type, String mobile) {
        if (!isViewAttached()) {
            return;
        }
        MainUserPresenter presenter = this;
        model.requestPaybillBackRent(type,mobile).compose(RxScheduler.Flo_io_main()).subscribe(paybillBackRentBean -> {
            if (presenter.mView != null) {
                presenter.mView.requestPaybillBackRentSuccess(paybillBackRentBean);
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * position is forwarded unchanged, and the version bean goes to appVerUpgradeSuccess without a
     * status check.
     */
    @Override
    public void appVerUpgrade(String position) {
        if (!isViewAttached()) {
            return;
        }
        MainUserPresenter presenter = this;
        model.appVerUpgrade(position).compose(RxScheduler.Flo_io_main()).subscribe(mainAppVersionBean -> {
            if (presenter.mView != null) {
                presenter.mView.appVerUpgradeSuccess(mainAppVersionBean);
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * The customer service response is forwarded to the view as it arrives.
     */
    @Override
    public void requestUserUserKefu() {
        if (!isViewAttached()) {
            return;
        }
        MainUserPresenter presenter = this;
        model.requestUserUserKefu().compose(RxScheduler.Flo_io_main()).subscribe(userUserKefu -> {
            if (presenter.mView != null) {
                presenter.mView.requestUserUserKefuSuccess(userUserKefu);
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }
}
