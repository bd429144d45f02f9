/*
 * Declares the View, Presenter and Model roles for the equipment screen. The Presenter's void
 * request methods call matching Model methods, which return RxJava Flowable streams of response
 * beans. Results come back to the View through its success, fail and tip callbacks. Login,
 * verification code, location update, user info, wallet index and the device wallet request all
 * follow this path.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.LoginBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.WalletIndexBean;
import com.android.jidian.client.bean.WalletJdv9Bean;

import io.reactivex.Flowable;

import java.util.List;

public interface MainEquipmentContract {

    interface View extends BaseView{

        /**
         * Both Model login calls emit a LoginBean, and this is the View's only login callback.
         */
        void requestLoginSuccess(LoginBean loginBean);

        /**
         * Receives a String while the Model emits a BaseBean, so the Presenter turns the response
         * into text first.
         */
        void sendVerificationCodeResult(String result);

        void requestWalletIndexSuccess(WalletIndexBean walletIndexBean);

        void requestWalletIndexFail(String errorMessage);

        void requestUserUserInfoSuccess(UserUserInfoBean userUserInfoBean);

        void requestUserUserInfoFail(String errorMessage);

        /**
         * devListSize is the server's device count before filtering. bikeList holds one device
         * (otype 40-42) and batteryList two (otype 30-32), padded with empty beans.
         */
        void requestWalletJdv9Success(WalletJdv9Bean walletJdv9Bean, int devListSize, List<WalletJdv9Bean.DataBean.DevListBean> bikeList, List<WalletJdv9Bean.DataBean.DevListBean> batteryList);

        void requestWalletJdv9Fail(String errorMessage);

        void requestShowTips(String message);
    }

    interface Presenter{

        void requestLogin(String phone, String businessType, String code,String deviceId);

        void requestLoginTouchLogin(String deviceId, String token);

        void sendVerificationCode(String phone);

        /**
         * Unlike the other requests, no View callback receives this result.
         */
        void requestIndexUpdUserLocation(String lng,String lat);

        void requestUserUserInfo();

        void requestWalletIndex(String goodsType);

        void requestWalletJdv9();

    }

    interface Model{

        Flowable<LoginBean> requestLogin(String phone, String businessType, String code,String deviceId);

        Flowable<LoginBean> requestLoginTouchLogin(String deviceId, String token);

        Flowable<BaseBean> sendVerificationCode(String phone);

        Flowable<UserUserInfoBean> requestUserUserInfo();

        Flowable<BaseBean> requestIndexUpdUserLocation(String lng,String lat);

        Flowable<WalletIndexBean> requestWalletIndex(String goodsType);

        Flowable<WalletJdv9Bean> requestWalletJdv9();


    }

}
