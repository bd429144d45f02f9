/*
 * Backs the report and feedback screen. It can fetch an upload URL setting, upload one image as a
 * multipart request through the separate image-upload service, and submit the feedback itself
 * through the shared API service. Only the upload builds anything locally, and the other two calls
 * pass their arguments through unchanged.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.mvp.contract.ReportBackContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportBackModel implements ReportBackContract.Model {
    @Override
    public Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk, String type) {
        return RetrofitClient.getInstance().getApiService().requestUploadUploadUrlSet(aptk, type);
    }

    @Override
    public Observable<UploadImageBean> requestUpLoadImg(String url, File file, String sysFrom, String manId) {
        // The file becomes the "upFile" part under its own name on disk, and a fixed "ape" text
        // part travels beside it; url, sysFrom and manId are the only values that vary between
        // calls.
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part upFile = MultipartBody.Part.createFormData("upFile", file.getName(), reqFile);

        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "ape");
        return RetrofitClient.getInstance().getAppUploadImgService().requestUpLoadImg(url, upFile, name, sysFrom, manId);
    }

    @Override
    public Flowable<BaseBean> requestUserFeedBack(String picType, String content, String contact, String imgList, String rubishDetail, String rubishId) {
        return RetrofitClient.getInstance().getApiService().requestUserFeedBack(picType, content, contact, imgList, rubishDetail, rubishId);
    }
}
