/*
 * Declares the user screen's MVP roles: each Presenter request has a Model method returning an
 * RxJava Flowable, and the View learns of results through its callbacks. User info, customer
 * service data, rent-back billing and app version checks all go this way.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.PaybillBackRentBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.UserUserKefuBean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;

import io.reactivex.Flowable;

public interface MainUserContract {

    interface View extends BaseView{

        void requestUserUserInfoSuccess(UserUserInfoBean userUserInfoBean);

        /**
         * User info is the only request here with a failure callback; the others report success
         * only.
         */
        void requestUserUserInfoFail(String errorMessage);

        void requestUserUserKefuSuccess(UserUserKefuBean userUserKefuBean);

        void requestPaybillBackRentSuccess(PaybillBackRentBean paybillBackRentBean);

        void appVerUpgradeSuccess(MainAppVersionBean mainAppVersionBean);
    }

    interface Presenter{

        void requestUserUserInfo();

        void requestUserUserKefu();

        /**
         * type and mobile are both strings and reach the Model in this order.
         */
        void requestPaybillBackRent(String type,String mobile);

        /**
         * Sent as the position field; callers pass the user id.
         */
        void appVerUpgrade(String position);
    }

    interface Model{

        Flowable<UserUserInfoBean> requestUserUserInfo();

        Flowable<UserUserKefuBean> requestUserUserKefu();

        Flowable<PaybillBackRentBean> requestPaybillBackRent(String type,String mobile);

        Flowable<MainAppVersionBean> appVerUpgrade(String position);

    }

}
