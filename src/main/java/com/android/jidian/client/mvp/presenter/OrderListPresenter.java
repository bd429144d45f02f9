/*
 * Fetches one page of the user's orders and reports it to the view, wrapped in showProgress and
 * hideProgress.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.OrderListContract;
import com.android.jidian.client.mvp.model.OrderListModel;
import com.android.jidian.client.net.RxScheduler;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    private OrderListContract.Model model = new OrderListModel();

    /**
     * Progress is hidden before the result is routed. Status "1" goes to requestUserUOrderSuccess,
     * and any other status goes to requestUserUOrderFail with the server message. Thrown errors go
     * to onError.
     */
    @Override
    public void requestUserUOrder(String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        OrderListPresenter presenter = this;
        // page and pageSize are passed to the model as strings, unchanged.
        model.requestUserUOrder(page,pageSize).compose(RxScheduler.Flo_io_main()).subscribe(userUOrderBean -> {
            if (presenter.mView !=null){
                presenter.mView.hideProgress();
                if ("1".equals(userUOrderBean.getStatus())) {
                    presenter.mView.requestUserUOrderSuccess(userUOrderBean);
                } else {
                    presenter.mView.requestUserUOrderFail(userUOrderBean.getMsg());
                }
            }

        }, throwable -> {
            if (presenter.mView != null){
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }
}
