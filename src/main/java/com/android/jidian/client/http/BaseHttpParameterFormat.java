package com.android.jidian.client.http;

/**
 * One form field of a BaseHttp request.
 */
public class BaseHttpParameterFormat {
    final String key;
    final String value;

    public BaseHttpParameterFormat(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
