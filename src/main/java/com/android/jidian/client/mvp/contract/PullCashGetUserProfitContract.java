/*
 * Declares the withdrawal screen's roles: the Presenter asks the Model for the user's profit as a
 * Flowable of PullCashGetUserProfitBean, and the View gets its DataBean on success or a message
 * through requestShowTips.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.PullCashGetUserProfitBean;

import io.reactivex.Flowable;

/**
 * 提现
 */
public interface PullCashGetUserProfitContract {

    interface View extends BaseView{

        void requestPullCashGetUserProfitSuccess(PullCashGetUserProfitBean.DataBean pullCashGetUserProfitBeans);

        void requestShowTips(String message);

    }

    interface Presenter{

        void requestPullCashGetUserProfit();

    }

    interface Model{

        Flowable<PullCashGetUserProfitBean> requestPullCashGetUserProfit();


    }

}
