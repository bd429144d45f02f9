/*
 * Drives the new order screen against the stub server. It checks how the quote follows the length,
 * deposit, coupon, premium and count choices, which address is kept, how each pay type ends and
 * which checks refuse paying. Dialogs open as separate windows, so find searches every window
 * root, newest first, while idling the main looper. answered waits for the loading dialog to close
 * between requests, so that one tap does not race the previous quote. unpaid reads the stub
 * server's state directly to count orders that a payment attempt left behind.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.address.AddressListActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.OrderApi;

/**
 * The order screen against the stub server: the quote, the choices that change it, the pay
 * types and the order check.
 */
public class PayByOrderSubmitTest extends AppTest {

    private ActivityController<PayByOrderSubmitActivity> open(String gid, String opt) {
        // Returns only once the package title is filled, which marks the first quote as answered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayByOrderSubmitActivity.class)
                .putExtra("gid", gid).putExtra("opt", opt);
        ActivityController<PayByOrderSubmitActivity> controller = Robolectric.buildActivity(PayByOrderSubmitActivity.class, intent).setup();
        waitUntil(() -> controller.get().tvPackageTitle.length() > 0);
        return controller;
    }

    /**
     * The shown view of this id in the topmost window that has one (the dialogs are popups).
     */
    private View find(int id) {
        waitUntil(() -> {
            // Each poll idles the main looper for 50 ms so that popups and their posted work run
            // before the search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shown(id) != null;
        });
        return shown(id);
    }

    private View shown(int id) {
        List<View> roots = windows();
        // Roots are searched from the last to the first, so a view in a later window wins over one
        // with the same id beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = shown(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View shown(View view, int id) {
        // Searches depth-first: a view counts only when it has the id and is shown, so hidden
        // copies are skipped and the first match in child order is returned.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void waitFor(String text) {
        // Passes when the text is the latest toast or appears as text in a view, so either way of
        // answering satisfies it.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()) || findText(text) != null);
    }

    /**
     * Waits until the screen has the answer to its last request: its loading dialog is gone.
     */
    private void answered() {
        // A dialog must have been shown before this is called; it polls until the latest one is no
        // longer showing.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps the row of a list dialog, then its confirm button.
     */
    private void pick(int listId, int position, int confirmId) {
        RecyclerView list = (RecyclerView) find(listId);
        // Clicks the item view of the row at position, then looks up the confirm button anew in
        // the topmost window that shows it.
        click(list.findViewHolderForAdapterPosition(position).itemView);
        click(find(confirmId));
    }

    @Test
    public void quoteFollowsTheChoicesAndAGatewayOrderIsCheckedUnpaid() {
        loginAs("13800000001");
        ActivityController<PayByOrderSubmitActivity> controller = open("1", "jdrent");
        PayByOrderSubmitActivity activity = controller.get();
        assertEquals("电池月租套餐", activity.tvPackageTitle.getText().toString());
        assertEquals("1个月", activity.tvSelectPackageTime.getText().toString());
        assertEquals("-30", activity.tvSelectCoupon.getText().toString());
        assertEquals("¥0.00", activity.tvRprice.getText().toString());
        assertEquals("¥999.00", activity.tvTotalPrice.getText().toString());

        click(activity.llSelectPackageTime);
        View wheel = find(R.id.wheelview_select_site_type);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point near the wheel's bottom, with one time so they read
        // as a tap, move the selection to the row there, which the confirm turns into 12 months.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, wheel.getHeight() - 1, 0));
        click(find(R.id.btn_select_type_sure));
        waitUntil(() -> "12个月".equals(activity.tvSelectPackageTime.getText().toString()));
        // The new length sends a new quote; waiting for its dialog to close keeps the next tap
        // from racing it.
        answered();

        click(activity.clDepositPay);
        // Paying the deposit raises the amount to pay from ¥0.00 to ¥3357.00.
        waitUntil(() -> "¥3357.00".equals(activity.tvRprice.getText().toString()));
        click(activity.llSelectCoupon);
        pick(R.id.rvCoupon, 1, R.id.tvSure);
        // Coupon row 1 swaps the −30 coupon for a −100 one: ¥3357.00 − (100 − 30) = ¥3287.00.
        waitUntil(() -> "¥3287.00".equals(activity.tvRprice.getText().toString()));
        assertEquals("-100", activity.tvSelectCoupon.getText().toString());
        answered();
        // confirmed untouched, the list keeps the coupon that it shows chosen
        click(activity.llSelectCoupon);
        click(find(R.id.tvSure));
        answered();
        assertEquals("-100", activity.tvSelectCoupon.getText().toString());
        click(activity.llPremium);
        // The premium adds ¥118.80: ¥3287.00 + ¥118.80 = ¥3405.80.
        waitUntil(() -> "¥3405.80".equals(activity.tvRprice.getText().toString()));

        // The agreement must be ticked before pay is accepted.
        click(activity.ivIsRead);
        click(activity.tvPay);
        // Pay type row 2 is the gateway, which loads its page in the screen's WebView.
        pick(R.id.rvPayType, 2, R.id.tvPay);
        waitUntil(() -> shadowOf(activity.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().startsWith(server.baseUrl() + "/pay/gateway.html?no_order="));
        // Resuming after the gateway makes the screen check the order; the 3 s idle runs the main
        // looper ahead so that work posted for later also runs.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("订单未支付");
    }

    @Test
    public void aBadCountIsRefusedAndTheAddressPickedInTheListIsKept() {
        loginAs("13800000001");
        PayByOrderSubmitActivity activity = open("2", "jdbuy").get();
        // Goods 2 with jdbuy opens with count 1 and an address already filled.
        assertEquals("1", activity.tvPackageCount.getText().toString());
        assertEquals("张三", activity.tvAddrUserName.getText().toString());
        assertEquals("北京市-北京市-朝阳区  建国路88号", activity.tvAddress.getText().toString());
        assertEquals("¥2899.00", activity.tvTotalPrice.getText().toString());

        click(activity.tvPackageCount);
        ((EditText) find(R.id.edNum)).setText("0");
        click(find(R.id.enterView));
        assertEquals("商品数量不能少于1", ShadowToast.getTextOfLatestToast());
        click(activity.tvPackageCount);
        ((EditText) find(R.id.edNum)).setText("2");
        click(find(R.id.enterView));
        // Count 2 doubles the total: 2 × ¥2899.00 = ¥5898.00.
        waitUntil(() -> "¥5898.00".equals(activity.tvTotalPrice.getText().toString()));
        click(activity.findViewById(R.id.llPackageCountMin));
        waitUntil(() -> "¥2899.00".equals(activity.tvTotalPrice.getText().toString()));
        // The minus button stops at 1 and answers with a toast instead of a new quote.
        click(activity.findViewById(R.id.llPackageCountMin));
        assertEquals("不能再少了", ShadowToast.getTextOfLatestToast());

        click(activity.llAddress);
        // The address list is built from the intent the order screen started; its two rows must be
        // laid out before one can be tapped.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.get().rvList.getChildCount() == 2;
        });
        // Tapping row 1 hands the second address back to the order screen at once.
        click(list.get().rvList.getLayoutManager().findViewByPosition(1).findViewById(R.id.ml));
        assertEquals("李四", activity.tvAddrUserName.getText().toString());
        // A new quote after the count change must keep the address picked in the list rather than
        // bring back the first one.
        click(activity.findViewById(R.id.llPackageCountPlus));
        waitUntil(() -> "¥5898.00".equals(activity.tvTotalPrice.getText().toString()));
        assertEquals("李四", activity.tvAddrUserName.getText().toString());
        assertEquals("上海市-上海市-徐汇区  漕溪北路1号", activity.tvAddress.getText().toString());
    }

    @Test
    public void alipayWeChatAndTheMiniProgramEachReachTheirProviderAndTheOrdersStayUnpaid() {
        loginAs("13800000001");
        ActivityController<PayByOrderSubmitActivity> controller = open("2", "jdbuy");
        PayByOrderSubmitActivity activity = controller.get();
        click(activity.tvPay);
        // Confirming without a pick uses the row the dialog starts with, which here ends in the
        // failure toast.
        click(find(R.id.tvPay));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));

        click(activity.tvPay);
        pick(R.id.rvPayType, 1, R.id.tvPay);
        // Row 1 answers that WeChat is not installed.
        waitFor("您还没有安装微信");

        click(activity.tvPay);
        pick(R.id.rvPayType, 3, R.id.tvPay);
        // Row 3, the mini program, leaves an unpaid order on the server, which brings this user's
        // unpaid orders to 4.
        waitUntil(() -> unpaid().size() == 4);
        answered();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("订单未支付");
        // The unpaid answer leaves the order screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutVerificationOrAgreementPayIsRefusedAndDepositFreeOnlyWhereTheGoodsAllow() {
        loginAs("13900000005");
        // The user logged in as 13900000005 is not verified, so pay is refused even with the
        // agreement ticked.
        PayByOrderSubmitActivity unverified = open("1", "jdrent").get();
        click(unverified.ivIsRead);
        click(unverified.tvPay);
        waitFor("请先完成实名认证");

        loginAs("13800000001");
        PayByOrderSubmitActivity activity = open("4", "jdrent").get();
        click(activity.tvPay);
        // Without the agreement ticked, pay is refused.
        waitFor("请先阅读并同意设备租赁服务协议");
        // Goods 4 allows neither deposit-free option; both refusals come at once as toasts.
        click(activity.clDepositFree);
        assertEquals("当前商品不能信用免押", ShadowToast.getTextOfLatestToast());
        click(activity.clKinPay);
        assertEquals("当前商品不能担保免押", ShadowToast.getTextOfLatestToast());

        click(activity.tvDepositRule);
        // The rule page is started with its title and a URL for the goods' company; building the
        // H5 screen from that intent shows which page it loads.
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals("押金规则", rule.getStringExtra("title"));
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, rule).setup().get();
        assertEquals(server.baseUrl() + "/app/Service/depRule/companyid/3.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        click(activity.tvReadRentContent);
        assertEquals(server.baseUrl() + "/app/Service/rentAgree.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertEquals(1, unpaid().size());
    }

    @Test
    public void withNothingLeftToPayTheOrderIsDoneAtOnce() {
        loginAs("13800000001");
        PayByOrderSubmitActivity activity = open("3", "jdbuy").get();
        // Goods 3 quotes nothing to pay, so confirming the pay dialog finishes the order at once
        // and starts the main screen.
        assertEquals("¥0.00", activity.tvTotalPrice.getText().toString());
        click(activity.tvPay);
        click(find(R.id.tvPay));
        waitUntil(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The user's unpaid orders on the server.
     */
    private List<OrderApi.Order> unpaid() {
        // Counts only the orders with uid "1" that are not paid, so orders of other users on the
        // stub server are ignored.
        List<OrderApi.Order> list = new ArrayList<>();
        for (OrderApi.Order order : server.state().area(OrderApi.class).orders.values()) {
            if ("1".equals(order.uid) && !order.paid) {
                list.add(order);
            }
        }
        return list;
    }

    @Test
    public void theCouponRowWaitsForTheQuote() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayByOrderSubmitActivity.class)
                .putExtra("gid", "1").putExtra("opt", "jdrent");
        ActivityController<PayByOrderSubmitActivity> controller;
        // the server answers nothing while the test holds it
        synchronized (server) {
            // Building the screen and tapping inside the lock puts the tap before any quote has
            // come back.
            controller = Robolectric.buildActivity(PayByOrderSubmitActivity.class, intent).setup();
            click(controller.get().llSelectCoupon);
        }
        PayByOrderSubmitActivity activity = controller.get();
        // Once the lock is released the quote arrives, and the early tap must not stop the row
        // from showing the quoted −30 coupon.
        waitUntil(() -> "-30".equals(activity.tvSelectCoupon.getText().toString()));
    }
}
