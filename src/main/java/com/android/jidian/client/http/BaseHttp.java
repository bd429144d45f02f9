/*
 * Builds the form and the signed headers in onStart, queues the call on a shared client, and turns
 * either outcome into exactly one dataReturn call. A caller constructs it with the url, fields and
 * listener, then calls onStart once per request. Because the listener runs on OkHttp's callback
 * thread, any UI work it does has to be moved to the main thread.
 */
package com.android.jidian.client.http;

import android.app.Activity;

import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.util.UserInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legacy request: posts the fields as a form to the url (signed like RetrofitClient's calls)
 * and hands the answer's status, msg, count and data (as JSON text) to the listener, on OkHttp's
 * thread. A failed call answers code 0 with the no-network message.
 */
public class BaseHttp {
    /**
     * One client is shared by every instance, so connections and threads are reused across
     * requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final List<BaseHttpParameterFormat> parameters;
    private final BaseHttpListener listener;

    public interface BaseHttpListener {
        void dataReturn(int code, String msg, String count, String data);
    }

    /**
     * The activity argument is not kept; only the url, fields and listener are stored.
     */
    public BaseHttp(Activity activity, String url, List<BaseHttpParameterFormat> parameters, BaseHttpListener listener) {
        this.url = url;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void onStart() {
        FormBody.Builder form = new FormBody.Builder();
        for (BaseHttpParameterFormat parameter : parameters) {
            // A null value is sent as an empty string, so the form never receives null.
            form.add(parameter.key, parameter.value == null ? "" : parameter.value);
        }
        // The user id and token are read at each onStart, so a changed user applies from the next
        // request on.
        Request request = new Request.Builder().url(url).post(form.build())
                .header("apud", UserInfoHelper.getInstance().getUid())
                .header("aptk", Md5.getAptk())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.dataReturn(0, "无网络链接，请检查您的网络设置！", "", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed whatever the HTTP code. A missing status reads as 0
                    // through optInt, the same code a failed call gives, and a missing msg or
                    // count reads as an empty string.
                    JSONObject answer = new JSONObject(response.body().string());
                    // opt returns null for an absent key, which becomes an empty string; an object
                    // or array becomes its JSON text.
                    Object data = answer.opt("data");
                    listener.dataReturn(answer.optInt("status"), answer.optString("msg"), answer.optString("count"),
                            data == null ? "" : data.toString());
                } catch (JSONException e) {
                    // A body that is not a JSON object is reported as a failure, so the listener
                    // sees code 0.
                    onFailure(call, new IOException(e));
                }
            }
        });
    }
}
