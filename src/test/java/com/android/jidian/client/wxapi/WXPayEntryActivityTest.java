/*
 * Checks how WXPayEntryActivity passes a WeChat payment result on to the order screens.
 * weChatAnswers builds a PayResp with the given error code, sends it through the SDK's
 * MMessageActV2 to the app's own entry activity, and starts that activity from the intent
 * Robolectric recorded. payByWeChat first brings an order screen to the point where the app hands
 * the payment to WeChat, which is not installed here. markTheNewestOrderPaid then settles that
 * order on the server before the answer arrives.
 */
package com.android.jidian.client.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderRePay;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.pub.weixin.Constants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.OrderApi;

/**
 * WeChat's answer to a payment reaching the order screens through WXPayEntryActivity.
 */
public class WXPayEntryActivityTest extends AppTest {

    /**
     * Plays WeChat: sends a payment result to the app's WXPayEntryActivity the way WeChat does.
     */
    private WXPayEntryActivity weChatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // In the WeChat SDK, 0 is a successful payment and -2 means the user cancelled; the tests
        // below use both.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response fields are written into the bundle that the entry activity reads back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + Constants.APP_ID;
        args.bundle = bundle;
        // send starts an activity; Robolectric only records the intent, and the next line builds
        // the entry activity from it.
        assertTrue(MMessageActV2.send(app, args));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Runs the work the entry activity posted to the main thread, so the order screens have
        // reacted before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    /**
     * The order screen for goods 2 after its WeChat payment was handed to WeChat.
     */
    private PayByOrderSubmitActivity payByWeChat(Intent intent) {
        PayByOrderSubmitActivity activity = Robolectric.buildActivity(PayByOrderSubmitActivity.class,
                intent.putExtra("gid", "2").putExtra("opt", "jdbuy")).setup().get();
        // The package title is filled once the goods have loaded from the server, so the pay
        // button can be used.
        waitUntil(() -> activity.tvPackageTitle.length() > 0);
        click(activity.tvPay);
        waitUntil(() -> findText("微信支付") != null);
        click((View) findText("微信支付").getParent());
        click(findText("确认支付"));
        // With WeChat not installed the app stops here, and the test then plays WeChat's answer
        // itself.
        waitUntil(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /**
     * The order the last payment was for: the server's newest order, which the test marks paid as
     * if WeChat's payment had come in.
     */
    private void markTheNewestOrderPaid() {
        OrderApi.Order newest = null;
        for (OrderApi.Order order : server.state().area(OrderApi.class).orders.values()) {
            // The last order the map yields is the one taken as the newest.
            newest = order;
        }
        newest.paid = true;
    }

    @Test
    public void aPaidResultReachesTheOrderScreen() {
        loginAs("13800000001");
        PayByOrderSubmitActivity activity = payByWeChat(new Intent(RuntimeEnvironment.getApplication(), PayByOrderSubmitActivity.class));
        markTheNewestOrderPaid();
        WXPayEntryActivity entry = weChatAnswers(0);
        assertTrue(entry.isFinishing());
        // The order screen closes together with the entry activity and starts the main screen.
        assertTrue(activity.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anH5OrderPaidByWeChatRedeemsItsActivityCode() {
        loginAs("13800000001");
        PayByOrderSubmitActivity activity = payByWeChat(new Intent(RuntimeEnvironment.getApplication(), PayByOrderSubmitActivity.class)
                .putExtra("code", "H5GIFT"));
        markTheNewestOrderPaid();
        weChatAnswers(0);
        // Advances the main looper's clock by three seconds so that delayed steps of the
        // redemption get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(activity::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The code must be redeemed exactly once for user 1, not once per payment answer.
        assertEquals(1, server.state().area(OrderApi.class).coupons.get("1").stream()
                .filter(coupon -> "H5GIFT".equals(coupon.get("code").getAsString())).count());
    }

    @Test
    public void aCancelledResultLeavesTheOrderOpen() {
        loginAs("13800000001");
        PayByOrderRePay activity = Robolectric.buildActivity(PayByOrderRePay.class, new Intent(RuntimeEnvironment.getApplication(),
                PayByOrderRePay.class).putExtra("orderno", "JD2026010100001")).setup().get();
        // Four rows in the payment list mean the order's payment options have loaded.
        waitUntil(() -> activity.rvPayList.getChildCount() == 4);
        // A cancel answer must show its toast and leave the order screen open for another try.
        weChatAnswers(-2);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
