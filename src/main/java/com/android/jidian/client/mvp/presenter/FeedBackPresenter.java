/*
 * Drives a feedback screen that loads feedback info, submits a complaint, fetches an upload URL
 * setting and uploads an image file. Each call returns early without an attached view, then
 * subscribes to a model stream and splits the response. A status of 1 goes to the matching success
 * callback, any other status shows the response message through requestShowTips, and a null
 * response produces no callback. Errors go to onError, except for the image upload.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.FeedBackContract;
import com.android.jidian.client.mvp.model.FeedBackModel;
import com.android.jidian.client.net.RxScheduler;

import java.io.File;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    private FeedBackContract.Model mModel = new FeedBackModel();

    @Override
    public void requestComplaintUFeedbackInfo() {
        if (!isViewAttached()) {
            return;
        }
        // No progress indicator is shown for this lookup; in this class only the image upload
        // shows one.
        mModel.requestComplaintUFeedbackInfo().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    // status is compared as the string "1", so a null status falls into the else
                    // branch and shows the message.
                    if ("1".equals(bean.getStatus())){
                        mView.requestComplaintUFeedbackInfoSuccess(bean);
                    }else {
                        mView.requestShowTips(bean.getMsg());
                    }
                }
            }
        },e ->{
            if (mView != null){
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestComplaintUFeedback(String type, String content, String images) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestComplaintUFeedback(type, content, images).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    // This response holds status as a numeric field, so it is compared with == 1
                    // rather than as a string.
                    if (bean.status == 1){
                        mView.requestComplaintUFeedbackSuccess(bean);
                    }else {
                        mView.requestShowTips(bean.msg);
                    }
                }
            }
        },e ->{
            if (mView != null){
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestUploadUploadUrlSet(String aptk, String type) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUploadUploadUrlSet(aptk, type).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    if ("1".equals(bean.getStatus())){
                        // A status "1" response with null data calls nothing on the view, so the
                        // screen gets neither a success callback nor a tip.
                        if (bean.getData() != null){
                            mView.requestUploadUploadUrlSetSuccess(bean.getData());
                        }
                    }else{
                        mView.requestShowTips(bean.getMsg());
                    }
                }
            }
        },e -> {
            if (mView != null){
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestUpLoadImg(String uploadUrl, String filePath, String sysFrom, String manId,int position) {
        if (!isViewAttached()) {
            return;
        }
        if (null != mView){
            mView.showProgress();
        }
        // new File throws NullPointerException for a null filePath, after progress has already
        // been shown. Obs_io_main is used instead of Flo_io_main to match the stream type this
        // model method returns. position is never sent to the model; it is only handed back in
        // requestUpLoadImgSuccess.
        mModel.requestUpLoadImg(uploadUrl, new File(filePath), sysFrom, manId).compose(RxScheduler.Obs_io_main()).subscribe(bean -> {
            if (mView != null){
                mView.hideProgress();
                if (bean != null){
                    if ("1".equals(bean.getStatus())){
                        mView.requestUpLoadImgSuccess(bean,position);
                    }else {
                        mView.requestShowTips(bean.getMsg());
                    }
                }
            }
        },e -> {
            if (mView != null){
                mView.hideProgress();
                // Upload failures are shown as a tip with the exception's localized message
                // instead of going to onError like the other requests.
                mView.requestShowTips(e.getLocalizedMessage());
            }
        });
    }
}
