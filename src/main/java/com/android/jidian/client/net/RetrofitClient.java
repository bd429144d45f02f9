/*
 * Holds one OkHttpClient and builds a Retrofit service per base address on it. getApiService and
 * getAppServiceApi cache their service after the first call, while getAppUploadImgService builds a
 * fresh one each time. A shared interceptor adds the apud and aptk headers to each outgoing
 * request, reading UserInfoHelper at send time. A change of user therefore reaches later requests
 * without rebuilding anything.
 */
package com.android.jidian.client.net;

import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.UserInfoHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit services on PubFunction's addresses. Every request carries the user (apud) and
 * its signature (aptk).
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final OkHttpClient client;
    private ApiService apiService;
    private AppServiceApi appServiceApi;

    private RetrofitClient() {
        // The 15-second connect and 30-second read limits apply to every service, uploads
        // included.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // header replaces any existing value of that name rather than adding a second
                    // one.
                    Request request = chain.request().newBuilder()
                            .header("apud", UserInfoHelper.getInstance().getUid())
                            .header("aptk", Md5.getAptk())
                            .build();
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Synchronized so that two threads calling this first at the same time cannot each build a
     * client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private Retrofit retrofit(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in /. server + /api/ already ends
        // that way, while the bare PubFunction.upload value gets a / appended.
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * PubFunction.api is read only on the first call, so changing it later does not affect the
     * cached service.
     */
    public synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = retrofit(PubFunction.api).create(ApiService.class);
        }
        return apiService;
    }

    public synchronized AppServiceApi getAppServiceApi() {
        if (appServiceApi == null) {
            appServiceApi = retrofit(PubFunction.app).create(AppServiceApi.class);
        }
        return appServiceApi;
    }

    /**
     * Built on each call: the upload address changes with every upload that the server hands out.
     */
    public AppUploadImgService getAppUploadImgService() {
        return retrofit(PubFunction.upload).create(AppUploadImgService.class);
    }
}
