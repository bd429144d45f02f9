/*
 * Fetches share data for one order by passing the order id to the shared API service and returning
 * the resulting Flowable unchanged, with no local state.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.ShareOrderBean;
import com.android.jidian.client.mvp.contract.ShareOrderContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShareOrderModel implements ShareOrderContract.Model {
    @Override
    public Flowable<ShareOrderBean> requestShareOrder(String orderId) {
        return RetrofitClient.getInstance().getApiService().requestShareOrder(orderId);
    }
}
