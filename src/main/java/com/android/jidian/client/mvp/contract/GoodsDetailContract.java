/*
 * Declares fetching one shop item's detail by a String id. The Model returns a Flowable, and View
 * receives either the detail bean or an error message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.ShopShopDetailBean;

import io.reactivex.Flowable;

public interface GoodsDetailContract {

    interface View extends BaseView {
        void requestShopShopDetailSuccess(ShopShopDetailBean bean);
        void requestShopShopDetailFail(String errorMsg);
    }

    interface Model {
        Flowable<ShopShopDetailBean> requestShopShopDetail(String id);
    }

    interface Presenter {
        void requestShopShopDetail(String id);
    }
}
