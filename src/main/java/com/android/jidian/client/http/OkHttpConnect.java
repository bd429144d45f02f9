package com.android.jidian.client.http;

import android.app.Activity;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legacy request: posts the fields as a form with the headers, on a thread of its own, and
 * hands the answer's text to the listener on that thread with code "1"; a failed call answers
 * code "0" with the no-network message as its text.
 */
public class OkHttpConnect {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final List<ParamTypeData> params;
    private final List<HeaderTypeData> headers;
    private final ResultListener listener;

    public interface ResultListener {
        void onSuccessResult(String result, String code);
    }

    public OkHttpConnect(Activity activity, String url, List<ParamTypeData> params, List<HeaderTypeData> headers,
                         ResultListener listener) {
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.listener = listener;
    }

    public void startHttpThread() {
        new Thread(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (ParamTypeData param : params) {
                form.add(param.key, param.value == null ? "" : param.value);
            }
            Request.Builder request = new Request.Builder().url(url).post(form.build());
            for (HeaderTypeData header : headers) {
                request.header(header.key, header.value == null ? "" : header.value);
            }
            String result;
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                result = response.body().string();
            } catch (IOException e) {
                listener.onSuccessResult("无网络链接，请检查您的网络设置！", "0");
                return;
            }
            listener.onSuccessResult(result, "1");
        }).start();
    }
}
