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

        void requestUserFeedBack(String content, String telNum, String parentId, String attach, String type, String uuid);

        void requestUploadUploadUrlSet(String uuid,String bucket);

        /**
         * position is not sent to the Model. It comes back unchanged in requestUpLoadImgSuccess.
         */
        void requestUpLoadImg(String uuid,String url, String filePath, String bucket, int position);
    }

    interface Model{

        /**
         * Arguments four and five differ from the Presenter's: there they are attach then type,
         * here type then url. Map them by meaning, not by position.
         */
        Flowable<BaseBean> requestUserFeedBack(String content, String telNum, String parentId, String type, String url, String uuid);

        Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String model,String bucket);

        Observable<UploadImageBean> requestUpLoadImg(String uuid, File file, String url, String bucket);
    }

}
