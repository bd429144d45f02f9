/*
 * Loads one page of evaluations for a user from the shared Retrofit API service. Page, page size
 * and user id are passed in that order without checks.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.EvaluateListsBean;
import com.android.jidian.client.mvp.contract.EvaluationListsContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class EvaluationListsModel implements EvaluationListsContract.Model {
    @Override
    public Flowable<EvaluateListsBean> evaluateLists(int page, int pageSize, String userId) {
        return RetrofitClient.getInstance().getApiService().evaluateLists(page, pageSize, userId);
    }
}
