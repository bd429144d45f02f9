/*
 * Exercises the home tab fragment of MainActivity for a logged-in user: the package, level, wallet
 * and device summary, and the taps that start other screens. start stores consent, logs in, builds
 * MainActivity and waits until the user name and both bottom rent rows have loaded, so every test
 * begins from a filled dashboard. next pops the next intent the activity started, so each tap can
 * be checked right after it is made. The last test skips login and checks a privacy link on the
 * logged-out panel.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.activity.message.AdvicesShowActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderRePay;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.activity.takeDevice.TakeDeviceActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoActivity;
import com.android.jidian.client.util.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class MainEquipmentHomeTest extends AppTest {
    /**
     * Kept in a field so that next reads the intents started by the same activity that start
     * built.
     */
    private MainActivity activity;

    private MainEquipmentFragment start() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        loginAs("13800000001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab fragment is the one held in the mainPanel container.
        MainEquipmentFragment fragment = (MainEquipmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainPanel);
        // Both conditions are needed, because the profile and the rent rows arrive from separate
        // loads.
        waitUntil(() -> "张三".contentEquals(fragment.tvUserName.getText()) && fragment.rvBottomAdList.getChildCount() == 2);
        return fragment;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsTheUsersPackageDevicesAndRentRows() {
        MainEquipmentFragment fragment = start();
        assertEquals("黄金会员", fragment.tvLevel.getText().toString());
        assertEquals("电池月租套餐 ¥199/月", fragment.tv_package_price.getText().toString());
        // The label counts days from today, so the expected value is computed the same way to keep
        // the check independent of the day it runs; for example, 100 days before the seeded expiry
        // the label reads "100天".
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2027-03-31"));
        assertEquals(days + "天", fragment.tvExpireDays.getText().toString());
        assertEquals("36", fragment.tvCircleNum.getText().toString());
        assertEquals("120", fragment.tvCoinNum.getText().toString());

        // The second battery image opens a dialog that lists the devices, including a slot shown
        // as not bound.
        click(fragment.ivBattery2Img);
        waitUntil(() -> findText("JD-B1001") != null);
        assertNotNull(findText("BAT-2001"));
        assertNotNull(findText("暂未绑定"));
        click(findText("确定"));

        // The first bottom rent row renews through the order screen, carrying gid "1".
        click(fragment.rvBottomAdList.getChildAt(0));
        Intent renew = next();
        assertEquals(PayByOrderSubmitActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals("1", renew.getStringExtra("gid"));

        // Changing the seeded wallet and pulling to refresh shows that the dashboard reads the
        // server again rather than keeping its first values.
        server.state().users.get("1").seed.getAsJsonObject("wallet").addProperty("circle", "37");
        fragment.smartRefreshLayout.autoRefresh();
        waitUntil(() -> "37".contentEquals(fragment.tvCircleNum.getText()));
    }

    @Test
    public void linksOpenTheirScreens() {
        MainEquipmentFragment fragment = start();
        // The unread badge shows one message, and tapping the message row opens that message with
        // its title.
        assertEquals(View.VISIBLE, fragment.flNoRead.getVisibility());
        assertEquals("1", fragment.tvNoReadRedNum.getText().toString());
        click(fragment.equipmentMessage);
        Intent message = next();
        assertEquals(AdvicesShowActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("换电站上新", message.getStringExtra("title"));

        click(fragment.tvCusPhone);
        // The service phone opens a call dialog; confirming it starts an intent whose data is a
        // tel: URI.
        click(findText("呼叫"));
        assertEquals("tel:400-000-1234", next().getDataString());

        // The advert image, the bike purchase and the coin link each start a screen carrying their
        // own gid or page url.
        click(fragment.ivAdvertising);
        assertEquals("4", next().getStringExtra("gid"));
        click(fragment.flBuyBike);
        assertEquals("2", next().getStringExtra("gid"));
        click(fragment.llCoin);
        assertEquals(server.baseUrl() + "/app/Service/coin.html", next().getStringExtra("url"));

        // The repay bar is visible for this user, and its order number is passed to the repay
        // screen.
        assertEquals(View.VISIBLE, fragment.ll_main_re_pay.getVisibility());
        click(fragment.ll_repay);
        Intent repay = next();
        assertEquals(PayByOrderRePay.class.getName(), repay.getComponent().getClassName());
        assertEquals("JD2026010100001", repay.getStringExtra("orderno"));

        // setLocation takes longitude first, so the take-device screen receives lat "39.9".
        fragment.setLocation("116.4", "39.9");
        click(fragment.tvTakeDevice);
        Intent take = next();
        assertEquals(TakeDeviceActivity.class.getName(), take.getComponent().getClassName());
        assertEquals("39.9", take.getStringExtra("lat"));

        // The level row opens the personal info screen.
        click(fragment.requireView().findViewById(R.id.llLevel));
        assertEquals(PersonalInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void loggedOutAgreementLinksOpenTheirPages() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        // There is no login here, so the fragment shows the logged-out panel with its agreement
        // links.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainEquipmentFragment fragment = (MainEquipmentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainPanel);
        click(fragment.ruleByPrivacy);
        Intent page = next();
        assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/app/Service/privacy.html", page.getStringExtra("url"));
    }
}
