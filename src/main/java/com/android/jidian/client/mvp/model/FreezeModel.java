/*
 * Loads the freeze rules and submits a freeze request for a chosen freeze id, each through the
 * shared Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UpackFreezeRulesBean;
import com.android.jidian.client.mvp.contract.FreezeContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class FreezeModel implements FreezeContract.Model {
    @Override
    public Flowable<UpackFreezeRulesBean> requestUpackFreezeRules() {
        return RetrofitClient.getInstance().getApiService().requestUpackFreezeRules();
    }

    /**
     * The freeze id is passed as a string with no check, so a null or empty id is forwarded as is.
     */
    @Override
    public Flowable<BaseBean> requestUpackFreezeFreeze(String freezeId) {
        return RetrofitClient.getInstance().getApiService().requestUpackFreezeFreeze(freezeId);
    }
}
