/*
 * Declares the three MVP roles for the account-list screen. The Model returns RxJava Flowables
 * that list or delete accounts, the Presenter starts those requests, and the View receives a
 * success or failure callback for each.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;

import io.reactivex.Flowable;

public interface BankCardListContract {
    interface Model {
        Flowable<BankMybankBean> requestBankMybank(String isRule);

        Flowable<BaseBean> requestBankDelbank(String id);
    }

    interface View extends BaseView {
        void requestBankMybankSuccess(BankMybankBean bankMybankBean);

        void requestBankMybankFail(String errorMsg);

        /**
         * position is handed back unchanged from Presenter.requestBankDelbank.
         */
        void requestBankDelbankSuccess(BaseBean baseBean, int position);

        void requestBankDelbankFail(String errorMsg);
    }

    interface Presenter {
        void requestBankMybank(String isRule);

        void requestBankDelbank(String id, int position);
    }
}
