/*
 * Fetches cabinet details and checks an account through the shared Retrofit API service, returning
 * each Flowable unchanged.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.CabinetDetailBean;
import com.android.jidian.client.bean.LoginCheckAccv2Bean;
import com.android.jidian.client.mvp.contract.MainContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainModel implements MainContract.Model {
    @Override
    public Flowable<CabinetDetailBean> cabinetDeatil(int lat, String cabinetId, String cabinetcode, String lng) {
        return RetrofitClient.getInstance().getApiService().cabinetDeatil(lat, cabinetId, cabinetcode, lng);
    }

    /**
     * Calls the same service method as MainActivityModel.requestCheckAccv2, passing its two
     * strings in the same positions.
     */
    @Override
    public Flowable<LoginCheckAccv2Bean> requestCheckAccv2(String sysType, String sysAcc) {
        return RetrofitClient.getInstance().getApiService().requestCheckAccv2(sysType, sysAcc);
    }
}
