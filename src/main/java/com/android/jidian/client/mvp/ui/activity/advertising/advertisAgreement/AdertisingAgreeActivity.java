/*
 * Shows an agreement page in a WebView, loaded from the shared PubFunction.app base with a fixed
 * companyid of 3 and the current user's uid. The return button only closes the screen. The submit
 * button first stores "1" as the agreement flag, which AdvertisingActivity reads when it resumes.
 */
package com.android.jidian.client.mvp.ui.activity.advertising.advertisAgreement;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.UserInfoHelper;

public class AdertisingAgreeActivity extends U6BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_adertising_agree);
        super.onCreate(savedInstanceState);
        // The uid is appended as it is, so the page receives whatever UserInfoHelper holds at the
        // moment the screen is created.
        webView.loadUrl(PubFunction.app + "Service/promotion.html" +
                "?companyid=3&uid=" + UserInfoHelper.getInstance().getUid());
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn(){
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit(){
        // "1" is the exact value AdvertisingActivity compares against, both to show the signed
        // status and to stop reopening this page.
        UserInfoHelper.getInstance().setLianlianAgreement("1");
        finish();
    }
}
