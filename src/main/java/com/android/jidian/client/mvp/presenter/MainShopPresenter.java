/*
 * Loads the shop screen's rent-and-buy data by location and the user's personal data by user id.
 * Results go to the view only when the view is still present and the response is non-null.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MainShopContract;
import com.android.jidian.client.mvp.model.MainShopModel;
import com.android.jidian.client.net.RxScheduler;

public class MainShopPresenter extends BasePresenter<MainShopContract.View> implements MainShopContract.Presenter {
    private MainShopContract.Model model = new MainShopModel();

    /**
     * Status "1" goes to requestShopRentBuySuccess. Any other status goes to requestShopFail with
     * the server message.
     */
    @Override
    public void requestShopRentBuy(String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        MainShopPresenter presenter = this;
        model.requestShopRentBuy(lng,lat).compose(RxScheduler.Flo_io_main()).subscribe(shopRentBuyBean -> {
            if (presenter.mView != null && shopRentBuyBean != null) {
                if ("1".equals(shopRentBuyBean.getStatus())){
                    presenter.mView.requestShopRentBuySuccess(shopRentBuyBean);
                }else {
                    presenter.mView.requestShopFail(shopRentBuyBean.getMsg());
                }
            }
        },throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * Only status "1" reaches the view. Other statuses and null responses produce no callback. The
     * error path hides progress and then calls onError.
     */
    @Override
    public void requestUserPersonal(String userId) {
        if (!isViewAttached()) {
            return;
        }
        MainShopPresenter presenter = this;
        model.requestUserPersonal(userId).compose(RxScheduler.Flo_io_main()).subscribe(userPersonalBean -> {
            if (presenter.mView != null && userPersonalBean != null) {
                if ("1".equals(userPersonalBean.getStatus())){
                    presenter.mView.requestUserPersonalSuccess(userPersonalBean);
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
