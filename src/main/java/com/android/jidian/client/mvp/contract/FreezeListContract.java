/*
 * Declares a parameterless fetch of freeze details: Model returns a Flowable, Presenter triggers
 * the request, and View gets the details bean on success or an error message on failure.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.UpackFreezeDetailsBean;

import io.reactivex.Flowable;

public interface FreezeListContract {

    interface View extends BaseView {
        void requestUpackFreezeDetailsSuccess(UpackFreezeDetailsBean bean);
        void requestUpackFreezeDetailsFail(String errorMsg);
    }

    interface Model {
        Flowable<UpackFreezeDetailsBean> requestUpackFreezeDetails();
    }

    interface Presenter {
        void requestUpackFreezeDetails();
    }
}
