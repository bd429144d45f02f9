/*
 * Tests the promotion H5 screen. It shows the title extra and loads the url extra in its WebView.
 * It also registers a JavaScript bridge named "Android", whose calls copy text to the clipboard,
 * show a dialog and post a UserActivityEvent on the default EventBus. The test class itself
 * subscribes to that event only around the sendMsg call.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.bean.event.UserActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserActivityActivityTest extends AppTest {
    /**
     * The last event received, still null until sendMsg posts one.
     */
    private UserActivityEvent posted;

    /**
     * With the default posting thread mode, the event is delivered on the caller's thread during
     * post, so the field is set before sendMsg returns.
     */
    @Subscribe
    public void onEvent(UserActivityEvent event) {
        posted = event;
    }

    @Test
    public void itsPageLoadsAndItsBridgeCopiesShowsADialogAndPostsItsMessage() {
        String url = server.baseUrl() + "/h5/activity/1.html";
        UserActivityActivity page = Robolectric.buildActivity(UserActivityActivity.class,
                new Intent().putExtra("title", "新用户专享").putExtra("url", url)).setup().get();
        assertEquals("新用户专享", page.tvTitle.getText().toString());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // The bridge object is taken from the shadow WebView and called straight from Java, in the
        // way page script would call it.
        UserActivityActivity.JSApi bridge = (UserActivityActivity.JSApi) shadowOf(page.webView).getJavascriptInterface("Android");

        bridge.onClickCopy(url);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        bridge.showDialog("新用户首次换电免费");
        waitUntil(() -> findText("新用户首次换电免费") != null);
        // The subscription wraps only the sendMsg call, so no other post during the test can
        // overwrite the field.
        EventBus.getDefault().register(this);
        bridge.sendMsg("13800000001");
        EventBus.getDefault().unregister(this);
        assertEquals(UserActivityEvent.MSG_SEND, posted.getEvent());
        assertEquals("13800000001", posted.getString());
    }
}
