package com.android.jidian.client.base;

/**
 * What every MVP screen shows while a request runs and when it fails.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void onError(Throwable throwable);
}
