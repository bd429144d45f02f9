/*
 * Submits an order evaluation and loads evaluation labels. Each call is a straight pass-through to
 * the shared Retrofit API service.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.EvaluateAddsBean;
import com.android.jidian.client.bean.EvaluateLabsBean;
import com.android.jidian.client.mvp.contract.EvaluateAddsContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class EvaluateAddsModel implements EvaluateAddsContract.Model {
    /**
     * ids and images arrive as single strings and are passed on without splitting or checks.
     */
    @Override
    public Flowable<EvaluateAddsBean> evaluateAdds(int orderId, int score, String content, String ids, String images) {
        return RetrofitClient.getInstance().getApiService().evaluateAdds(orderId, score, content, ids, images);
    }

    @Override
    public Flowable<EvaluateLabsBean> evaluateLabs(int type, String parentId) {
        return RetrofitClient.getInstance().getApiService().evaluateLabs(type, parentId);
    }
}
