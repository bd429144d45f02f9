/*
 * Fetches charge-site map markers by sending a search keyword, start and end points, and a city
 * code to the shared API service's getAllMarker call.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;
import com.android.jidian.client.mvp.contract.ChargeSiteMapContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class ChargeSiteMapModel implements ChargeSiteMapContract.Model {
    @Override
    public Flowable<ChargeSiteMapBean> requestChargeSite(String searchKeyword,
                                                         String startPoint,
                                                         String endPoint,
                                                         String cityCode) {
        // The four strings pass through unchanged and in the same order, so getAllMarker must take
        // them as keyword, start point, end point, city code.
        return RetrofitClient.getInstance()
                .getApiService()
                .getAllMarker(searchKeyword,
                        startPoint,
                        endPoint,
                        cityCode);
    }
}
