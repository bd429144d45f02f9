/*
 * Declares a paged evaluation list request taking a page number, a page size and a type string.
 * View has only a success callback, so no failure path is declared here.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.EvaluateListsBean;

import io.reactivex.Flowable;

public interface EvaluationListsContract {
    interface Presenter{
        void evaluateLists(int pageNo, int pageSize, String type);
    }
    interface View extends BaseView {
        void onSuccess(EvaluateListsBean value);
    }

    interface Model{
        Flowable<EvaluateListsBean> evaluateLists(int pageNo, int pageSize, String type);
    }
}
