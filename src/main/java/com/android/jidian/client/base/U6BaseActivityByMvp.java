package com.android.jidian.client.base;

import android.os.Bundle;

/**
 * Base of the MVP screens: initView creates and attaches mPresenter once the views are bound.
 */
public abstract class U6BaseActivityByMvp<T extends BasePresenter> extends U6BaseActivity {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public abstract void initView();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
