package com.android.jidian.client.net;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app service (PubFunction.app): versions, SMS codes and payout accounts.
 */
public interface AppServiceApi {

    @FormUrlEncoded
    @POST("Version/upgrade.html")
    Flowable<MainAppVersionBean> appVerUpgrade(@Field("position") String position);

    @FormUrlEncoded
    @POST("Sms/sendCode.html")
    Flowable<BaseBean> sendVerificationCode(@Field("mobile") String mobile);
}
