/*
 * Checks the order list screen: how unpaid and paid rows look and react, paging by ten with
 * pull-up and pull-down, and the empty panel. The first test reaches the list through the mine tab
 * of MineTabTest and builds it from the launched intent. The other tests sign in and build the
 * screen directly.
 */
package com.android.jidian.client.mvp.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MineTabTest;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderRePay;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import stubserver.OrderApi;

/**
 * The user's orders.
 */
public class OrderListActivityTest extends MineTabTest {

    /**
     * Throws if the row at this position is not laid out yet.
     */
    private static View row(OrderListActivity activity, int position) {
        return activity.rv_order_list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String status(OrderListActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void theOrdersListAndAnUnpaidOneIsPaidAgain() {
        openMineTab("13800000001");
        clickTab(R.id.llOrder);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, started()).setup().get();
        // Once the second row is bound, both orders of this user are shown.
        waitUntil(() -> activity.rv_order_list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("待支付，去支付", status(activity, 0));
        assertEquals("已支付", status(activity, 1));
        // Tapping a paid row starts nothing; tapping an unpaid one starts a repayment that carries
        // its order number.
        click(row(activity, 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(row(activity, 0));
        Intent repay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayByOrderRePay.class.getName(), repay.getComponent().getClassName());
        assertEquals("JD2026010100001", repay.getStringExtra("orderno"));
    }

    @Test
    public void ordersComeTenAPageAndARefreshStartsOver() {
        // Twelve paid orders are added on the server for uid 1 before sign-in, so the first load
        // already sees them.
        OrderApi orders = server.state().area(OrderApi.class);
        for (int i = 0; i < 12; i++) {
            OrderApi.Order order = new OrderApi.Order();
            order.orderno = "JD1" + i;
            order.uid = "1";
            order.title = "电池月租套餐";
            order.amount = new BigDecimal("199");
            order.paid = true;
            orders.orders.put(order.orderno, order);
        }
        loginAs("13800000001");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The first page holds ten; loading more gives 14, which is the twelve added plus the two
        // the account already has, as the first test shows.
        waitUntil(() -> activity.rv_order_list.getAdapter().getItemCount() == 10);
        activity.srl_order_list.autoLoadMore();
        // Waiting for the None state makes sure the load-more has finished before the refresh
        // starts.
        waitUntil(() -> activity.rv_order_list.getAdapter().getItemCount() == 14 && activity.srl_order_list.getState() == RefreshState.None);
        activity.srl_order_list.autoRefresh();
        // A refresh reloads from the first page, so only ten rows remain.
        waitUntil(() -> activity.rv_order_list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void noOrdersShowTheEmptyPanel() {
        // This account has no orders.
        loginAs("13900000009");
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitUntil(() -> activity.nullDataPanel.getVisibility() == View.VISIBLE);
    }
}
