/*
 * Feeds the user tab with user info, a back-rent bill request, an app version check and the
 * UserUserKefu data. Each is forwarded to a Retrofit service and returned as a Flowable.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.PaybillBackRentBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.UserUserKefuBean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;
import com.android.jidian.client.mvp.contract.MainUserContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainUserModel implements MainUserContract.Model {

    /**
     * This is identical to MainEquipmentModel.requestUserUserInfo, so both models call the same
     * service method.
     */
    @Override
    public Flowable<UserUserInfoBean> requestUserUserInfo() {
        return RetrofitClient.getInstance().getApiService().requestUserUserInfo();
    }

    @Override
    public Flowable<PaybillBackRentBean> requestPaybillBackRent(String type, String mobile) {
        return RetrofitClient.getInstance().getApiService().requestPaybillBackRent(type, mobile);
    }

    /**
     * This is the same call as MainActivityModel.appVerUpgrade; it goes through getAppServiceApi
     * rather than getApiService.
     */
    @Override
    public Flowable<MainAppVersionBean> appVerUpgrade(String position) {
        return RetrofitClient.getInstance().getAppServiceApi().appVerUpgrade(position);
    }

    @Override
    public Flowable<UserUserKefuBean> requestUserUserKefu() {
        return RetrofitClient.getInstance().getApiService().requestUserUserKefu();
    }
}
