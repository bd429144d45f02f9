/*
 * Declares an expense request keyed by a city id. Unlike the other contracts here, whose failure
 * callbacks take a String, View's error callback receives the raw Throwable.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.ExpenseBean;

import io.reactivex.Flowable;

public interface ExpenseContract {

    interface View extends BaseView{
        void onexpenseSuccess(ExpenseBean value);
        void onexpenseError(Throwable throwable);
    }

    interface Model {
        Flowable<ExpenseBean> expense(String cityId);
    }

    interface Presenter{
        void expense(String cityId);
    }
}
