package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.ShareOrderBean;

import io.reactivex.Flowable;

/**
 * 分享赚钱
 */
public interface ShareOrderContract {

    interface View extends BaseView{

        void requestShareOrderSuccess(ShareOrderBean shareOrderBean);

        void requestShareOrderFail(String errorMessage);

    }

    interface Presenter{

        /**
         * orderId is the only input. The result comes back as a ShareOrderBean or as an error
         * message.
         */
        void requestShareOrder(String orderId);

    }

    interface Model{

        Flowable<ShareOrderBean> requestShareOrder(String orderId);

    }
}
