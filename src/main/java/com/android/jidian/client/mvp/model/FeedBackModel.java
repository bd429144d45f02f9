/*
 * Supports the feedback screen: loading feedback info, submitting feedback text, asking for upload
 * settings, and uploading an image. The first three pass straight to the shared API service as
 * Flowables. The image upload builds its multipart request here and goes through a separate upload
 * service, which returns an Observable.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.ComplaintUFeedbackInfoBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.mvp.contract.FeedBackContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackModel implements FeedBackContract.Model {
    @Override
    public Flowable<ComplaintUFeedbackInfoBean> requestComplaintUFeedbackInfo() {
        return RetrofitClient.getInstance().getApiService().requestComplaintUFeedbackInfo();
    }

    @Override
    public Flowable<BaseBean> requestComplaintUFeedback(String content, String mobile, String bizType) {
        return RetrofitClient.getInstance().getApiService().requestComplaintUFeedback(content, mobile, bizType);
    }

    @Override
    public Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk, String type) {
        return RetrofitClient.getInstance().getApiService().requestUploadUploadUrlSet(aptk, type);
    }

    /**
     * OkHttp reads the file's bytes when the request body is written, not here. A file that is
     * missing or removed before the upload runs fails at that point. The form field is named
     * upFile and carries the local file name.
     */
    @Override
    public Observable<UploadImageBean> requestUpLoadImg(String url, File upFile, String sysFrom, String manId) {
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), upFile);
        //追加文件信息
        MultipartBody.Part body = MultipartBody.Part.createFormData("upFile", upFile.getName(), requestFile);

        // The text part is a fixed value with a text/plain type and does not change from call to
        // call.
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "ape");
        // The url, the multipart body, the fixed part, sysFrom and manId are sent in this
        // order.
        return RetrofitClient.getInstance().getAppUploadImgService().requestUpLoadImg(url, body, description, sysFrom, manId);
    }
}
