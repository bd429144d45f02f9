/*
 * Drives the re-pay screen for an existing order number against the stub server. open builds the
 * screen, payWith selects a pay type row and submits it, and waitForToast polls for the answer.
 * The four pay rows are tried in turn, and each reaches its provider's outcome. Orders that are
 * already paid or belong to another user are refused as soon as the screen opens.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Re-paying an unpaid order by its number.
 */
public class PayByOrderRePayTest extends AppTest {

    private ActivityController<PayByOrderRePay> open(String orderno) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayByOrderRePay.class).putExtra("orderno", orderno);
        return Robolectric.buildActivity(PayByOrderRePay.class, intent).setup();
    }

    private void payWith(PayByOrderRePay activity, int position) {
        // Clearing the toasts first keeps an earlier matching toast from satisfying the next wait.
        ShadowToast.reset();
        click(activity.rvPayList.findViewHolderForAdapterPosition(position).itemView);
        click(activity.tvSubmit);
    }

    private void waitForToast(String prefix) {
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
    }

    @Test
    public void theOrdersPayTypesLoadAndEachReachesItsProvider() {
        loginAs("13800000001");
        ActivityController<PayByOrderRePay> controller = open("JD2026010100001");
        PayByOrderRePay activity = controller.get();
        // The price appearing marks the order's load as answered; the order offers four pay types.
        waitUntil(() -> "¥199.00".equals(activity.tvPrice.getText().toString()));
        assertEquals(4, activity.rvPayList.getAdapter().getItemCount());

        payWith(activity, 0);
        waitForToast("支付失败");
        payWith(activity, 1);
        waitForToast("您还没有安装微信");
        payWith(activity, 2);
        // The third row pays through the gateway page, which is loaded in the screen's WebView
        // with the order number as no_order.
        waitUntil(() -> shadowOf(activity.webView).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "/pay/gateway.html?no_order=JD2026010100001", shadowOf(activity.webView).getLastLoadedUrl());
        // Pausing and resuming makes the screen check the order, which is still unpaid.
        controller.pause().resume();
        waitForToast("订单未支付");
        payWith(activity, 3);
        // back from the mini program: the check runs on the first resume after the payload came
        waitUntil(() -> {
            // Each poll cycles pause and resume, so the loop keeps resuming until one of the
            // resumes follows the payload.
            controller.pause().resume();
            return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("订单未支付");
        });
    }

    @Test
    public void aPaidOrAnotherOrderIsNotRePaid() {
        loginAs("13800000001");
        // Order JD2025120100001 is already paid for this user.
        open("JD2025120100001");
        waitForToast("订单已支付");
        // Another user is refused the first user's order as if it did not exist.
        loginAs("13900000005");
        open("JD2026010100001");
        waitForToast("订单不存在");
    }
}
