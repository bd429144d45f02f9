/*
 * Declares the three requests of the cash list screen at each MVP layer. Model returns them as
 * Flowables, Presenter starts them with the same parameters, and View receives one success and one
 * failure callback per request. The progress and error methods the presenter also calls come from
 * BaseView.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;

import io.reactivex.Flowable;

public interface CashListContract {
    interface Model {
        Flowable<UserUserInfoBean> requestUserUserInfo();
        /**
         * sdate and edate are yyyyMMdd strings, or "0" for no filter; page is a decimal page
         * number as a string, starting at 1.
         */
        Flowable<PaybillCashlistBean> requestPaybillCashlist(String sdate, String edate, String page);
        Flowable<BankMybankBean> requestBankMybank(String isRule);
    }
    interface View extends BaseView {
        void requestUserUserInfoSuccess(UserUserInfoBean bean);
        void requestUserUserInfoFail(String msg);

        void requestPaybillCashlistSuccess(PaybillCashlistBean t);
        void requestPaybillCashlistFail(String msg);
        void requestBankMybankSuccess(BankMybankBean bankMybankBean);
        void requestBankMybankFail(String msg);
    }
    interface Presenter {
        void requestUserUserInfo();
        void requestPaybillCashlist(String sdate, String edate, String page);
        void requestBankMybank(String isRule);
    }
}
