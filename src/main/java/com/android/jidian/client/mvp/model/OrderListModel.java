/*
 * Loads one page of the user's orders from the shared Retrofit API service, passing page and page
 * size as strings without parsing them.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.UserUOrderBean;
import com.android.jidian.client.mvp.contract.OrderListContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class OrderListModel implements OrderListContract.Model {
    @Override
    public Flowable<UserUOrderBean> requestUserUOrder(String page, String pageSize) {
        return RetrofitClient.getInstance().getApiService().requestUserUOrder(page, pageSize);
    }
}
