/*
 * Drives the fourth tab of the main screen as a signed-in user, a new user and a signed-out user,
 * and checks what it shows and which screen each tap opens. Each test first calls openMineTab from
 * the base class. It then taps views with clickTab or rows of the tools list with clickTool. Each
 * launch is read back with started() or assertStarts, which take launches off one shared queue,
 * one at a time, in the order they happened. The last two tests run the version check from tools
 * row 6 against the server's seeded version.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.Deposit.DepositActivity;
import com.android.jidian.client.mvp.ui.activity.H5.HelpActivity;
import com.android.jidian.client.mvp.ui.activity.callback.ReportBackActivity;
import com.android.jidian.client.mvp.ui.activity.cash.cashList.CashListActivity;
import com.android.jidian.client.mvp.ui.activity.coupon.CouponActivity;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.android.jidian.client.mvp.ui.activity.feedBack.FeedBackActivity;
import com.android.jidian.client.mvp.ui.activity.freeze.FreezeActivity;
import com.android.jidian.client.mvp.ui.activity.order.OrderListActivity;
import com.android.jidian.client.mvp.ui.activity.packList.list.PackListActivity;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;
import com.android.jidian.client.util.file.FileManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import update.UpdateAppActivity;

/**
 * The user centre and the upgrade from it.
 */
public class MainUserFragmentTest extends MineTabTest {

    /**
     * Takes the next launch off the queue, so two calls check two launches in turn; if the tap
     * started nothing, started() returns null and getComponent throws instead of failing the
     * assertion.
     */
    private void assertStarts(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theTabShowsTheUserAndReachesTheService() {
        openMineTab("13800000001");
        assertEquals("张三", tab.tvUserName.getText().toString());
        assertEquals("黄金会员", tab.tvLevel.getText().toString());
        assertEquals(2, tab.llMedal.getChildCount());
        assertEquals("520.00", tab.tvUserCash.getText().toString());
        assertEquals("2", tab.tvUserCoupon.getText().toString());
        assertEquals("已实名", tab.tvUserAuth.getText().toString());
        assertEquals("客服电话:400-000-1234", tab.tvCusPhone.getText().toString());
        assertEquals(8, tab.rv_mine_tools.getAdapter().getItemCount());

        // The phone entry opens a dialog first; only tapping its tvCall starts the dial intent,
        // whose number matches the one shown in tvCusPhone.
        clickTab(R.id.llPhoneCustom);
        click(view(R.id.tvCall));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-1234", dial.getDataString());

        clickTab(R.id.llTextCustom);
        // The text entry shows a confirm dialog; waitUntil keeps the looper running until its
        // message appears.
        waitUntil(() -> findText("点击确定，跳转到微信联系客服") != null);
        click(view(R.id.enterView));
        // no WeChat here: the chat request is not sent and nothing else opens
        assertNull(findText("点击确定，跳转到微信联系客服"));
        assertNull(started());
    }

    @Test
    public void aNewUserHasNoPromotionAndIsSentToAuthentication() {
        openMineTab("13900000009");
        // With no profile name, the tab shows the phone number instead, and the tools list has one
        // entry fewer than for the first user.
        assertEquals("13900000009", tab.tvUserName.getText().toString());
        assertEquals("未实名", tab.tvUserAuth.getText().toString());
        assertEquals("0.00", tab.tvUserCash.getText().toString());
        assertEquals("0", tab.tvUserCoupon.getText().toString());
        assertEquals(7, tab.rv_mine_tools.getAdapter().getItemCount());
        // Until the user is verified, both the coupon entry and the verification entry lead to the
        // authentication screen.
        clickTab(R.id.llUserCoupon);
        assertStarts(PersonalInfoAuthentication.class);
        clickTab(R.id.llUserAuth);
        assertStarts(PersonalInfoAuthentication.class);
    }

    @Test
    public void signedOutTheTabLoadsNothingAndTheServiceAsksToSignIn() {
        openMineTab(null);
        clickTab(R.id.llPhoneCustom);
        // Signed out, the phone entry opens no dialog; openMineTab did not wait for tools here,
        // since this list stays empty.
        assertNull(view(R.id.tvCall));
        clickTab(R.id.llTextCustom);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, tab.rv_mine_tools.getAdapter().getItemCount());
    }

    @Test
    public void eachEntryOfTheTabOpensItsScreen() {
        openMineTab("13800000001");
        clickTab(R.id.myScan);
        Intent scan = started();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("keshang", scan.getStringExtra("from"));
        clickTab(R.id.llLevel);
        assertStarts(PersonalInfoActivity.class);
        clickTab(R.id.llUserCash);
        assertStarts(CashListActivity.class);
        clickTab(R.id.llUserCoupon);
        assertStarts(CouponActivity.class);
        // For a user who is already verified, this entry starts nothing.
        clickTab(R.id.llUserAuth);
        assertNull(started());
        clickTab(R.id.llOrder);
        assertStarts(OrderListActivity.class);
        clickTab(R.id.llHelp);
        assertStarts(HelpActivity.class);
        // Tool rows 0 to 3 open these screens in order; row 5 is checked on its own below, and row
        // 6 starts the version check covered by the last two tests.
        Class<?>[] tools = {DeviceListActivity.class, PackListActivity.class, FeedBackActivity.class, FreezeActivity.class};
        for (int i = 0; i < tools.length; i++) {
            clickTool(i);
            assertStarts(tools[i]);
        }
        clickTool(5);
        assertStarts(ReportBackActivity.class);
        // The deposit entry goes through a confirm dialog before DepositActivity starts.
        clickTab(R.id.llDeposit);
        click(view(R.id.enterView));
        assertStarts(DepositActivity.class);
        clickTab(R.id.tvCusPhone);
        click(view(R.id.tvCall));
        assertEquals(Intent.ACTION_DIAL, started().getAction());
    }

    @Test
    public void aNewerVersionDownloadsTheFileTheServerNames() throws Exception {
        openMineTab("13800000001");
        // Raising the seeded version code above the app's own makes the check report an update.
        server.state().seed.getAsJsonObject("version").addProperty("android_code", "37");
        clickTool(6);
        // peek leaves the launch on the queue, so started() on the next line still gets it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(UpdateAppActivity.class.getName(), intent.getComponent().getClassName());
        // The update screen is built from the launched intent so the test can read its title and
        // start the download it offers.
        UpdateAppActivity update = Robolectric.buildActivity(UpdateAppActivity.class, intent).setup().get();
        assertEquals("发现新版本:Ver_3.6.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        TextView sure = update.findViewById(R.id.btn_update_sure);
        click(sure);
        // The button text changing to this marks the end of the download; the file is then read
        // from the FileManager root and its content compared.
        waitUntil(() -> "下载完成".contentEquals(sure.getText()));
        File apk = new File(FileManager.getInstance().getRootPath(), "app-36.apk");
        assertEquals("jidian-android 3.6.0 (37)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theAppsOwnVersionIsCurrent() {
        openMineTab("13800000001");
        clickTool(6);
        // With the seed left as it is, the check shows a toast that the app is current and
        // launches nothing.
        waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started());
    }
}
