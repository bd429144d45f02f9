/*
 * Handles deposit refunds and back-rent billing by forwarding each request to the shared Retrofit
 * API service. No state is kept between calls.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DepositRefundOrderBean;
import com.android.jidian.client.bean.PaybillBackRentV2Bean;
import com.android.jidian.client.mvp.contract.DepositContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class DepositModel implements DepositContract.Model {
    @Override
    public Flowable<DepositRefundOrderBean> requestDepositRefundOrder(String orderId) {
        return RetrofitClient.getInstance().getApiService().requestDepositRefundOrder(orderId);
    }

    @Override
    public Flowable<BaseBean> requestSubmitDepositRefund(String type, String alipay, String mobile) {
        return RetrofitClient.getInstance().getApiService().requestSubmitDepositRefund(type, alipay, mobile);
    }

    /**
     * Sends no parameters of its own.
     */
    @Override
    public Flowable<BaseBean> requestPaybillUnbackRent() {
        return RetrofitClient.getInstance().getApiService().requestPaybillUnbackRent();
    }

    /**
     * Unlike requestSubmitDepositRefund, this call names the order. It passes orderId first, then
     * type and mobile.
     */
    @Override
    public Flowable<PaybillBackRentV2Bean> requestPaybillBackRentV2(String orderId, String type, String mobile) {
        return RetrofitClient.getInstance().getApiService().requestPaybillBackRentV2(orderId, type, mobile);
    }
}
