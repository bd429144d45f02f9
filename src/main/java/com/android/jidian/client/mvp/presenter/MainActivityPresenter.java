/*
 * Runs three background checks on an io thread and delivers them on the main thread, with no
 * progress shown. Each answer reaches the view only if it passes its own filter; otherwise it is
 * dropped with no callback at all. A thrown error still goes to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainActivityContract;
import com.android.jidian.client.mvp.model.MainActivityModel;
import com.android.jidian.client.net.RxScheduler;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter {
    private final MainActivityContract.Model model = new MainActivityModel();

    @Override
    public void appVerUpgrade(String position) {
        if (!isViewAttached()) {
            return;
        }
        model.appVerUpgrade(position).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // Only a non-null answer with status "1" is passed on; any other status produces no
            // callback.
            if (mView != null && bean != null && "1".equals(bean.getStatus())) {
                mView.appVerUpgradeSuccess(bean);
            }
        }, throwable -> {
            if (mView != null) {
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestCheckAccv2(String userId, String token) {
        if (!isViewAttached()) {
            return;
        }
        model.requestCheckAccv2(userId, token).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // The test is inverted: the view hears only when the status is not "1". For example,
            // status "0" calls back, while status "1" produces nothing.
            if (mView != null && bean != null && !"1".equals(bean.getStatus())) {
                mView.requestCheckAccv2Success(bean);
            }
        }, throwable -> {
            if (mView != null) {
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestAdvicesNumsV3() {
        if (!isViewAttached()) {
            return;
        }
        model.requestAdvicesNumsV3().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // Both status "1" and a data object are required; a status "1" answer without data is
            // dropped.
            if (mView != null && bean != null && "1".equals(bean.getStatus()) && bean.getData() != null) {
                mView.requestAdvicesNumsV3Success(bean);
            }
        }, throwable -> {
            if (mView != null) {
                mView.onError(throwable);
            }
        });
    }
}
