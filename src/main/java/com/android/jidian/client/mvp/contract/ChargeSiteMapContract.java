/*
 * Declares a charging-site lookup by position, city and keywords, all passed as Strings, latitude
 * and longitude included. Presenter mirrors the Model's Flowable request, and View receives either
 * the result bean or an error message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;

import io.reactivex.Flowable;

public interface ChargeSiteMapContract {
    interface View extends BaseView {
        void requestChargeSiteSuccess(ChargeSiteMapBean result);
        void requestChargeSiteError(String errorMsg);
    }

    interface Model {
        Flowable<ChargeSiteMapBean> requestChargeSite(String lat, String lng, String city, String keywords);
    }

    interface Presenter {
        void requestChargeSite(String lat, String lng, String city, String keywords);
    }
}
