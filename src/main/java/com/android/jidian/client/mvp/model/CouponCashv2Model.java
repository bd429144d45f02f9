/*
 * Wraps two coupon calls on the shared Retrofit API service: one for coupon cash on an order and
 * one for a scanned code. Each returns the service's Flowable as is.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.CouponCashv2Bean;
import com.android.jidian.client.bean.CouponScanBean;
import com.android.jidian.client.mvp.contract.CouponCashv2Contract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponCashv2Model implements CouponCashv2Contract.Model {
    /**
     * couponId is a boxed Integer, so a null is passed through unchanged to the service.
     */
    @Override
    public Flowable<CouponCashv2Bean> couponCashv2(int orderId, Integer couponId, String selectCoupon, String openid) {
        return RetrofitClient.getInstance().getApiService().couponCashv2(orderId, couponId, selectCoupon, openid);
    }

    @Override
    public Flowable<CouponScanBean> couponScan(int type, String code) {
        return RetrofitClient.getInstance().getApiService().couponScan(type, code);
    }
}
