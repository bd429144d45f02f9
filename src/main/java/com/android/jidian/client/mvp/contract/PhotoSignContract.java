/*
 * Declares the roles for the selfie upload and bind flow: the Presenter fetches upload settings,
 * uploads images, submits a bind with a device id, four images and a signature image, and loads
 * bind info by id. Model calls return Flowables except the image upload, which returns an
 * Observable.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.bean.UserUbikeBindInfoBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

/**
 * 自拍上传
 */
public interface PhotoSignContract {

    interface View extends BaseView{

        void requestUserUbikeBindSuccess(BaseBean baseBean);

        void requestUserUbikeBindInfoSuccess(UserUbikeBindInfoBean ubikeBindInfoBean);

        /**
         * Receives only the DataBean, so the Presenter unwraps the bean the Model emits.
         */
        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean uploadUploadUrlSetBean);

        void requestUpLoadImgSuccess(UploadImageBean uploadImageBean, int position);

        void requestShowTips(String message);

    }

    interface Presenter{

        void requestUserUbikeBind(String devid,String img1,String img2,String img3,String img4,String signImg);

        void requestUserUbikeBindInfo(String id);

        void requestUploadUploadUrlSet(String aptk,String type);

        /**
         * The Presenter takes a file path but the Model takes a File, and position never reaches
         * the Model, so the Presenter must keep it to pass back through requestUpLoadImgSuccess.
         */
        void requestUpLoadImg(String url, String filePath, String sysFrom, String manId, int position);
    }

    interface Model{

        Flowable<BaseBean> requestUserUbikeBind(String devid,String img1,String img2,String img3,String img4,String signImg);

        Flowable<UserUbikeBindInfoBean> requestUserUbikeBindInfo(String id);

        /**
         * Upload returns an Observable, unlike the Flowable used elsewhere.
         */
        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk,String type);

        Observable<UploadImageBean> requestUpLoadImg(String url, File file, String sysFrom, String manId);

    }

}
