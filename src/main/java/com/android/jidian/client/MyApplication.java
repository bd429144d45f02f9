package com.android.jidian.client;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the helpers that are reached without one.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
