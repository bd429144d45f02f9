/*
 * Forwards the three order-screen calls to the shared Retrofit API service, passing every argument
 * straight through. This class does no caching, validation or threading.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.android.jidian.client.mvp.contract.PayByOrderSubmitContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class PayByOrderSubmitModel implements PayByOrderSubmitContract.Model {
    @Override
    public Flowable<OrderInitPayBean> requestOrderInitPay(String gid, String cid, String len, String opt, String ptype, String isPrem, String premPay,
                                                          String deptype, String isSubmit, String addrid, String userid, String numt) {
        // All twelve parameters are Strings, so this call must keep the API service's order;
        // swapping two of them still compiles.
        return RetrofitClient.getInstance().getApiService().requestOrderInitPay(gid, cid, len, opt, ptype, isPrem, premPay, deptype, isSubmit, addrid, userid, numt);
    }

    @Override
    public Flowable<BaseBean> requestOrderCheckOrder(String orderId) {
        return RetrofitClient.getInstance().getApiService().requestOrderCheckOrder(orderId);
    }

    @Override
    public Flowable<BaseBean> requestCouponCashv3(String uid, String code) {
        return RetrofitClient.getInstance().getApiService().requestCouponCashv3(uid, code);
    }
}
