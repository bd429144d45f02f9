/*
 * Backs the photo-sign screen with four network calls: fetching an upload URL setting, uploading
 * one image file as a multipart request, and reading and submitting the user's bind details. Three
 * of them pass their arguments unchanged to the shared API service. The upload instead builds its
 * request parts here and sends them through the separate image-upload service, to whatever url the
 * caller passes in.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.bean.UserUbikeBindInfoBean;
import com.android.jidian.client.mvp.contract.PhotoSignContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoSignModel implements PhotoSignContract.Model {
    @Override
    public Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk, String type) {
        return RetrofitClient.getInstance().getApiService().requestUploadUploadUrlSet(aptk, type);
    }

    /**
     * Returns an Observable, unlike the other calls here, because that is the type the
     * image-upload service's method yields and it is passed back directly.
     */
    @Override
    public Observable<UploadImageBean> requestUpLoadImg(String url, File file, String sysFrom, String manId) {

        // The whole file becomes the body of the "upFile" part, named with the file's own name on
        // disk.
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part upFile = MultipartBody.Part.createFormData("upFile", file.getName(), reqFile);

        // The extra text part always carries the fixed value "ape"; only url, sysFrom and manId
        // change between calls.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "ape");
        return RetrofitClient.getInstance().getAppUploadImgService().requestUpLoadImg(url, upFile, name, sysFrom, manId);
    }

    @Override
    public Flowable<UserUbikeBindInfoBean> requestUserUbikeBindInfo(String userId) {
        return RetrofitClient.getInstance().getApiService().requestUserUbikeBindInfo(userId);
    }

    /**
     * All six values go out exactly as given, and nothing here checks that the name, ID, bank or
     * account fields are filled.
     */
    @Override
    public Flowable<BaseBean> requestUserUbikeBind(String userId, String fullName, String citizenId, String bank, String bankCard, String zfbAccount) {
        return RetrofitClient.getInstance().getApiService().requestUserUbikeBind(userId, fullName, citizenId, bank, bankCard, zfbAccount);
    }
}
