/*
 * Backs the main screen with two requests, a cabinet detail lookup and an account check. Both show
 * the progress indicator before the request and hide it in every callback that still finds a view.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainContract;
import com.android.jidian.client.mvp.model.MainModel;
import com.android.jidian.client.net.RxScheduler;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private final MainContract.Model model = new MainModel();

    /**
     * requestType, shopId and the coordinates are passed to the model unchanged. Every response
     * goes to onSuccess without a status check, and errors go to onError.
     */
    @Override
    public void cabinetDeatil(int requestType, String shopId, String latitude, String longitude) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        MainPresenter presenter = this;
        model.cabinetDeatil(requestType, shopId, latitude, longitude)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bikeHomePageBean -> {
                    if (presenter.mView != null) {
                        presenter.mView.hideProgress();
                        presenter.mView.onSuccess(bikeHomePageBean);
                    }
                }, throwable -> {
                    if (presenter.mView != null) {
                        presenter.mView.hideProgress();
                        presenter.mView.onError(throwable);
                    }
                });
    }

    /**
     * Only a status other than "1" reaches requestCheckAccv2Success. When the status is "1", the
     * view just sees progress hidden and no other callback. A null response and a thrown error
     * both give requestCheckAccv2Error the same fixed message instead of the error itself.
     */
    @Override
    public void requestCheckAccv2(String account, String token) {
        if (!isViewAttached()) {
            return;
        }
        if (mView!=null)mView.showProgress();
        MainPresenter presenter = this;
        model.requestCheckAccv2(account,token).compose(RxScheduler.Flo_io_main()).subscribe(loginCheckAccv2Bean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (loginCheckAccv2Bean != null){
                    if (!"1".equals(loginCheckAccv2Bean.getStatus())){
                        presenter.mView.requestCheckAccv2Success(loginCheckAccv2Bean);
                    }
                }else {
                    presenter.mView.requestCheckAccv2Error("网络异常");
                }
            }
        },throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.requestCheckAccv2Error("网络异常");
            }
        });
    }
}
