/*
 * Requests device-take help for a given IMEI and order number by forwarding both to the shared API
 * service, in that order, and returning its Flowable untouched.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.HelpDevtakeBean;
import com.android.jidian.client.mvp.contract.TakeDeviceContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class TakeDeviceModel implements TakeDeviceContract.Model {
    @Override
    public Flowable<HelpDevtakeBean> requestHelpDevtake(String imei, String orderSN) {
        return RetrofitClient.getInstance().getApiService().requestHelpDevtake( imei, orderSN);
    }
}
