/*
 * Restarts payment for an existing order and checks an order's state, each through the shared
 * Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderReInitPayBean;
import com.android.jidian.client.mvp.contract.PayByOrderRePayContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class PayByOrderRePayModel implements PayByOrderRePayContract.Model {
    /**
     * Both orderId and payNo are forwarded as given, while the check call below needs only the
     * order id.
     */
    @Override
    public Flowable<OrderReInitPayBean> requestOrderReInitPay(String orderId, String payNo) {
        return RetrofitClient.getInstance().getApiService().requestOrderReInitPay(orderId,payNo);
    }

    @Override
    public Flowable<BaseBean> requestOrderCheckOrder(String orderId) {
        return RetrofitClient.getInstance().getApiService().requestOrderCheckOrder(orderId);
    }
}
