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
        /**
         * Receives the inner DataBean, so the Presenter unwraps UploadUploadUrlSetBean before
         * calling.
         */
        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean dataBean);
        void requestUpLoadImgSuccess(UploadImageBean uploadImageBean,int mCurrentPosition);
        void requestShowTips(String msg);
    }

    interface Model {
        Flowable<BaseBean> requestComplaintUFeedback(String source_id,String contact_method,String content);
        Flowable<ComplaintUFeedbackInfoBean> requestComplaintUFeedbackInfo();
        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String file_count,String type);
        /**
         * Returns an Observable, not a Flowable, and takes a File, while the Presenter receives a
         * file path.
         */
        Observable<UploadImageBean> requestUpLoadImg(String url, File file,String appId,String key);
    }

    interface Presenter{
        void requestComplaintUFeedback(String source_id,String contact_method,String content);
        void requestComplaintUFeedbackInfo();
        void requestUploadUploadUrlSet(String file_count,String type);
        /**
         * mCurrentPosition is handed back in requestUpLoadImgSuccess, so the View can tell which
         * image slot finished.
         */
        void requestUpLoadImg(String url, String filePath,String appId,String key,int mCurrentPosition);
    }
}
