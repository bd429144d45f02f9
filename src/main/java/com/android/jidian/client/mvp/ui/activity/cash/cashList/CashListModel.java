/*
 * Turns each contract request into a call on the shared RetrofitClient instance and returns the
 * resulting Flowable unchanged; the presenter subscribes to it.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 提现列表数据模型
 */
public class CashListModel implements CashListContract.Model {

    @Override
    public Flowable<UserUserInfoBean> requestUserUserInfo() {
        return RetrofitClient.getInstance().getApiService().requestUserUserInfo();
    }

    @Override
    public Flowable<PaybillCashlistBean> requestPaybillCashlist(String sdate, String edate, String page) {
        return RetrofitClient.getInstance().getApiService().requestPaybillCashlist(sdate,edate,page);
    }

    @Override
    public Flowable<BankMybankBean> requestBankMybank(String isRule) {
        // The bank account request goes through getAppServiceApi, while the other two use
        // getApiService.
        return RetrofitClient.getInstance().getAppServiceApi().requestBankMybank(isRule);
    }
}
