/*
 * Declares the identity-check screen's layers. The flow runs in order: first fetch the upload
 * setting, then upload each photo along with its card slot, then submit the name, ID number and
 * the two uploaded photo values. Errors are shown as tips.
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
 * 实名认证: the ID photos go through the upload flow, then name, ID number and photos are submitted.
 */
public interface PersonalInfoAuthenticationContract {
    interface View extends BaseView {
        void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean dataBean);

        /**
         * card repeats the value given to requestUpLoadImg, so the view knows which photo slot the
         * upload fills.
         */
        void requestUpLoadImgSuccess(UploadImageBean uploadImageBean, int card);

        void requestUserIdAuthSuccess(BaseBean bean);

        void requestShowTips(String msg);
    }

    interface Model {
        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk, String type);

        /**
         * Returns an Observable rather than a Flowable, so the presenter schedules it with the
         * Observable transformer.
         */
        Observable<UploadImageBean> requestUpLoadImg(String url, File file, String sysFrom, String manId);

        Flowable<BaseBean> requestUserIdAuth(String realName, String idNum, String idNumImg1, String idNumImg2);
    }

    interface Presenter {
        void requestUploadUploadUrlSet(String aptk, String type);

        /**
         * The presenter opens filePath as a File and sends sysFrom and manId as empty strings.
         */
        void requestUpLoadImg(String url, String filePath, int card);

        void requestUserIdAuth(String realName, String idNum, String idNumImg1, String idNumImg2);
    }
}
