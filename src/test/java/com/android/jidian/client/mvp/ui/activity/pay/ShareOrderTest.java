/*
 * Checks the guarantor path from the order screen to the share screen against the stub server.
 * Choosing the guarantor option, ticking the agreement and paying starts the share screen with an
 * order id, and the test builds that screen from the intent. It then checks the shown order,
 * checks that copying puts the gateway link with that id on the clipboard, and checks that sharing
 * to WeChat answers that WeChat is not installed.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A guarantor order: the order screen opens the share screen, which shows the order and
 * copies or shares its link.
 */
public class ShareOrderTest extends AppTest {

    @Test
    public void aGuarantorOrderIsSharedByLink() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayByOrderSubmitActivity.class)
                .putExtra("gid", "1").putExtra("opt", "jdrent");
        PayByOrderSubmitActivity order = Robolectric.buildActivity(PayByOrderSubmitActivity.class, intent).setup().get();
        waitUntil(() -> order.tvPackageTitle.length() > 0);
        click(order.clKinPay);
        click(order.ivIsRead);
        click(order.tvPay);
        // peek leaves the started intent in place, so the next line can take it.
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);

        Intent share = shadowOf(order).getNextStartedActivity();
        // The order id given to the share screen is the one that its number and link must carry.
        String oid = share.getStringExtra("oid");
        ShareOrderActivity activity = Robolectric.buildActivity(ShareOrderActivity.class, share).setup().get();
        waitUntil(() -> activity.tvOrderNum.length() > 0);
        assertEquals("订单号:" + oid, activity.tvOrderNum.getText().toString());
        assertEquals("电池月租套餐", activity.tvPackageTitle.getText().toString());
        assertEquals(1, activity.llGoodsDetail.getChildCount());
        // Only the first line of the tip is compared.
        assertEquals("1. 把链接发给担保人（亲友）", activity.tvTip.getText().toString().split("\n")[0]);

        click(activity.findViewById(R.id.tvShareCopy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the gateway page URL with the order id as no_order, the same form the
        // gateway pay loads.
        assertEquals(server.baseUrl() + "/pay/gateway.html?no_order=" + oid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.tvShareWx));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
