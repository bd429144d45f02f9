/*
 * Drives the package freeze screen against the test server. Each test logs a user in, builds
 * FreezeActivity and waits for the freeze button's label, which tells which state the server
 * reported. The confirm helper taps that button, checks the question in the dialog and accepts it,
 * and the outcome then shows as a toast. The tests cover a full freeze, history and unfreeze
 * cycle, a second freeze from a screen opened before the first one, a user with nothing to freeze,
 * and a tap made before the screen has loaded.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * Freezing the package: the rules, freeze, unfreeze and the history.
 */
public class FreezeActivityTest extends AppTest {

    /**
     * Waits for the label instead of asserting it at once, because the label is set only after the
     * server answers; title names the state the caller expects, freeze or unfreeze.
     */
    private FreezeActivity open(String title) {
        FreezeActivity activity = Robolectric.buildActivity(FreezeActivity.class).setup().get();
        waitUntil(() -> title.equals(activity.tvFreeze.getText().toString()));
        return activity;
    }

    /**
     * The same button both freezes and unfreezes depending on the loaded state, so checking the
     * dialog's question first proves the intended action is the one being confirmed.
     */
    private void confirm(FreezeActivity activity, String question) {
        click(activity.tvFreeze);
        assertEquals(question, findText(question).getText().toString());
        click(findText("确定"));
    }

    @Test
    public void freezesUnfreezesAndListsTheHistory() {
        loginAs("13800000001");
        FreezeActivity activity = open("冻结套餐");
        assertEquals("套餐冻结", activity.tvTopTitle.getText().toString());
        assertEquals("冻结前请先将电池归还门店\n冻结期间不能换电\n解冻后套餐到期时间顺延冻结的天数\n", activity.tvRuleDetail.getText().toString());
        confirm(activity, "确定要冻结套餐吗");
        waitUntil(activity::isFinishing);
        assertEquals("冻结成功", ShadowToast.getTextOfLatestToast());

        FreezeActivity frozen = open("解除冻结");
        click(frozen.findViewById(R.id.tvTitleRight));
        // The history screen is built from the intent that the title-bar button started, so it
        // gets whatever extras the freeze screen put there.
        FreezeListActivity history = Robolectric.buildActivity(FreezeListActivity.class, shadowOf(frozen).getNextStartedActivity()).setup().get();
        // After one freeze there are two rows: the first shows the unfreeze-time label and the
        // second the frozen status.
        waitUntil(() -> history.rvFreezeList.getChildCount() == 2);
        assertEquals("解冻时间", text(history.rvFreezeList.getChildAt(0), R.id.tvContent));
        assertEquals("冻结中", text(history.rvFreezeList.getChildAt(1), R.id.tvContent));
        confirm(frozen, "确定要解除冻结吗");
        waitUntil(frozen::isFinishing);
        assertEquals("已解除冻结", ShadowToast.getTextOfLatestToast());
        // Seeing the freeze label again proves the unfreeze reached the server.
        open("冻结套餐");
    }

    @Test
    public void aFrozenPackageIsNotFrozenAgainAndAUserWithoutOneHasNoneToFreeze() {
        loginAs("13800000001");
        // stale is opened while the package is still unfrozen, so its button still offers to
        // freeze after another screen has frozen it, and the server must refuse that request.
        FreezeActivity stale = open("冻结套餐");
        confirm(open("冻结套餐"), "确定要冻结套餐吗");
        waitUntil(() -> "冻结成功".equals(ShadowToast.getTextOfLatestToast()));
        confirm(stale, "确定要冻结套餐吗");
        waitUntil(() -> "套餐已冻结，不能重复冻结".equals(ShadowToast.getTextOfLatestToast()));

        loginAs("13900000051");
        FreezeActivity none = open("冻结套餐");
        confirm(none, "确定要冻结套餐吗");
        waitUntil(() -> "您当前没有可冻结的套餐".equals(ShadowToast.getTextOfLatestToast()));
        // Opened without extras; a user with no freezes gets the empty-data panel.
        FreezeListActivity history = Robolectric.buildActivity(FreezeListActivity.class).setup().get();
        waitUntil(() -> history.nullDataPanel.getVisibility() == View.VISIBLE);
        // A refused freeze leaves the screen open, unlike a successful one.
        assertFalse(none.isFinishing());
    }

    @Test
    public void aTapBeforeTheRulesLoadAsksWhatItSends() {
        loginAs("13800000001");
        FreezeActivity activity;
        // the server answers nothing while the test holds it
        synchronized (server) {
            activity = Robolectric.buildActivity(FreezeActivity.class).setup().get();
            confirm(activity, "确定要冻结套餐吗");
        }
        // The activity finishing and the dialog having gone show that the request held back inside
        // the block was sent once the server answered.
        waitUntil(() -> activity.isFinishing() && findText("确定要冻结套餐吗") == null);
        assertEquals("冻结成功", ShadowToast.getTextOfLatestToast());
    }
}
