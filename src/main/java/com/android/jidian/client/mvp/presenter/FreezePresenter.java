/*
 * Fetches freeze rules and submits a freeze request through FreezeModel, reporting each outcome to
 * its own success or fail callback and errors to onError. The two responses hold status
 * differently: the rules response is checked as the string "1" and the freeze response as the
 * number 1. Neither call shows a progress indicator, and a null response produces no callback.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.FreezeContract;
import com.android.jidian.client.mvp.model.FreezeModel;
import com.android.jidian.client.net.RxScheduler;

public class FreezePresenter extends BasePresenter<FreezeContract.View> implements FreezeContract.Presenter {
    private FreezeContract.Model mModel = new FreezeModel();

    @Override
    public void requestUpackFreezeRules() {
        if (!isViewAttached()) {
            return;
        }
        // Reached only while a view is attached, so no request is sent for a detached screen.
        mModel.requestUpackFreezeRules().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    if ("1".equals(bean.getStatus())){
                        mView.requestUpackFreezeRulesSuccess(bean);
                    }else {
                        mView.requestUpackFreezeRulesFail(bean.getMsg());
                    }
                }
            }
        },e->{
            if (mView != null){
                mView.onError(e);
            }
        });
    }

    /**
     * freezeFlag is passed to the model untouched, with no format check here.
     */
    @Override
    public void requestUpackFreezeFreeze(String freezeFlag) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUpackFreezeFreeze(freezeFlag).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    // A numeric status other than 1, such as 0, goes to
                    // requestUpackFreezeFreezeFail along with bean.msg.
                    if (bean.status == 1){
                        mView.requestUpackFreezeFreezeSuccess(bean);
                    }else {
                        mView.requestUpackFreezeFreezeFail(bean.msg);
                    }
                }
            }
        },e->{
            // Errors reach onError only while mView is still set; otherwise they are dropped.
            if (mView != null){
                mView.onError(e);
            }
        });
    }
}
