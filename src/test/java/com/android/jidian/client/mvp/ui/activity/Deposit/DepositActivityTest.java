/*
 * Robolectric tests of the rental-return screen against the stub server. A return store is picked
 * from a list of three, the request is sent, and the detail panel replaces the list. A second
 * opening of the screen then shows the saved request and cancels it. The stub server's device area
 * for user "1" is read directly to check that the return is stored and then removed. Fine-location
 * permission is granted before each test, and the screen is opened with fixed coordinates.
 */
package com.android.jidian.client.mvp.ui.activity.Deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.DeviceApi;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * Returning the rental: a return store chosen, the request and its detail, the cancel.
 */
@Config(qualifiers = "h800dp")
public class DepositActivityTest extends AppTest {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private DepositActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class).putExtra("lat", "39.9219").putExtra("lng", "116.4431");
        return Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
    }

    @Test
    public void aChosenStoreIsRequestedShownAndCancelled() {
        loginAs("13800000001");
        DepositActivity activity = open();
        // The store list is loaded asynchronously, so the test waits until all three rows are laid
        // out before reading them.
        waitUntil(() -> activity.rvList.getChildCount() == 3);
        assertEquals(View.VISIBLE, activity.llStoreList.getVisibility());
        assertEquals("朝阳门店", text(activity.rvList.getChildAt(0), R.id.tvStoreName));
        assertEquals("徐汇门店", text(activity.rvList.getChildAt(2), R.id.tvStoreName));
        // Pressing next before any store is chosen is refused with a toast and sends no request.
        click(activity.tvNextStep);
        assertEquals("请选择退车点", ShadowToast.getTextOfLatestToast());

        click(activity.rvList.getChildAt(1));
        // The checked drawable on row index 1 confirms that this row, and not another, is the
        // selected store.
        assertEquals(R.drawable.u6_pub_select_check, shadowOf(((ImageView) activity.rvList.getChildAt(1).findViewById(R.id.ivCheck)).getDrawable()).getCreatedFromResId());
        click(activity.tvNextStep);
        waitUntil(() -> activity.llDepositDetail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.llStoreList.getVisibility());
        assertEquals("海淀门店", activity.tvStoreName.getText().toString());
        assertTrue(activity.tvText.getText().toString().contains("01085550003"));
        // The server keeps the return under the user id "1", holding the chosen store's id; the
        // 海淀门店 row maps to "3".
        assertEquals("3", server.state().area(DeviceApi.class).returns.get("1"));
        click(activity.findViewById(R.id.tv_call));
        assertEquals("tel:01085550003", shadowOf(activity).getNextStartedActivity().getDataString());

        // A fresh instance of the screen fetches the pending return from the server, so it lands
        // on the detail of 海淀门店 instead of the list.
        DepositActivity again = open();
        waitUntil(() -> "海淀门店".equals(again.tvStoreName.getText().toString()));
        click(again.findViewById(R.id.tv_cancel));
        // Cancelling asks for confirmation, and the confirm button is found by its text.
        click(findText("确定"));
        waitUntil(again::isFinishing);
        assertEquals("已撤销退租申请", ShadowToast.getTextOfLatestToast());
        assertFalse(server.state().area(DeviceApi.class).returns.containsKey("1"));
    }

    @Test
    public void aUserWithoutDevicesCannotRequestAReturn() {
        // A different seeded user who holds no devices.
        loginAs("13900000041");
        DepositActivity activity = open();
        waitUntil(() -> activity.rvList.getChildCount() == 3);
        click(activity.rvList.getChildAt(0));
        click(activity.tvNextStep);
        // The refusal only comes after the server answers, so the toast is polled for; the detail
        // panel must stay hidden.
        waitUntil(() -> "您当前没有可退租的设备".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.llDepositDetail.getVisibility());
    }
}
