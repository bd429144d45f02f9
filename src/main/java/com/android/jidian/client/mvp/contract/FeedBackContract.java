/*
 * Declares feedback submission with image upload. Feedback info can be loaded, an upload URL
 * requested, images posted one at a time, and the text plus an images string submitted. Model
 * returns Flowables for everything except the upload, which is an Observable taking a File, while
 * the Presenter takes a file path instead.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.ComplaintUFeedbackInfoBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

/**
 * 反馈
 */

public interface FeedBackContract {
    interface View extends BaseView {
        void requestComplaintUFeedbackSuccess(BaseBean bean);
        void requestComplaintUFeedbackInfoSuccess(ComplaintUFeedbackInfoBean bean);
        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean dataBean);
        void requestUpLoadImgSuccess(UploadImageBean uploadImageBean,int mCurrentPosition);
        void requestShowTips(String msg);
    }

    interface Model {
        Flowable<BaseBean> requestComplaintUFeedback(String type,String content,String images);
        Flowable<ComplaintUFeedbackInfoBean> requestComplaintUFeedbackInfo();
        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk,String type);
        Observable<UploadImageBean> requestUpLoadImg(String url, File file,String sysFrom,String manId);
    }

    interface Presenter{
        void requestComplaintUFeedback(String type,String content,String images);
        void requestComplaintUFeedbackInfo();
        void requestUploadUploadUrlSet(String aptk,String type);
        /**
         * mCurrentPosition goes from the Presenter to the View callback and not to the Model, so
         * each upload result can be matched to the position it was started for.
         */
        void requestUpLoadImg(String url, String filePath,String sysFrom,String manId,int mCurrentPosition);
    }
}
