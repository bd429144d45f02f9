/*
 * Tests that the promotion agreement is signed only once. The Mine tab's tool 7 opens the
 * promotion screen, which shows "未签署". Its agreement row opens a web page served by the stub
 * server. Submitting there sets the user's agreement flag to "1" in UserInfoHelper. After a pause
 * and resume the screen reads "已签署", and the row no longer starts anything.
 */
package com.android.jidian.client.mvp.ui.activity.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.advertising.advertisAgreement.AdertisingAgreeActivity;
import com.android.jidian.client.mvp.ui.activity.advertising.advertising.AdvertisingActivity;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.UserInfoHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The promotion agreement, signed once.
 */
public class AdvertisingActivityTest extends MineTabTest {

    @Test
    public void thePromotionAgreementIsSignedOnce() throws Exception {
        openMineTab("13800000001");
        clickTool(7);
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<AdvertisingActivity> controller = Robolectric.buildActivity(AdvertisingActivity.class, started()).setup();
        AdvertisingActivity advertising = controller.get();
        assertEquals("未签署", advertising.tvStatus.getText().toString());

        click(advertising.llAgreement);
        Intent intent = shadowOf(advertising).getNextStartedActivity();
        AdertisingAgreeActivity agree = Robolectric.buildActivity(AdertisingAgreeActivity.class, intent).setup().get();
        String url = shadowOf((WebView) agree.findViewById(R.id.webView)).getLastLoadedUrl();
        // The agreement page's query carries company id 3 and user id 1 of the seeded user.
        assertEquals(PubFunction.app + "Service/promotion.html?companyid=3&uid=1", url);
        assertTrue(fetch(url).contains("推广返佣协议"));
        click(agree.tvSubmit);
        assertTrue(agree.isFinishing());
        // Signing is recorded locally as the flag "1"; the promotion screen reads its status from
        // this flag.
        assertEquals("1", UserInfoHelper.getInstance().getLianlianAgreement());

        // The status text only changes after the pause/resume cycle, which is when the screen
        // re-reads the flag.
        controller.pause().resume();
        assertEquals("已签署", advertising.tvStatus.getText().toString());
        click(advertising.llAgreement);
        // With the agreement signed, tapping the row starts no activity, so the next started
        // intent is null.
        assertNull(shadowOf(advertising).getNextStartedActivity());
    }
}
