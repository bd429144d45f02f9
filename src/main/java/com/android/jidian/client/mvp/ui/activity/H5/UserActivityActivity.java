/*
 * Shows the web page named by the intent's "url" extra under its "title" extra, zoomed to suit the
 * screen density. Page scripts call an Android bridge object whose methods post UserActivityEvent
 * messages on EventBus. This activity stays subscribed while it is alive and handles those
 * messages on the main thread by copying text or opening a dialog. The back key and the return
 * button both walk back through the page history before closing.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.bean.event.UserActivityEvent;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.util.CopyLinkTextHelper;
import com.android.jidian.client.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserActivityActivity extends U6BaseActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.pageClose)
    public LinearLayout pageClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_activity);
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A 300 percent zoom suits 480 dpi and scales linearly with density: 320 dpi gives
        // 320*300/480 = 200, and 240 dpi gives 150. If reading the metrics throws, the zoom stays
        // at 300.
        int initialScale = 300;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            Log.d("tagdev0222", "onCreate: " + metrics.densityDpi);
            float fontScaleNow = getResources().getConfiguration().fontScale;
            int dpi = metrics.densityDpi;
            initialScale = dpi * initialScale / 480;
        } catch (Exception e) {

        }

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        webView.setInitialScale(initialScale);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach JSApi as the global object Android.
        webView.addJavascriptInterface(new JSApi(), "Android");
        // Both branches return true, so the system never handles a link itself: the link either
        // leaves the app or loads in this same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //站外链接交给浏览器打开，不带 Android 接口
                if (Util.openElsewhere(UserActivityActivity.this, getIntent().getStringExtra("url"), url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);
    }

    /**
     * Bridge methods are called on a WebView thread, not the main thread, so each one only posts
     * an event and onEvent switches to MAIN to touch the UI.
     */
    public class JSApi {
        @JavascriptInterface
        public void onClickCopy(String info) {
            EventBus.getDefault().post(new UserActivityEvent(UserActivityEvent.CLICK_COPY, info));
        }

        @JavascriptInterface
        public void sendMsg(String info) {
            EventBus.getDefault().post(new UserActivityEvent(UserActivityEvent.MSG_SEND, info));
        }

        @JavascriptInterface
        public void showDialog(String info) {
            EventBus.getDefault().post(new UserActivityEvent(UserActivityEvent.SHOW_DIALOG, info));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserActivityEvent event) {
        // Only the copy and dialog codes are acted on; any other code passes through with no
        // effect.
        if (event.getEvent() == UserActivityEvent.CLICK_COPY) {
            CopyLinkTextHelper.getInstance(this).CopyText(event.getString());
            Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
        } else if (event.getEvent() == UserActivityEvent.SHOW_DIALOG) {
            new DialogByEnter(this, event.getString()).showPopupWindow();
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first and closes only when there is nothing left to
        // go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.pageClose)
    public void onClickpageClose() {
        finish();
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
