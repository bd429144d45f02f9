/*
 * Implements the pack-list model by passing each request unchanged to the shared Retrofit API
 * service from RetrofitClient.getInstance() and returning its Flowable. It does no subscribing,
 * scheduling or mapping of its own. Callers such as the presenter choose the threads and handle
 * status and errors. Nothing here holds state, so each call is independent.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderCheckPayerBean;
import com.android.jidian.client.bean.OrderRenewBillBean;
import com.android.jidian.client.bean.UserCheckRegPhoneBean;
import com.android.jidian.client.bean.UserPklistBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class PackListModel   implements PackListContract.Model {

    @Override
    public Flowable<UserPklistBean> requestUserPklist(String token, String page, String pageSize) {
        // The fields are named token, page and pageSize on the API, but they carry the longitude,
        // the latitude and the city.
        return RetrofitClient.getInstance().getApiService().requestUserPklist(token, page, pageSize);
    }

    @Override
    public Flowable<UserCheckRegPhoneBean> requestUserCheckRegPhone(String phone) {
        // The stream is returned untouched, so no request goes out until someone subscribes to it.
        return RetrofitClient.getInstance().getApiService().requestUserCheckRegPhone(phone);
    }

    @Override
    public Flowable<OrderCheckPayerBean> requestOrderCheckPayer(String token, String out_trade_no) {
        return RetrofitClient.getInstance().getApiService().requestOrderCheckPayer(token,out_trade_no);
    }

    @Override
    public Flowable<BaseBean> requestUserMoreBackRent(String token) {
        return RetrofitClient.getInstance().getApiService().requestUserMoreBackRent(token);
    }

    // 请求续费详情
    @Override
    public Flowable<OrderRenewBillBean> requestOrderRenewBill(String token, String out_trade_no, String jd_pk_code) {
        // Arguments pass through in the same order; the presenter fills the out_trade_no and
        // jd_pk_code slots from its payType and premium parameters.
        return RetrofitClient.getInstance().getApiService().requestOrderRenewBill(token,out_trade_no,jd_pk_code);
    }

    // 请求检查订单状态
    @Override
    public Flowable<BaseBean> requestOrderCheckOrder(String token) {
        // Only the token is sent, and the reply is a plain BaseBean whose status and msg fields
        // the presenter reads directly.
        return RetrofitClient.getInstance().getApiService().requestOrderCheckOrder(token);
    }
}
