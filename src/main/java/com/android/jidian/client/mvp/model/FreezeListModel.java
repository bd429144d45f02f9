/*
 * Fetches freeze details with a single parameterless call to the shared Retrofit API service and
 * returns its Flowable for the caller to subscribe to.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.UpackFreezeDetailsBean;
import com.android.jidian.client.mvp.contract.FreezeListContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class FreezeListModel implements FreezeListContract.Model {
    @Override
    public Flowable<UpackFreezeDetailsBean> requestUpackFreezeDetails() {
        return RetrofitClient.getInstance().getApiService().requestUpackFreezeDetails();
    }
}
