/*
 * Splits the withdrawal screen into three layers. Model returns RxJava Flowables for the user
 * info, account list and withdrawal requests. Presenter exposes matching calls with no return
 * value, and View receives a success or failure callback for each. BaseView supplies the progress
 * and onError hooks the presenter also calls.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;

import io.reactivex.Flowable;

public interface CashApplyContract {

  interface View extends BaseView {
    void requestUserUserInfoSuccess(UserUserInfoBean userBean);

    void requestUserUserInfoFail(String msg);

    void requestBankMybankSuccess(BankMybankBean bankMybankBean);

    void requestBankMybankFail(String msg);

    void requestPaybillApplyCashSuccess(BaseBean baseBean);

    void requestPaybillApplyCashFail(String msg);
  }

  interface Presenter {
    void requestUserUserInfo();
    /**
     * isRule is passed to the model unchanged; the activity always sends an empty string.
     */
    void requestBankMybank(String isRule);
    /**
     * bankId is the selected account's id, held as mCardid in the activity.
     */
    void requestPaybillApplyCash(String money, String bankId);
  }

  interface Model {
    Flowable<UserUserInfoBean> requestUserUserInfo();

    Flowable<BankMybankBean> requestBankMybank(String isRule);

    Flowable<BaseBean> requestPaybillApplyCash(String money, String bankId);
  }


}
