/*
 * Checks how MainActivity starts up: the consent dialog on first run, the version check that may
 * open the update screen, the device location handed to the tabs and the server, and dropping a
 * login the server rejects. Tests that are not about consent first store the splashAgree
 * preference so the dialog is skipped. Tests that need a position grant both location permissions
 * before the activity is built.
 */
package com.android.jidian.client.mvp.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.mainShopFragment.MainShopEvent;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MainUserEvent;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.HomeApi;
import update.UpdateAppActivity;

public class MainActivityTest extends AppTest {

    @Test
    public void firstRunAsksConsentOnceThenShowsTheTabs() {
        // No splashAgree preference is stored, so this first run shows the consent dialog.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> findText("同意") != null);
        click(findText("同意"));
        MainActivity activity = first.get();
        // After agreeing, the first tab is selected and the logged-out login panel is visible.
        assertTrue(activity.footTextViewList.get(0).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoginView).getVisibility());
        // The first activity goes through pause, stop and destroy before the second start, so the
        // second run reads the stored consent as a fresh launch would.
        first.pause().stop().destroy();

        // On the second start consent is already stored, so the phone login appears and no decline
        // button does.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> findText("手机号登录") != null);
        assertNull(findText("不同意"));
    }

    @Test
    public void onlyANewerVersionThanTheAppsOwnOpensTheUpdate() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity current = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When the server has no newer version there is no event to wait for, so the test lets 1.5
        // seconds pass and then checks that nothing was started.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(current).getNextStartedActivity());

        // Raising android_code on the server makes it newer than the app's own version code, which
        // the first half showed was not yet newer; only now is the update screen started.
        server.state().seed.getAsJsonObject("version").addProperty("android_code", "37");
        MainActivity outdated = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shadowOf(outdated).peekNextStartedActivity() != null);
        Intent update = shadowOf(outdated).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), update.getComponent().getClassName());
    }

    @Test
    public void theDeviceLocationReachesTheTabsAndTheServer() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        // simulateLocation hands this fix to the location manager, so the activity receives it as
        // the device position.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        loginAs("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The key "1" is the logged-in user's uid. The server stores longitude first, so index 0
        // holds 116.4.
        waitUntil(() -> server.state().area(HomeApi.class).locations.containsKey("1"));
        assertEquals("116.4", server.state().area(HomeApi.class).locations.get("1")[0]);
        // Each tab receives the position as a sticky EventBus event, so a tab created later can
        // still read it.
        assertEquals("39.9", EventBus.getDefault().getStickyEvent(MainShopEvent.class).getLat());
        assertEquals("116.4", EventBus.getDefault().getStickyEvent(MainUserEvent.class).getLng());
    }

    @Test
    public void aLoginTheServerNoLongerKnowsIsDropped() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        // Clearing the returned user's tokens leaves the app holding a login the server no longer
        // accepts.
        loginAs("13800000001").tokens.clear();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On the server's rejection the stored uid is emptied and a toast is shown, and then the
        // login panel returns.
        waitUntil(() -> UserInfoHelper.getInstance().getUid().isEmpty());
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        waitUntil(() -> activity.findViewById(R.id.llLoginView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void declinedTwiceLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> findText("不同意") != null);
        // The first decline shows the dialog again; only the second decline finishes the activity.
        click(findText("不同意"));
        waitUntil(() -> findText("不同意") != null);
        click(findText("不同意"));
        assertTrue(activity.isFinishing());
        assertNotNull(activity);
    }
}
