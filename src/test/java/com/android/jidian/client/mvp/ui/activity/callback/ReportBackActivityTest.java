/*
 * Tests the feedback report screen. It shows a location-permission tip, then collects text, up to
 * six photos and contact details. Pictures are uploaded to the address the screen fetches into
 * PubFunction.upload, and the report is submitted with the coordinates from its intent. The open
 * helper clears that address and waits until the screen sets it again, so each test runs after it
 * has arrived. Stored reports and uploaded files are read back from the stub server state for user
 * "1".
 */
package com.android.jidian.client.mvp.ui.activity.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.Pictures;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.adapter.ReportImgAdapter;
import com.android.jidian.client.mvp.ui.dialog.PermissionTipDialog;
import com.android.jidian.client.pub.PubFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.FeedbackApi;
import stubserver.UploadApi;

public class ReportBackActivityTest extends AppTest {

    private ReportBackActivity open(Intent intent) {
        // Clearing the static first keeps the wait below from passing on an address left by an
        // earlier test.
        PubFunction.upload = "";
        ReportBackActivity activity = Robolectric.buildActivity(ReportBackActivity.class, intent).setup().get();
        waitUntil(() -> !PubFunction.upload.isEmpty());
        return activity;
    }

    @Test
    public void reportWithPhotosNameAndPhoneIsStoredWithTheLocation() throws Exception {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportBackActivity.class)
                .putExtra("lng", "116.397").putExtra("lat", "39.909");
        ReportBackActivity activity = open(intent);
        PermissionTipDialog tip = (PermissionTipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Accepting the tip makes the activity request the permission; Robolectric only records
        // requests, so the test grants the permission and delivers the result itself.
        click(tip.getPositiveButton());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        // Once the permission is granted, the missing-permission notice must not appear.
        assertNull(findText("当前应用缺少必要权限,会影响部分功能使用！"));

        activity.etContent.setText("路口有车辆乱停");
        // The counter shows typed characters out of 100; the text has 7.
        assertEquals("7/100", activity.tvCurrentTextNum.getText().toString());
        // The adapter's live data list, in which an empty string is the add cell.
        List<String> cells = ((ReportImgAdapter) activity.rvList.getAdapter()).getData();
        for (int i = 0; i < 6; i++) {
            int shown = i + 1;
            waitUntil(() -> activity.rvList.getChildCount() == shown);
            Pictures.fromCamera(activity, activity.rvList.getChildAt(i));
            // Each photo goes into cell i, the add cell, and then the list should hold shown
            // photos plus the add cell, e.g. 2 entries after the first; on the sixth the add cell
            // disappears instead, so the wait also ends when "" is gone.
            waitUntil(() -> cells.size() == shown + 1 || !cells.contains(""));
        }
        // six photos: the add cell is gone
        assertEquals(6, cells.size());
        assertFalse(cells.contains(""));
        activity.etUserName.setText("李四");
        activity.etUserPhone.setText("13900000009");
        click(activity.findViewById(R.id.tvSubmit));
        waitUntil(activity::isFinishing);
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());

        FeedbackApi.Report report = server.state().area(FeedbackApi.class).reports.get("1").get(0);
        assertEquals("李四", report.name);
        assertEquals("13900000009", report.phone);
        assertEquals("路口有车辆乱停", report.content);
        assertEquals("116.397", report.lng);
        assertEquals("39.909", report.lat);
        // The report's image URLs match the cells in the same order.
        assertEquals(cells, report.images);
        for (String url : report.images) {
            // Each stored upload's bytes must equal what downloading its URL returns.
            assertArrayEquals(server.state().area(UploadApi.class).file(server.state().users.get("1"), url).bytes, Pictures.download(url));
        }
    }

    @Test
    public void refusedLocationIsNotAskedAgainAndAnEmptyReportIsRefused() {
        loginAs("13800000001");
        // An intent with no extras carries no coordinates.
        ReportBackActivity activity = open(new Intent());
        PermissionTipDialog tip = (PermissionTipDialog) ShadowDialog.getLatestDialog();
        // Refusing the tip shows the missing-permission notice.
        click(tip.getNegativeButton());
        waitUntil(() -> findText("当前应用缺少必要权限,会影响部分功能使用！") != null);
        click(activity.findViewById(R.id.tvSubmit));
        waitUntil(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // An empty report is refused before anything reaches the server.
        assertTrue(server.state().area(FeedbackApi.class).reports.isEmpty());

        // Clearing recorded dialogs means the check below sees only dialogs from the second
        // opening.
        ShadowDialog.reset();
        open(new Intent());
        // After one refusal the tip is not shown again; a toast about the inaccurate location
        // appears instead.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当前定位不准确"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionTipDialog);
    }

    @Test
    public void aPickedPictureWithoutAFilePathLeavesTheScreenUp() throws Exception {
        ReportBackActivity activity;
        // the server answers nothing while the test holds it: the upload address has not come
        synchronized (server) {
            activity = Robolectric.buildActivity(ReportBackActivity.class).setup().get();
            click(((PermissionTipDialog) ShadowDialog.getLatestDialog()).getNegativeButton());
            // An album pick returned as content without a file path gives an error toast and no
            // upload.
            Pictures.fromAlbumAsContent(activity, activity.rvList.getChildAt(0));
            assertEquals("出错了，请重新选择~", ShadowToast.getTextOfLatestToast());
        }
        // The screen must still be open after the server is released.
        assertFalse(activity.isFinishing());
    }
}
