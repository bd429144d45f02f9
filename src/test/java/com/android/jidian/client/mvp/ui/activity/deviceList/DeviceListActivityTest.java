/*
 * Exercises the my-devices screen, which holds a bike fragment and a battery fragment. Both load
 * for the logged-in user, or for the userid passed as an extra. Each row's action button depends
 * on the stub data for that device. The first bike shows photos plus a GPS lock and unlock pair,
 * the second goes to PhotoSignActivity and the third to ScanCodeActivity with type 20. A bound
 * battery does nothing, and the other battery scans with type 2. A sub-user's devices show
 * read-only, while a user not linked to the account is refused by the server.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment.DeviceListBatteryFragment;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment.DeviceListBikeFragment;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.android.jidian.client.mvp.ui.activity.deviceSign.PhotoSignActivity;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.DeviceApi;
import stubserver.State;

/**
 * My devices: the bike and battery lists, the GPS lock and the way each device is bound.
 */
@Config(qualifiers = "h800dp")
public class DeviceListActivityTest extends AppTest {

    /**
     * A null userid makes the screen list the logged-in user's own devices.
     */
    public static DeviceListActivity open(String userid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class).putExtra("userid", userid);
        return Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment of the given type held by the fragment manager, or null if none
     * has been added.
     */
    public static <T extends Fragment> T page(DeviceListActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Reads a text child of a list row by its view id.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLocksAndLeadsEachDeviceToItsBinding() {
        loginAs("13800000001");
        DeviceListActivity activity = open(null);
        DeviceListBikeFragment bikes = page(activity, DeviceListBikeFragment.class);
        DeviceListBatteryFragment batteries = page(activity, DeviceListBatteryFragment.class);
        // Waits for both lists, three bikes and two batteries, since each fragment loads on its
        // own.
        waitUntil(() -> bikes.rvList.getChildCount() == 3 && batteries.rvList.getChildCount() == 2);
        assertEquals("张三 / 13800000001", activity.tvUserInfo.getText().toString());
        View bound = bikes.rvList.getChildAt(0);
        assertEquals("JDB10001", text(bound, R.id.tvDeviceNum));
        assertEquals("设备照片", text(bound, R.id.tvSubmit));
        // Only the first bike shows the lock controls; the second hides them.
        assertEquals(View.VISIBLE, bound.findViewById(R.id.llLock).getVisibility());
        assertEquals(View.GONE, bikes.rvList.getChildAt(1).findViewById(R.id.llLock).getVisibility());

        // Keeps the stub's device object so its locked flag can be checked after each request.
        DeviceApi.Device bike = server.state().area(DeviceApi.class).devices.get("101");
        click(bound.findViewById(R.id.tvLockGPS));
        click(findText("确定"));
        waitUntil(() -> "锁车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(bike.locked);
        // Locking an already locked bike is refused by the server with its own toast, and the flag
        // stays set.
        click(bound.findViewById(R.id.tvLockGPS));
        click(findText("确定"));
        waitUntil(() -> "车辆已是锁定状态".equals(ShadowToast.getTextOfLatestToast()));
        click(bound.findViewById(R.id.tvUnLockGPS));
        assertEquals("确定要解锁该设备吗", findText("确定要解锁该设备吗").getText().toString());
        click(findText("确定"));
        waitUntil(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bike.locked);

        click(bikes.rvList.getChildAt(1).findViewById(R.id.tvSubmit));
        // The second bike goes to photo signing with its device id 102.
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSignActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("102", photo.getStringExtra("devid"));
        click(bikes.rvList.getChildAt(2).findViewById(R.id.tvSubmit));
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The third bike goes straight to the scanner with type 20 and id 103.
        assertEquals("20", scan.getStringExtra("SCAN_CODE_TYPE"));
        assertEquals("103", scan.getStringExtra("devid"));

        assertEquals("已绑定", text(batteries.rvList.getChildAt(0), R.id.tvSubmit));
        click(batteries.rvList.getChildAt(0).findViewById(R.id.tvSubmit));
        // The bound battery's button starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(batteries.rvList.getChildAt(1).findViewById(R.id.tvSubmit));
        scan = shadowOf(activity).getNextStartedActivity();
        // The other battery scans with type 2 and its id 202.
        assertEquals("2", scan.getStringExtra("SCAN_CODE_TYPE"));
        assertEquals("202", scan.getStringExtra("devid"));
    }

    @Test
    public void aSubUsersDevicesShowReadOnlyAndOthersAreRefused() {
        loginAs("13800000001");
        // Takes the first sub-user from the pack stub data of the logged-in account.
        State.User sub = server.state().area(stubserver.PackApi.class).subs.get(0).user;
        DeviceListActivity activity = open(sub.id);
        DeviceListBikeFragment bikes = page(activity, DeviceListBikeFragment.class);
        DeviceListBatteryFragment batteries = page(activity, DeviceListBatteryFragment.class);
        waitUntil(() -> bikes.rvList.getChildCount() == 1 && batteries.rvList.getChildCount() == 1);
        assertEquals("李四 / 13800000002", activity.tvUserInfo.getText().toString());
        assertEquals("已绑定", text(bikes.rvList.getChildAt(0), R.id.tvSubmit));

        // A freshly registered user has no link to this account, so the server refuses the list,
        // the empty panel shows and the header stays blank.
        DeviceListActivity other = open(server.state().register("13900000031").id);
        DeviceListBikeFragment none = page(other, DeviceListBikeFragment.class);
        waitUntil(() -> none.nullDataPanel.getVisibility() == View.VISIBLE);
        assertEquals("无权查看该用户的设备", ShadowToast.getTextOfLatestToast());
        assertEquals("", other.tvUserInfo.getText().toString());
    }
}
