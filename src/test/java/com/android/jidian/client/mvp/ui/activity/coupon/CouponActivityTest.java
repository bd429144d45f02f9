/*
 * Tests the coupon screen, whose ViewPager holds one RecyclerView page per tab, and its code field
 * that redeems a coupon on the server. The helper shown reads each tab's coupon count. Redeeming a
 * code reloads the first page and the mine tab's coupon count; the first test reaches the screen
 * from that tab through MineTabTest. The other tests cover refused codes and used or expired
 * coupons landing in the second and third tabs.
 */
package com.android.jidian.client.mvp.ui.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderApi;

/**
 * The user's coupons and redeeming a code.
 */
public class CouponActivityTest extends MineTabTest {

    /**
     * The coupon count that the tab at position shows (its page, once the pager made it).
     */
    private static int shown(CouponActivity activity, int position) {
        // Pages are matched by left edge, not child index, because the pager's children need not
        // follow tab order. For example, position 2 on a 360-pixel-wide pager has left 720.
        for (int i = 0; i < activity.mViewPager.getChildCount(); i++) {
            View page = activity.mViewPager.getChildAt(i);
            if (page.getLeft() == position * activity.mViewPager.getWidth()) {
                return ((RecyclerView) page).getAdapter().getItemCount();
            }
        }
        // -1 stands for a page not built yet, which keeps waitUntil polling.
        return -1;
    }

    @Test
    public void aRedeemedCodeJoinsTheUnusedCouponsAndTheTabsCount() {
        openMineTab("13800000001");
        clickTab(R.id.llUserCoupon);
        // started gives the intent the tab's click launched, so the screen opens as it would from
        // the app.
        Intent intent = started();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        // The stub user starts with two unused coupons.
        waitUntil(() -> shown(activity, 0) == 2);
        activity.number.setText("H5GIFT");
        click(activity.findViewById(R.id.submit));
        // A valid code adds a third, clears the field and raises the tab's count to 3.
        waitUntil(() -> shown(activity, 0) == 3);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.number.getText().toString());
        waitUntil(() -> "3".contentEquals(tab.tvUserCoupon.getText()));
    }

    @Test
    public void anEmptyOrUnknownCodeIsRefused() {
        loginAs("13800000001");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        click(activity.findViewById(R.id.submit));
        // An empty field is refused on the device; an unknown code reaches the server and is
        // refused there.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        activity.number.setText("NOPE");
        click(activity.findViewById(R.id.submit));
        waitUntil(() -> "活动码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The clear icon empties the field.
        click(activity.findViewById(R.id.imageView1));
        assertEquals("", activity.number.getText().toString());
        // Neither attempt changed user 1's two stored coupons.
        assertEquals(2, server.state().area(OrderApi.class).coupons.get("1").size());
    }

    @Test
    public void usedAndExpiredCouponsShowInTheirTabs() {
        OrderApi orders = server.state().area(OrderApi.class);
        // Pointing an order's cid at coupon 2 counts that coupon as used. A copy given id 9 and an
        // end date already past counts as expired, which leaves one coupon in each of the first
        // two tabs.
        orders.orders.get("JD2025120100001").cid = "2";
        JsonObject expired = orders.coupons.get("1").get(0).deepCopy();
        expired.addProperty("id", "9");
        expired.addProperty("end_ts", "2020-12-31");
        orders.coupons.get("1").add(expired);
        loginAs("13800000001");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        waitUntil(() -> shown(activity, 0) == 1 && shown(activity, 1) == 1);
        // Clicking the third tab header must move the pager to page 2 and mark that header
        // selected.
        click(activity.t_panel.getChildAt(2));
        waitUntil(() -> shown(activity, 2) == 1);
        assertEquals(2, activity.mViewPager.getCurrentItem());
        assertTrue(activity.t_panel.getChildAt(2).isSelected());
    }
}
