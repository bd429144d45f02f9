/*
 * Serves the main activity with an app version check, an account check and an advice count. Each
 * is forwarded to a Retrofit service and returned as a Flowable.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.AdvicesNumsV3Bean;
import com.android.jidian.client.bean.LoginCheckAccv2Bean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;
import com.android.jidian.client.mvp.contract.MainActivityContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainActivityModel implements MainActivityContract.Model {
    /**
     * The version check goes through getAppServiceApi, not getApiService like the other two calls
     * here.
     */
    @Override
    public Flowable<MainAppVersionBean> appVerUpgrade(String position) {
        return RetrofitClient.getInstance().getAppServiceApi().appVerUpgrade(position);
    }

    @Override
    public Flowable<LoginCheckAccv2Bean> requestCheckAccv2(String userId, String token) {
        return RetrofitClient.getInstance().getApiService().requestCheckAccv2(userId, token);
    }

    @Override
    public Flowable<AdvicesNumsV3Bean> requestAdvicesNumsV3() {
        return RetrofitClient.getInstance().getApiService().requestAdvicesNumsV3();
    }
}
