/*
 * Fetches the saved address list and deletes an address by id. Each call goes straight to the
 * shared Retrofit API service and returns its Flowable.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.AddressListsBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.AddressListContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class AddressListModel implements AddressListContract.Model {
    @Override
    public Flowable<AddressListsBean> requestAddressLists() {
        return RetrofitClient.getInstance().getApiService().requestAddressLists();
    }

    /**
     * The id is passed on with no checks, so an empty or null id reaches the service as is.
     */
    @Override
    public Flowable<BaseBean> requestAddressDels(String addressId) {
        return RetrofitClient.getInstance().getApiService().requestAddressDels(addressId);
    }

}
