/*
 * Loads the find page data for a position by passing longitude, then latitude, as strings to the
 * shared Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.FindIndexV2Bean;
import com.android.jidian.client.mvp.contract.MainFindContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainFindModel implements MainFindContract.Model {
    @Override
    public Flowable<FindIndexV2Bean> requestFindIndexV2(String lng, String lat) {
        return RetrofitClient.getInstance().getApiService().requestFindIndexV2(lng, lat);
    }
}
