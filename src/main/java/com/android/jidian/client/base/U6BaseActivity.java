/*
 * Base activity whose onCreate stores itself as activity, reads the current uid from
 * UserInfoHelper, creates a loading dialog and then binds views with ButterKnife. Binding happens
 * inside this onCreate, so a subclass's content view has to be set before it calls super.onCreate.
 * uid keeps the value read at creation unless a subclass assigns it again.
 */
package com.android.jidian.client.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.jidian.client.mvp.ui.dialog.DialogByLoading;
import com.android.jidian.client.util.UserInfoHelper;
import com.android.jidian.client.widgets.MyToast;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

/**
 * Base of the screens. Subclasses set their layout before calling super.onCreate, which binds
 * their views.
 */
public class U6BaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected String uid;
    protected DialogByLoading progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        uid = UserInfoHelper.getInstance().getUid();
        progressDialog = new DialogByLoading(this);
        ButterKnife.bind(this);
    }

    public void showMessage(String message) {
        MyToast.showTheToast(this, message);
    }

    /**
     * Gives a SmartRefreshLayout a material header drawn in one gold color (passed twice), lets
     * the header push the content down while pulling, and adds a classic footer.
     */
    public void setRefreshLayout(Context context, SmartRefreshLayout refreshLayout) {
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
    }
}
