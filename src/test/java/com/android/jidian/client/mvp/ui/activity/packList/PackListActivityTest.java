/*
 * Drives the sub-user package screen opened at fixed coordinates. It covers renewing and paying
 * for one user, returning another, renewing all selected users with the premium option, switching
 * area, and buying a package for a user added by phone. Each test signs in, calls open to build
 * the screen and wait for its two rows, and answers dialogs with confirm and pay. The server's
 * order and package areas are then read to check what the taps changed.
 */
package com.android.jidian.client.mvp.ui.activity.packList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.android.jidian.client.mvp.ui.activity.packList.list.PackListActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.OrderApi;
import stubserver.PackApi;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * The packages of sub-users: by area, renewed and paid, returned, and a user added by phone.
 */
@Config(qualifiers = "h800dp")
public class PackListActivityTest extends AppTest {

    /**
     * Builds the screen with lat and lng extras and waits until both sub-user rows are attached,
     * since the rest of each test picks rows by position.
     */
    private ActivityController<PackListActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackListActivity.class).putExtra("lat", "39.9219").putExtra("lng", "116.4431");
        ActivityController<PackListActivity> controller = Robolectric.buildActivity(PackListActivity.class, intent).setup();
        waitUntil(() -> controller.get().rvList.getChildCount() == 2);
        return controller;
    }

    private void confirm(String question) {
        // Waits for the dialog with this question, then taps its 确定 button.
        waitUntil(() -> findText(question) != null);
        click(findText("确定"));
    }

    /**
     * Pays in the pay dialog with the pay type at this place of its list.
     */
    private void pay(int type) {
        // The pay dialog opens asynchronously, so the test waits for its list and then for enough
        // rows before tapping the row at the given type.
        waitUntil(() -> view(R.id.rvPayType) != null);
        RecyclerView types = view(R.id.rvPayType);
        waitUntil(() -> types.getChildCount() > type);
        click(types.getChildAt(type));
        click(view(R.id.tvPay));
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was loaded from, used to tell the checked and unchecked
        // icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheAreaRenewsAndPaysOneUserAndReturnsAnother() {
        loginAs("13800000001");
        ActivityController<PackListActivity> controller = open();
        PackListActivity activity = controller.get();
        assertEquals(View.GONE, activity.nullDataPanel.getVisibility());
        assertEquals("朝阳区", activity.tvLocation.getText().toString());
        View li = activity.rvList.getChildAt(0);
        assertEquals("李四", text(li, R.id.tvUserName));
        // The first row offers renewal and the second offers checkout.
        assertEquals("续费", text(li, R.id.tvReNew));
        assertEquals("结账", text(activity.rvList.getChildAt(1), R.id.tvReNew));

        click(li.findViewById(R.id.tvReNew));
        confirm("确定要缴费吗");
        waitUntil(() -> findText("199.00元") != null);
        // Pay type 2 hands off to the payment gateway page loaded in the screen's web view, with
        // the order number in the query.
        pay(2);
        waitUntil(() -> shadowOf(activity.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().startsWith(server.baseUrl() + "/pay/gateway.html?no_order="));
        // Pausing and resuming acts as a return from the gateway. Idling the main looper for three
        // seconds lets the delayed status check run, and the unpaid order gives this toast.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        // Returning the second user removes its row and marks the matching sub-user as returned on
        // the server.
        click(activity.rvList.getChildAt(1).findViewById(R.id.tvUnBind));
        confirm("确定要退租吗");
        waitUntil(() -> activity.rvList.getChildCount() == 1);
        assertEquals("退租成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().area(PackApi.class).subs.get(1).returned);
        // The remaining row's device entry opens the device list for that sub-user.
        click(activity.rvList.getChildAt(0).findViewById(R.id.tvDevice));
        Intent devices = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), devices.getComponent().getClassName());
        assertEquals(server.state().area(PackApi.class).subs.get(0).user.id, devices.getStringExtra("userid"));
    }

    @Test
    public void allSelectedUsersAreRenewedWithThePremiumAndNoneSelectedIsRefused() {
        loginAs("13800000001");
        PackListActivity activity = open().get();
        // With nothing selected, both bottom actions refuse with a toast.
        click(activity.findViewById(R.id.tvBottomReNew));
        assertEquals("请选择要缴费的用户", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tvBottomUnBind));
        assertEquals("请选择要退租的用户", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.llSelectAll));
        assertEquals(R.drawable.u6_pub_select_check, icon(activity.ivSelectAll));
        // Unchecking one row clears the select-all icon; checking it again restores the full
        // selection before the premium is added.
        click(activity.rvList.getChildAt(0).findViewById(R.id.ivCheck));
        assertEquals(R.drawable.u6_pub_select_uncheck, icon(activity.ivSelectAll));
        click(activity.rvList.getChildAt(0).findViewById(R.id.ivCheck));
        click(activity.ivPremCheck);
        click(activity.findViewById(R.id.tvBottomReNew));
        confirm("确定为选中的用户缴费吗");
        // This is the total for both users with the premium.
        waitUntil(() -> findText("257.80元") != null);
        pay(0);
        // Pay type 0 fails here, but the renewal order has already been created.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        OrderApi.Order order = null;
        // Keeps the last order of kind renew in the map's iteration order; if there is none, order
        // stays null and the assertions throw.
        for (OrderApi.Order candidate : server.state().area(OrderApi.class).orders.values()) {
            order = "renew".equals(candidate.kind) ? candidate : order;
        }
        assertEquals("257.80", order.amount.toPlainString());
        assertEquals(false, order.paid);
    }

    @Test
    public void anotherAreaListsItsOwnAndAUserAddedByPhoneGetsAPackageOrder() {
        loginAs("13800000001");
        PackListActivity activity = open().get();
        click(activity.tvLocation);
        // Picking the other area in the location dialog loads a list with no sub-users, shown by
        // the empty panel.
        click(findText("确定"));
        waitUntil(() -> activity.nullDataPanel.getVisibility() == View.VISIBLE);
        assertEquals("东城区", activity.tvLocation.getText().toString());
        click(activity.llPackList);
        assertEquals("当前城市暂无商品，请切换城市", ShadowToast.getTextOfLatestToast());
        // Refresh goes back to the area of the given coordinates.
        click(activity.ivRefresh);
        waitUntil(() -> activity.rvList.getVisibility() == View.VISIBLE && "朝阳区".equals(activity.tvLocation.getText().toString()));

        // Buying needs a verified phone first, and a seven-digit number is refused.
        click(activity.tvPackPay);
        assertEquals("请验证手机号", ShadowToast.getTextOfLatestToast());
        activity.etUserPhone.setText("1390000");
        click(activity.tvSubmit);
        waitUntil(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown eleven-digit number is registered on the spot and reported in a dialog.
        activity.etUserPhone.setText("13900000077");
        click(activity.tvSubmit);
        waitUntil(() -> findText("检测到新账号，已自动完成注册") != null);
        click(findText("确定"));
        click(activity.tvPackPay);
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
        click(activity.llPackList);
        // The package picker's confirm fills in the package then shown in tvPackTitle.
        waitUntil(() -> view(R.id.tvConfirm) != null);
        click(view(R.id.tvConfirm));
        assertEquals("月付·电池月租套餐199", activity.tvPackTitle.getText().toString());
        click(activity.tvPackPay);
        confirm("确定要购买吗");
        // Confirming the purchase starts the order submit screen with the package id, the opt
        // value and the new user's id.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayByOrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("gid"));
        assertEquals("jdrent", order.getStringExtra("opt"));
        assertEquals(server.state().userByPhone("13900000077").id, order.getStringExtra("userid"));

        // Editing the phone drops the verification, so buying is refused again.
        activity.etUserPhone.setText("13900000078");
        click(activity.tvPackPay);
        assertEquals("请验证手机号", ShadowToast.getTextOfLatestToast());
    }
}
