/*
 * Fetches the rent-to-buy wallet data by forwarding one parameterless request to the shared API
 * service and returning its Flowable unchanged.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.WalletBuyCarV1Bean;
import com.android.jidian.client.mvp.contract.RentToBuyContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class RentToBuyModel implements RentToBuyContract.Model {

    @Override
    public Flowable<WalletBuyCarV1Bean> requestWalletBuyCarV1() {
        return RetrofitClient.getInstance().getApiService().requestWalletBuyCarV1();
    }
}
