/*
 * Declares loading freeze rules and sending a freeze request. Each has a Model Flowable, a
 * Presenter trigger, and a success and a failure callback on View carrying the bean or an error
 * message. The freeze flag travels as a String through both Presenter and Model.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UpackFreezeRulesBean;

import io.reactivex.Flowable;

/**
 * 冻结说明接口
 */

public interface FreezeContract {
    interface View extends BaseView {
        void requestUpackFreezeRulesSuccess(UpackFreezeRulesBean bean);
        void requestUpackFreezeRulesFail(String errorMsg);
        void requestUpackFreezeFreezeSuccess(BaseBean bean);
        void requestUpackFreezeFreezeFail(String errorMsg);
    }

    interface Model {
        Flowable<UpackFreezeRulesBean> requestUpackFreezeRules();
        /**
         * freezeFlag ("1" or "-1") is passed as a String.
         */
        Flowable<BaseBean> requestUpackFreezeFreeze(String freezeFlag);
    }

    interface Presenter {
        void requestUpackFreezeRules();
        void requestUpackFreezeFreeze(String freezeFlag);
    }
}
