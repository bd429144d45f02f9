/*
 * Backs the equipment tab with wallet loads, login by verification code or touch login, user info
 * and a location update. Every call but one forwards to the shared API service; sending the
 * verification code uses getAppServiceApi instead. Each method returns the service's Flowable
 * without change.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.LoginBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.WalletIndexBean;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.mvp.contract.MainEquipmentContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainEquipmentModel implements MainEquipmentContract.Model {
    @Override
    public Flowable<WalletJdv9Bean> requestWalletJdv9() {
        return RetrofitClient.getInstance().getApiService().requestWalletJdv9();
    }

    @Override
    public Flowable<WalletIndexBean> requestWalletIndex(String id) {
        return RetrofitClient.getInstance().getApiService().requestWalletIndex(id);
    }

    @Override
    public Flowable<BaseBean> sendVerificationCode(String mobile) {
        return RetrofitClient.getInstance().getAppServiceApi().sendVerificationCode(mobile);
    }

    /**
     * The four strings are forwarded in order: phone, business type, code, then doEquip. Swapping
     * them would send a value in the wrong field.
     */
    @Override
    public Flowable<LoginBean> requestLogin(String mobilephone, String businessType, String verificationCode, String doEquip) {
        return RetrofitClient.getInstance().getApiService().requestLogin(mobilephone, businessType,verificationCode, doEquip);
    }

    @Override
    public Flowable<LoginBean> requestLoginTouchLogin(String doEquip, String token) {
        return RetrofitClient.getInstance().getApiService().requestLoginTouchLogin(doEquip, token);
    }

    @Override
    public Flowable<UserUserInfoBean> requestUserUserInfo() {
        return RetrofitClient.getInstance().getApiService().requestUserUserInfo();
    }

    /**
     * Longitude comes before latitude here, matching the service call's argument order.
     */
    @Override
    public Flowable<BaseBean> requestIndexUpdUserLocation(String lng, String lat) {
        return RetrofitClient.getInstance().getApiService().requestIndexUpdUserLocation(lng, lat);
    }

}
