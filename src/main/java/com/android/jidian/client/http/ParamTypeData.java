package com.android.jidian.client.http;

/**
 * One form field of an OkHttpConnect request.
 */
public class ParamTypeData {
    final String key;
    final String value;

    public ParamTypeData(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
