/*
 * Loads MyEbikeBty data for an equipment string and sends a user confirmation, each through the
 * shared Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.MyEbikeBtyBean;
import com.android.jidian.client.bean.UserConfirmBean;
import com.android.jidian.client.mvp.contract.MyEbikeBtyContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyEbikeBtyModel implements MyEbikeBtyContract.Model {
    @Override
    public Flowable<MyEbikeBtyBean> myEbikeBty(String equip) {
        return RetrofitClient.getInstance().getApiService().myEbikeBty(equip);
    }

    /**
     * Forwards sysType, sysAcc, the int type and doEquip in that order, with no checks.
     */
    @Override
    public Flowable<UserConfirmBean> userConfirm(String sysType, String sysAcc, int type, String doEquip) {
        return RetrofitClient.getInstance().getApiService().userConfirm(sysType, sysAcc, type, doEquip);
    }
}
