/*
 * Fetches the shop detail for one goods id from the shared Retrofit API service. The id is passed
 * on unchanged and the service's Flowable is returned.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.ShopShopDetailBean;
import com.android.jidian.client.mvp.contract.GoodsDetailContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class GoodsDetailModel implements GoodsDetailContract.Model {
    @Override
    public Flowable<ShopShopDetailBean> requestShopShopDetail(String goodsId) {
        return RetrofitClient.getInstance().getApiService().requestShopShopDetail(goodsId);
    }
}
