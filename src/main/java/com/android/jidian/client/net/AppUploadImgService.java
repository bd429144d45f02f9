package com.android.jidian.client.net;

import com.android.jidian.client.bean.UploadImageBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The upload service, on the address that the server hands out for each upload.
 */
public interface AppUploadImgService {

    /**
     * Posts the file (part upFile) as multipart to url, the path and query of the handed-out
     * address.
     */
    @Multipart
    @POST
    Observable<UploadImageBean> requestUpLoadImg(@Url String url, @Part MultipartBody.Part upFile, @Part("name") RequestBody name,
                                                 @Query("sysFrom") String sysFrom, @Query("manId") String manId);
}
