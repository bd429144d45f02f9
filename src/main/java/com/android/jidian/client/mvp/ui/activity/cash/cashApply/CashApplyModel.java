/*
 * Maps each Model call onto a Retrofit service from the RetrofitClient singleton and returns the
 * Flowable for the presenter to subscribe to and schedule. The account list uses getAppServiceApi,
 * while user info and the withdrawal use getApiService.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class CashApplyModel implements CashApplyContract.Model {

  @Override
  public Flowable<UserUserInfoBean> requestUserUserInfo() {
    return RetrofitClient.getInstance().getApiService().requestUserUserInfo();
  }

  @Override
  public Flowable<BankMybankBean> requestBankMybank(String isRule) {
    // isRule is forwarded unchanged as the request parameter.
    return RetrofitClient.getInstance().getAppServiceApi().requestBankMybank(isRule);
  }

  @Override
  public Flowable<BaseBean> requestPaybillApplyCash(String money, String bankId) {
    return RetrofitClient.getInstance().getApiService().requestPaybillApplyCash(money, bankId);
  }
}
