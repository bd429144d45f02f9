/*
 * Forwards both coupon calls to the shared Retrofit API service without change. Nothing is cached
 * or transformed here, and the presenter chooses the threads.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.CouponListsBean;
import com.android.jidian.client.mvp.contract.CouponContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponModel implements CouponContract.Model {
    @Override
    public Flowable<CouponListsBean> requestCouponLists(String type) {
        return RetrofitClient.getInstance().getApiService().requestCouponLists(type);
    }

    @Override
    public Flowable<BaseBean> requestCouponCashv3(String uid, String code) {
        return RetrofitClient.getInstance().getApiService().requestCouponCashv3(uid, code);
    }
}
