package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.UserUOrderBean;

import io.reactivex.Flowable;

public interface OrderListContract {

    interface View extends BaseView{

        void requestUserUOrderSuccess(UserUOrderBean userUOrderBean);

        void requestUserUOrderFail(String errorMessage);
    }

    interface Presenter{

        /**
         * Both are strings and reach the Model in the same order, page first, then pageSize.
         */
        void requestUserUOrder(String page,String pageSize);

    }

    interface Model{

        Flowable<UserUOrderBean> requestUserUOrder(String page,String pageSize);

    }
}
