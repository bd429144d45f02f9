/*
 * Passes each request straight to the shared Retrofit service from RetrofitClient, with nothing
 * cached or changed. The returned Flowable is cold, so no request goes out until the presenter
 * subscribes.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class BankCardListModel implements BankCardListContract.Model {
    @Override
    public Flowable<BankMybankBean> requestBankMybank(String isRule) {
        return RetrofitClient.getInstance().getAppServiceApi().requestBankMybank(isRule);
    }

    @Override
    public Flowable<BaseBean> requestBankDelbank(String id) {
        return RetrofitClient.getInstance().getAppServiceApi().requestBankDelbank(id);
    }
}
