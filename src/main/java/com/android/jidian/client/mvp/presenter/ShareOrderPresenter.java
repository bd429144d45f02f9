/*
 * Requests the share data of one order by its id and reports it to the view, showing progress for
 * the whole request and hiding it on every outcome. bean.isOk() decides success, so the rule lives
 * in the bean rather than in a status check here. A failed check hands getMsg() to
 * requestShareOrderFail, and a stream error goes to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.ShareOrderContract;
import com.android.jidian.client.mvp.model.ShareOrderModel;
import com.android.jidian.client.net.RxScheduler;

public class ShareOrderPresenter extends BasePresenter<ShareOrderContract.View> implements ShareOrderContract.Presenter {
    private final ShareOrderContract.Model mModel = new ShareOrderModel();

    @Override
    public void requestShareOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        mModel.requestShareOrder(orderId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            // The view is checked again because it may have detached while the request ran; if it
            // has, progress is not hidden here either.
            if (mView != null) {
                mView.hideProgress();
                if (bean.isOk()) {
                    mView.requestShareOrderSuccess(bean);
                } else {
                    mView.requestShareOrderFail(bean.getMsg());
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
