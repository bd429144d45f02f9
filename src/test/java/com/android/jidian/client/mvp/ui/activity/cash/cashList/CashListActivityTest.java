/*
 * Checks the wallet screen: its summary sums, the bank and Alipay binding labels, and a record
 * list loaded ten at a time with load-more. A date dialog, offering presets and wheel pickers,
 * narrows the records the server returns. The wheel helpers come from the base test class; the
 * test reads their effect only from the resulting label and list. A signed-out user sees the empty
 * panel and cannot start a withdrawal.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.cash.WalletTest;
import com.android.jidian.client.util.UserInfoHelper;
import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CashListActivityTest extends WalletTest {

    @Test
    public void walletShowsSumsAndPagedRecordsNarrowedByTheDateDialog() {
        CashListActivity activity = Robolectric.buildActivity(CashListActivity.class).setup().get();
        CashListAdapter adapter = (CashListAdapter) activity.rvCashList.getAdapter();
        // The first page holds 10 rows. The balance and card status are awaited as well, because
        // they arrive by separate requests.
        waitUntil(() -> adapter.getData().size() == 10 && "300.00元".contentEquals(activity.tvCashNum.getText())
                && "已绑定".contentEquals(activity.tvbankCardStatus.getText()));
        assertEquals("520.00元", activity.tvTotalPrice.getText().toString());
        assertEquals("1100.00元", activity.tvhasCashPrice.getText().toString());
        assertEquals("220.00元", activity.tvCostPrice.getText().toString());
        assertEquals("300.00元", activity.tvUnCashPrice.getText().toString());
        assertEquals("已绑定", activity.tvbankCardStatus.getText().toString());
        assertEquals("点击绑定", activity.tvAliPayStatus.getText().toString());
        // Waits for the refresh layout to go idle before asking for the next page.
        waitUntil(() -> activity.srlCashList.getState() == RefreshState.None);
        activity.srlCashList.autoLoadMore();
        // The second page adds the remaining 2 records, 12 in all.
        waitUntil(() -> adapter.getData().size() == 12);

        click(activity.llSelectTime);
        click(findText("近一个月"));
        // The last-month preset matches no records, so the empty panel shows.
        waitUntil(() -> activity.nullDataPanel.getVisibility() == View.VISIBLE);

        click(activity.llSelectTime);
        // The wheels are found from the dialog's root, reached through one of its preset labels.
        // The first three turns set the start date; clicking tvEndTime switches the same wheels to
        // the end date.
        List<WheelView> wheels = wheels(findText("近三个月").getRootView());
        turn(wheels.get(0), false);
        turn(wheels.get(1), false);
        turn(wheels.get(2), false);
        click(view(R.id.tvEndTime));
        turn(wheels.get(0), false);
        turn(wheels.get(1), true);
        turn(wheels.get(2), true);
        click(findText("确定"));
        // The label joins start and end with a hyphen, so 2021-02-01 and 2021-12-31 read as one
        // string.
        assertEquals("2021-02-01-2021-12-31", activity.tvSelectTime.getText().toString());
        // Three records fall in that range, and the first one listed was created at 2021-11-11
        // 11:11:00.
        waitUntil(() -> activity.rvCashList.getVisibility() == View.VISIBLE && adapter.getData().size() == 3);
        assertEquals("2021-11-11 11:11:00", adapter.getData().get(0).getCreate_time());

        click(activity.llSelectTime);
        click(findText("全部"));
        // The all preset restores the unfiltered first page of 10 and the all label.
        waitUntil(() -> adapter.getData().size() == 10);
        assertEquals("全部", activity.tvSelectTime.getText().toString());
    }

    @Test
    public void dateDialogRefusesAStartAfterTheEnd() {
        CashListActivity activity = Robolectric.buildActivity(CashListActivity.class).setup().get();
        click(activity.llSelectTime);
        List<WheelView> wheels = wheels(findText("近三个月").getRootView());
        turn(wheels.get(0), false);
        turn(wheels.get(1), true);
        click(view(R.id.tvEndTime));
        turn(wheels.get(0), false);
        turn(wheels.get(1), false);
        click(findText("确定"));
        assertEquals("开始时间必须小于结束时间", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText("近三个月"));
        assertEquals("全部", activity.tvSelectTime.getText().toString());
    }

    @Test
    public void signedOutWalletShowsNoRecordsAndRefusesToWithdraw() {
        // Clearing the stored login makes the screen's requests end in the sign-in toast.
        UserInfoHelper.getInstance().clear();
        CashListActivity activity = Robolectric.buildActivity(CashListActivity.class).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.nullDataPanel.getVisibility());
        click(activity.tvToCash);
        // With no balance loaded, the withdraw button refuses with the minimum-sum toast and
        // starts nothing.
        assertEquals("提现金额需>1元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
