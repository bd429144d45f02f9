/*
 * Drives the old order flow against the stub server, from opening the order screen for goods 21
 * through choosing a package length and coupons to the pay step. Every test starts from openOrder,
 * which waits for the first quote. The helpers then change the length, pick coupons, confirm, and
 * read the server's orders. confirmed() both takes the pay step's intent and checks that exactly
 * one order was created, so each test can confirm successfully only once. The two tests show that
 * a coupon held by an unpaid order is refused on a second confirm and is no longer offered.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.coupon.CouponPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.OldOrderApi;

/**
 * The old order flow: PayByCreateOrderActivity opened with a goods id, the package length
 * (SelectTypeDialog), the coupons (CouponPickActivity), confirm, and the pay step
 * (PayByConfirmOrder).
 */
public class PayByCreateOrderTest extends AppTest {
    /**
     * The order screen under test, built fresh before every test; the helpers and assertions read
     * its views directly.
     */
    private PayByCreateOrderActivity order;

    @Before
    public void openOrder() {
        // Starts from a loaded order with the one-month length and no coupon, so every test sees
        // the ¥649.00 quote first.
        loginAs("13800000001");
        order = Robolectric.buildActivity(PayByCreateOrderActivity.class,
                new Intent().putExtra("id", "21")).setup().get();
        waitUntil(() -> "¥649.00".equals(order.total_price.getText().toString()));
    }

    private void pickLength(String name) {
        // Opens the length dialog and taps the row whose text is name; the row's parent is taken
        // as the ListView and its position is asked of the list, so the click lands on that row's
        // item.
        click(order.li_sure_order_package);
        waitUntil(() -> findText(name) != null);
        TextView row = findText(name);
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /**
     * Opens the coupon pick from the order, ticks the rows at these positions and answers them.
     */
    private CouponPickActivity pickCoupons(int... positions) {
        click(order.to_couponsList);
        // The coupon screen is built from the intent the order screen started, which
        // getNextStartedActivity also consumes, so a later check for started screens will not see
        // it.
        CouponPickActivity pick = Robolectric.buildActivity(CouponPickActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        for (int position : positions) {
            // Clicks go straight to the list with a null view and the position as id; the rows are
            // ticked in the order given.
            pick.listview.performItemClick(null, position, position);
        }
        return pick;
    }

    /**
     * The confirm's answer: the order created and the pay step started for it.
     */
    private Intent confirmed() {
        // A one-slot array lets the lambda keep the intent it polled, because a captured local
        // must be effectively final; each poll consumes a started intent.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(order).getNextStartedActivity()) != null);
        assertEquals(PayByConfirmOrder.class.getName(), next[0].getComponent().getClassName());
        // Exactly one order on the stub server shows that this confirm created it and that no
        // earlier step did.
        assertEquals(1, orders().size());
        return next[0];
    }

    private List<OldOrderApi.Order> orders() {
        // Copies the stub server's orders into a list; with the single order a test creates,
        // get(0) is that order.
        return new ArrayList<>(server.state().area(OldOrderApi.class).orders.values());
    }

    @Test
    public void ordersAPackageWithCouponsAndReachesThePayStep() {
        assertEquals("有1张优惠券可选择", order.select_coupons.getText().toString());
        // Adapter position 1 is the package row; building its view from the adapter checks its
        // texts without scrolling.
        View packageRow = order.order_list.getAdapter().getView(1, null, order.order_list);
        assertEquals("锂电池租赁套餐 1个月", ((TextView) packageRow.findViewById(R.id.t_1)).getText().toString());
        assertEquals("¥149.00", ((TextView) packageRow.findViewById(R.id.t_2)).getText().toString());
        assertEquals(View.VISIBLE, packageRow.findViewById(R.id.t_4).getVisibility());

        pickLength("3个月");
        // Three months raise the total from ¥649.00 to ¥1047.00 and offer a second coupon.
        waitUntil(() -> "¥1047.00".equals(order.total_price.getText().toString()));
        assertEquals("3个月", order.tv_sure_order_package.getText().toString());
        assertEquals("有2张优惠券可选择", order.select_coupons.getText().toString());

        CouponPickActivity pick = pickCoupons(0, 1);
        assertEquals("已选2张，共优惠¥70", pick.t_5.getText().toString());
        click(pick.submit);
        // Both coupons take ¥70 off: ¥1047.00 − ¥70.00 = ¥977.00, the fee the created order must
        // carry.
        waitUntil(() -> "¥977.00".equals(order.total_price.getText().toString()));
        assertEquals("已选择70.00元优惠券", order.select_coupons.getText().toString());
        assertEquals("已优惠¥70.00", order.cheap_price.getText().toString());

        click(order.findViewById(R.id.submit));
        Intent next = confirmed();
        OldOrderApi.Order created = orders().get(0);
        assertEquals(new BigDecimal("977.00"), created.fee);
        // The created order lists the ids of the two coupons that were ticked.
        assertEquals(Arrays.asList("31", "32"), created.cids);
        assertEquals(created.orderno, next.getStringExtra("orderno"));

        // The pay step is built from the started intent carrying the new orderno, and it shows its
        // panel only once its own load has answered.
        PayByConfirmOrder pay = Robolectric.buildActivity(PayByConfirmOrder.class, next).setup().get();
        waitUntil(() -> pay.data_panel.getVisibility() == View.VISIBLE);
        assertEquals("¥977.00", pay.price.getText().toString());
        // The remaining pay time reads 14 minutes and some seconds just after opening.
        assertTrue(pay.rest_time.getText().toString().startsWith("剩余支付时间 14:"));
        assertEquals(2, pay.listview.getAdapter().getCount());
        click(pay.submit);
        // The first pay type answers with a failure toast, and the server's order stays unpaid.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertFalse(created.paid);
    }

    @Test
    public void aCouponHeldByAnUnpaidOrderRefusesTheSecondConfirmAndIsDroppedFromANewPrice() throws Exception {
        // Coupon row 0 alone takes ¥20 off: ¥649.00 − ¥20.00 = ¥629.00.
        click(pickCoupons(0).submit);
        waitUntil(() -> "¥629.00".equals(order.total_price.getText().toString()));
        click(order.findViewById(R.id.submit));
        confirmed();

        // Lets more than a second pass before the second confirm of the same choices.
        Thread.sleep(1100);
        click(order.findViewById(R.id.submit));
        // The coupon is held by the first, unpaid order, so the server refuses it: no second order
        // is created and no pay step is started.
        waitUntil(() -> "所选优惠券不可用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, orders().size());
        assertNull(shadowOf(order).getNextStartedActivity());

        pickLength("3个月");
        waitUntil(() -> "¥1047.00".equals(order.total_price.getText().toString()));
        // The held coupon is also left out of the three-month offer, which showed 2 coupons in the
        // other test.
        assertEquals("有1张优惠券可选择", order.select_coupons.getText().toString());
    }
}
