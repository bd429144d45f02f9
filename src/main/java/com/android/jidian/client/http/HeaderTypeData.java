package com.android.jidian.client.http;

import android.content.Context;

import com.android.jidian.client.pub.Md5;

import java.util.ArrayList;
import java.util.List;

/**
 * One header of an OkHttpConnect request.
 */
public class HeaderTypeData {
    final String key;
    final String value;

    public HeaderTypeData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The signed user's headers, as RetrofitClient's calls carry them: apud (the user) and aptk
     * (its signature).
     */
    public static List<HeaderTypeData> HEADER_Whit_APTK_APUD_PRO(Context context, String uid) {
        List<HeaderTypeData> headers = new ArrayList<>();
        headers.add(new HeaderTypeData("apud", uid));
        headers.add(new HeaderTypeData("aptk", Md5.getAptk()));
        return headers;
    }
}
