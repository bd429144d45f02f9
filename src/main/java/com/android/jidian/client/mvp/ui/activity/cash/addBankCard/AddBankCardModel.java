/*
 * Forwards each request straight to the shared RetrofitClient: user info goes through
 * getApiService and the add-account call through getAppServiceApi. It subscribes to nothing,
 * leaving threading and result handling to the presenter.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class AddBankCardModel implements AddBankCardContract.Model {
    @Override
    public Flowable<UserUserInfoBean> requestUserUserInfo() {
        return RetrofitClient.getInstance().getApiService().requestUserUserInfo();
    }

    @Override
    public Flowable<BaseBean> requestBankAddbank(String type, String pubpri, String cardnum, String bankcode, String bankname, String remark, String aliPayUserName,String tid) {
        return RetrofitClient.getInstance().getAppServiceApi().requestBankAddbank(type, pubpri, cardnum, bankcode, bankname, remark, aliPayUserName,tid);
    }
}
