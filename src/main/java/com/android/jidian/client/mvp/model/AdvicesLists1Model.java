/*
 * Lists advices, marks one as read, and marks all as read through the shared Retrofit API service.
 * The list call returns a raw ResponseBody, which the caller must parse itself.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.AdvicesAllReadBean;
import com.android.jidian.client.bean.AdvicesReadBean;
import com.android.jidian.client.mvp.contract.AdvicesLists1Contract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

public class AdvicesLists1Model implements AdvicesLists1Contract.Model {
    @Override
    public Flowable<ResponseBody> advicesListsV2(int page, int pageSize) {
        return RetrofitClient.getInstance().getApiService().advicesListsV2(page, pageSize);
    }

    /**
     * The service takes the id as a string, so the int is turned into its decimal text; for
     * example, 42 becomes "42".
     */
    @Override
    public Flowable<AdvicesReadBean> advicesRead(int adviceId) {
        return RetrofitClient.getInstance().getApiService().advicesRead(adviceId + "");
    }

    @Override
    public Flowable<AdvicesAllReadBean> advicesAllRead(int type) {
        return RetrofitClient.getInstance().getApiService().advicesAllRead(type);
    }
}
