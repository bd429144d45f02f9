/*
 * Loads the discovery page for a longitude and latitude and hands the result to the view. Status
 * "1" counts as success and anything else as failure.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainFindContract;
import com.android.jidian.client.mvp.model.MainFindModel;
import com.android.jidian.client.net.RxScheduler;

public class MainFindPresenter extends BasePresenter<MainFindContract.View> implements MainFindContract.Presenter {
    private MainFindContract.Model model = new MainFindModel();

    /**
     * The call returns at once when no view is attached. The coordinates are forwarded as strings,
     * and a thrown error goes to onError. Status "1" goes to requestFindIndexV2Success, and any
     * other status goes to requestFindIndexV2Fail with the server's message.
     */
    @Override
    public void requestFindIndexV2(String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        MainFindPresenter presenter = this;
        model.requestFindIndexV2(lng,lat).compose(RxScheduler.Flo_io_main()).subscribe(findIndexV2Bean -> {
            if (presenter.mView != null) {
                if ("1".equals(findIndexV2Bean.getStatus())) {
                    presenter.mView.requestFindIndexV2Success(findIndexV2Bean);
                } else {
                    presenter.mView.requestFindIndexV2Fail(findIndexV2Bean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }
}
