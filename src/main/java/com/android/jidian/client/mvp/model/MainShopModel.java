/*
 * Loads a page of rent and buy shop items and a user's personal data, each through the shared
 * Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.ShopRentBuyBean;
import com.android.jidian.client.bean.UserPersonalBean;
import com.android.jidian.client.mvp.contract.MainShopContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class MainShopModel implements MainShopContract.Model {

    /**
     * Page and page size are strings here and are forwarded without parsing or range checks.
     */
    @Override
    public Flowable<ShopRentBuyBean> requestShopRentBuy(String page, String pageSize) {
        return RetrofitClient.getInstance().getApiService().requestShopRentBuy(page, pageSize);
    }

    @Override
    public Flowable<UserPersonalBean> requestUserPersonal(String userId) {
        return RetrofitClient.getInstance().getApiService().requestUserPersonal(userId);
    }
}
