/*
 * Tests that the help page and the renting-rules page are loaded from the app's web base URL, and
 * that the stub server serves their content. Mine-tab tiles open them: each click is followed by
 * started() to take the launched intent, which is then built into the target activity. The
 * WebView's last loaded URL is compared with the expected address and fetched to check the text.
 */
package com.android.jidian.client.mvp.ui.activity.H5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.android.jidian.client.pub.PubFunction;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Help and the rent-return rules, pages of the server that the base-URL setting names.
 */
public class HelpActivityTest extends MineTabTest {

    /**
     * Reads the URL the shadow WebView was last asked to load; no page content is rendered here.
     */
    private static String shownUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void helpAndRulePagesComeFromTheServer() throws Exception {
        openMineTab("13800000001");
        clickTab(R.id.llHelp);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started()).setup().get();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(PubFunction.app + "Service/help.html", shownUrl(help));
        assertTrue(fetch(shownUrl(help)).contains("在换电柜扫码取出满电电池"));

        // The rules URL carries the seeded user's company id 3 and user id 1.
        String rules = PubFunction.app + "Service/rentingRules/companyid/3/uid/1.html";
        // Tool index 4 of the Mine tab opens the return tutorial in CommonH5Activity with the
        // rules URL.
        clickTool(4);
        Intent tutorial = started();
        assertEquals("退租教程", tutorial.getStringExtra("title"));
        assertEquals(rules, shownUrl(Robolectric.buildActivity(CommonH5Activity.class, tutorial).setup().get()));
        assertTrue(fetch(rules).contains("押金在1-3个工作日内原路退回"));

        clickTab(R.id.llDeposit);
        // The deposit tab's tip opens the same rules URL under another title; this is checked only
        // through the intent extras.
        click(view(R.id.tipView));
        Intent tip = started();
        assertEquals("退租规则", tip.getStringExtra("title"));
        assertEquals(rules, tip.getStringExtra("url"));
    }
}
