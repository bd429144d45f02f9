/*
 * Drives the code-scanning screen, opened both from a device list row and from the mine tab. Codes
 * are typed into the input box when the device has no camera, and a CaptureActivity result is fed
 * back when it has one. Each code goes to the stub server, whose answers come back as toasts. A
 * success finishes the screen and marks the device bound in the server's state, after which the
 * device list shows the row as bound.
 */
package com.android.jidian.client.mvp.ui.activity.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment.DeviceListBatteryFragment;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.journeyapps.barcodescanner.CaptureActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.DeviceApi;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.open;
import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.page;
import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * Scanning a device's code: typed in the input box where there is no camera.
 */
public class ScanCodeActivityTest extends AppTest {

    private void type(ScanCodeActivity scan, String code) {
        ((EditText) scan.findViewById(R.id.etCode)).setText(code);
        click(scan.findViewById(R.id.tvSubmit));
    }

    @Test
    public void aTypedCodeBindsTheBatteryTheListNamedAndTheListReloads() {
        loginAs("13800000001");
        DeviceListActivity list = open(null);
        DeviceListBatteryFragment batteries = page(list, DeviceListBatteryFragment.class);
        // the list's own refresh has ended, as it has long before a user binds
        waitUntil(() -> batteries.rvList.getChildCount() == 2 && batteries.srlDeviceListBattery.getState() == RefreshState.None);
        assertEquals("未绑定", text(batteries.rvList.getChildAt(1), R.id.tvDeviceStatus));
        // Row 1's bind button opens the scan screen for that row's device; the started intent is
        // then built into a real screen.
        click(batteries.rvList.getChildAt(1).findViewById(R.id.tvSubmit));
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // With no camera feature, the input box is shown in place of the camera.
        assertEquals(View.VISIBLE, scan.findViewById(R.id.llInputBox).getVisibility());

        type(scan, "");
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        // A code other than the one for the row's device is refused.
        type(scan, "JDC20001");
        waitUntil(() -> "设备编号不符，请核对后重试".equals(ShadowToast.getTextOfLatestToast()));
        // JDC20002 binds device 202, and the screen finishes.
        type(scan, "JDC20002");
        waitUntil(scan::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().area(DeviceApi.class).devices.get("202").bound);
        // The list reloads on its own after the bind and shows the row as bound.
        waitUntil(() -> "已绑定".equals(text(batteries.rvList.getChildAt(1), R.id.tvDeviceStatus)));
    }

    @Test
    public void theMineTabScanBindsTheDeviceItsCodeNamesByCameraOrInputBox() {
        loginAs("13800000001");
        // Opened from the mine tab with from=keshang, no device is preset, so the typed or scanned
        // code alone names the device.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class).putExtra("from", "keshang");
        ScanCodeActivity typed = Robolectric.buildActivity(ScanCodeActivity.class, mine).setup().get();
        // Without a camera the scan button is hidden.
        assertEquals(View.GONE, typed.findViewById(R.id.tvScan).getVisibility());
        // An unknown code, a device whose vehicle photos and signature are not done, and a device
        // already bound are each refused, and the screen stays open.
        type(typed, "JDX99999");
        waitUntil(() -> "未找到该设备".equals(ShadowToast.getTextOfLatestToast()));
        type(typed, "JDB10002");
        waitUntil(() -> "请先完成车辆拍照签字".equals(ShadowToast.getTextOfLatestToast()));
        type(typed, "JDB10001");
        waitUntil(() -> "设备已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(typed.isFinishing());

        // With the camera feature on, the next screen hides the input box and starts the scanner
        // at once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ScanCodeActivity camera = Robolectric.buildActivity(ScanCodeActivity.class, mine).setup().get();
        assertEquals(View.GONE, camera.findViewById(R.id.llInputBox).getVisibility());
        Intent scanner = shadowOf(camera).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // Handing back the scanner's result under SCAN_RESULT binds device 103 as a typed code
        // would.
        shadowOf(camera).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JDB10003"));
        waitUntil(camera::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().area(DeviceApi.class).devices.get("103").bound);
    }
}
