/*
 * Defines the three roles of the screen: the model performs the network calls and returns RxJava
 * streams, the presenter starts them from view requests, and the view receives the results. The
 * presenter takes a file path and a request code, while the model takes a File; the request code
 * comes back to the view with a successful upload.
 */
package com.android.jidian.client.mvp.ui.activity.H5.commonfind;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

public interface CommonFindContract {

    interface Model {
        //获取上传地址
        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk,String type);

        //上传图片
        Observable<UploadImageBean> requestUpLoadImg(String url, File file, String type, String memid);

        //获取验证码
        Flowable<BaseBean> sendVerificationCode(String url);
    }

    interface View extends BaseView {

        void requestShowTips(String msg);

        /**
         * Receives only the data part of a successful upload-address response.
         */
        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean bean);

        /**
         * type carries the request code that was passed to Presenter.requestUpLoadImg.
         */
        void requestUpLoadImgSuccess(UploadImageBean bean,int type);

        void sendVerificationCodeSuccess(BaseBean bean);

        void sendVerificationCodeFail(String msg);
    }

    interface Presenter {
        void requestUploadUploadUrlSet(String token,String type);

        void requestUpLoadImg(String url, String file, String type, String memid, int requestCode);

        void sendVerificationCode(String url);
    }
}
