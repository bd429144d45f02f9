package com.android.jidian.client.mvp.ui.activity.H5.commonfind;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommonFindModel implements CommonFindContract.Model {
    @Override
    public Flowable<UploadUploadUrlSetBean> requestUploadUploadUrlSet(String aptk, String type) {
        return RetrofitClient.getInstance().getApiService().requestUploadUploadUrlSet(aptk, type);
    }

    /**
     * Posts the file as part upFile to url, the path and query of the handed-out upload address.
     */
    @Override
    public Observable<UploadImageBean> requestUpLoadImg(String url, File file, String type, String memid) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("upFile", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        return RetrofitClient.getInstance().getAppUploadImgService().requestUpLoadImg(url, body, name, type, memid);
    }

    /**
     * Sends an SMS code to the phone number that the page hands over.
     */
    @Override
    public Flowable<BaseBean> sendVerificationCode(String url) {
        return RetrofitClient.getInstance().getAppServiceApi().sendVerificationCode(url);
    }
}
