/*
 * Declares a single parameterless fetch of cash withdrawal records: Model returns it as a
 * Flowable, Presenter triggers it without a result, and View receives either the bean or a message
 * string.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.PullCashGetCashRecordBean;

import io.reactivex.Flowable;

public interface CashWithdrawalRecordContract {

    interface View extends BaseView {
        void requestPullCashGetCashRecordSuccess(PullCashGetCashRecordBean bean);
        void requestShowTis(String msg);
    }

    interface Model {
        Flowable<PullCashGetCashRecordBean> requestPullCashGetCashRecord();
    }

    interface Presenter {
        void requestPullCashGetCashRecord();
    }
}
