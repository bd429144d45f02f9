/*
 * Declares the feedback screen's roles: the Presenter fetches upload settings, uploads images, and
 * submits feedback with name, phone, content, an images string and coordinates. The Model returns
 * Flowables except for the image upload, which is an Observable.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

/**
 * 意见反馈
 */
public interface ReportBackContract {

    interface View extends BaseView{

        void requestUserFeedBackSuccess(BaseBean baseBean);

        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean uploadUploadUrlSetBean);

        void requestUpLoadImgSuccess(UploadImageBean uploadImageBean, int position);

        void requestShowTips(String message);

    }

    interface Presenter{

        void requestUserFeedBack(String name, String phone, String content, String images, String lng, String lat);

        void requestUploadUploadUrlSet(String aptk,String type);

        /**
         * filePath becomes the File the Model takes, and position stays with the Presenter to be
         * handed back in requestUpLoadImgSuccess, since the Model never receives it.
         */
        void requestUpLoadImg(String url, String filePath, String sysFrom, String manId, int position);
    }

    interface Model{

        Flowable<BaseBean> requestUserFeedBack(String name, String phone, String content, String images, String lng, String lat);

        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk,String type);

        Observable<UploadImageBean> requestUpLoadImg(String url, File file, String sysFrom, String manId);
    }

}
