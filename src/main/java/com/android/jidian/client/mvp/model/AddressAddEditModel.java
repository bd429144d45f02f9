/*
 * Backs the address add and edit screen with three server calls. Each one passes straight to the
 * shared Retrofit API service and returns that service's Flowable unchanged for the caller to
 * subscribe to.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.AddressGetAreaBean;
import com.android.jidian.client.bean.AddressShowEditBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.AddressAddEditContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class AddressAddEditModel implements AddressAddEditContract.Model {
    @Override
    public Flowable<AddressShowEditBean> requestAddressShowEdit(String addressId) {
        return RetrofitClient.getInstance().getApiService().requestAddressShowEdit(addressId);
    }

    /**
     * All nine strings are forwarded in this same order, so the service method's parameter order
     * must match this signature exactly.
     */
    @Override
    public Flowable<BaseBean> requestAddressAddit(String name, String phone, String province, String city, String district, String street, String position, String lat, String lng) {
        return RetrofitClient.getInstance().getApiService().requestAddressAddit(name, phone, province, city, district, street, position, lat, lng);
    }

    @Override
    public Flowable<AddressGetAreaBean> requestAddressGetArea(String parentId) {
        return RetrofitClient.getInstance().getApiService().requestAddressGetArea(parentId);
    }
}
