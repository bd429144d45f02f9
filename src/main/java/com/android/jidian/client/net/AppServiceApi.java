/*
 * Declares the app service's calls. RetrofitClient.getAppServiceApi builds them on
 * PubFunction.app, so each relative path resolves under app/ and carries the same apud and aptk
 * headers as ApiService. Every method here is form-encoded with at least one field and returns a
 * Flowable of its response bean.
 */
package com.android.jidian.client.net;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;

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

    /**
     * mobile is the only field, and the reply is a bare BaseBean.
     */
    @FormUrlEncoded
    @POST("Sms/sendCode.html")
    Flowable<BaseBean> sendVerificationCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("Bank/mybank.html")
    Flowable<BankMybankBean> requestBankMybank(@Field("isRule") String isRule);

    @FormUrlEncoded
    @POST("Bank/delbank.html")
    Flowable<BaseBean> requestBankDelbank(@Field("id") String id);

    /**
     * Eight string fields in one form; any left null are dropped from it.
     */
    @FormUrlEncoded
    @POST("Bank/addbank.html")
    Flowable<BaseBean> requestBankAddbank(@Field("type") String type, @Field("pubpri") String pubpri, @Field("cardnum") String cardnum,
                                          @Field("bankcode") String bankcode, @Field("bankname") String bankname, @Field("remark") String remark,
                                          @Field("aliPayUserName") String aliPayUserName, @Field("tid") String tid);
}
