/*
 * Loads one page of invite entries for an activity from the shared Retrofit API service. The
 * activity id, page and page size are all strings and pass through unchanged.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.PullActivityInviteListsBean;
import com.android.jidian.client.mvp.contract.InviteDetailContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class InviteDetailModel implements InviteDetailContract.Model {
    @Override
    public Flowable<PullActivityInviteListsBean> requestPullActivityInviteLists(String activityId, String page, String pageSize) {
        return RetrofitClient.getInstance().getApiService().requestPullActivityInviteLists(activityId, page, pageSize);
    }
}
