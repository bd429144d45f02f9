/*
 * Declares the shop tab's layers. The model returns the goods and the personal info as Flowables,
 * and the view receives each result or a failure message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.ShopRentBuyBean;
import com.android.jidian.client.bean.UserPersonalBean;

import io.reactivex.Flowable;

/**
 * The shop tab: the goods for a location, and the user's personal info.
 */
public interface MainShopContract {
    interface View extends BaseView {
        void requestShopRentBuySuccess(ShopRentBuyBean shopRentBuyBean);

        void requestShopFail(String msg);

        void requestUserPersonalSuccess(UserPersonalBean userPersonalBean);
    }

    interface Model {
        Flowable<ShopRentBuyBean> requestShopRentBuy(String page, String pageSize);

        Flowable<UserPersonalBean> requestUserPersonal(String userId);
    }

    interface Presenter {
        /**
         * The presenter takes a longitude and latitude, while the model takes a page and page
         * size.
         */
        void requestShopRentBuy(String lng, String lat);

        void requestUserPersonal(String userId);
    }
}
