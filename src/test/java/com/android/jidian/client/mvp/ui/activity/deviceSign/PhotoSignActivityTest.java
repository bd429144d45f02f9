/*
 * Walks the vehicle photo-and-signature screen. On opening, it fetches an upload address into the
 * static PubFunction.upload and a user notice into tvUserTip. The four photo cells are filled
 * through Pictures, and the signature comes from SignActivity's paint view. Submitting stores five
 * file URLs on the device and finishes into the scanner for that device, and the screen refuses a
 * missing front photo before a missing signature. A device that already has photos opens
 * read-only, and a photo taken while the screen was recreated still lands in the new instance.
 */
package com.android.jidian.client.mvp.ui.activity.deviceSign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.Pictures;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.android.jidian.client.mvp.ui.activity.sign.SignActivity;
import com.android.jidian.client.pub.PubFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.DeviceApi;
import stubserver.UploadApi;

/**
 * Vehicle photos and signature: four photos from the camera, the signature from the pad,
 * then the bike is bound by its code; a bike with photos shows them read-only.
 */
public class PhotoSignActivityTest extends AppTest {

    private PhotoSignActivity open(String devid) {
        // Emptying the static address first means the wait below can only be satisfied by this
        // screen's own fetch.
        PubFunction.upload = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSignActivity.class).putExtra("devid", devid);
        PhotoSignActivity activity = Robolectric.buildActivity(PhotoSignActivity.class, intent).setup().get();
        // Both the address and the notice must arrive before photos are uploaded or the form
        // submitted.
        waitUntil(() -> !PubFunction.upload.isEmpty() && activity.tvUserTip.length() > 0);
        return activity;
    }

    private SignActivity signPad(PhotoSignActivity activity) {
        click(activity.tvSignView);
        // The pad is built from the intent the sign view started, so it opens as the screen
        // launched it.
        return Robolectric.buildActivity(SignActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * Draws one stroke: a down, a move 20 ms later to another point, and an up 20 ms after that.
     */
    private void draw(View pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 80, 60, 0));
    }

    @Test
    public void photosAndSignatureAreUploadedSubmittedAndTheBikeGoesOnToItsScan() throws Exception {
        loginAs("13800000001");
        PhotoSignActivity activity = open("102");
        click(activity.tvSubmit);
        // With no photo, the refusal names the first missing one, the front view.
        assertEquals("请拍摄车辆正面外观", ShadowToast.getTextOfLatestToast());
        LinearLayout[] cells = {activity.llDevPhoto1, activity.llDevPhoto2, activity.llDevPhoto3, activity.llDevPhoto4};
        LinearLayout[] empties = {activity.llDevPhoto1Empty, activity.llDevPhoto2Empty, activity.llDevPhoto3Empty, activity.llDevPhoto4Empty};
        for (int i = 0; i < 4; i++) {
            // Copies the loop index into an effectively final local for the lambdas.
            int cell = i;
            Pictures.fromCamera(activity, () -> click(cells[cell]));
            // A cell's empty placeholder hides once its photo is shown.
            waitUntil(() -> empties[cell].getVisibility() == View.GONE);
        }
        click(activity.tvSubmit);
        assertEquals("请阅读用户须知并签字", ShadowToast.getTextOfLatestToast());

        // Tapping a filled cell opens a viewer showing the photo in iv_img, and tapping the image
        // closes it.
        click(activity.llDevPhoto2);
        ImageView shown = view(R.id.iv_img);
        assertNotNull(shown);
        click(shown);

        SignActivity pad = signPad(activity);
        draw(pad.paintView);
        // The pad's hint image hides after the first stroke.
        assertEquals(View.GONE, pad.ivImage.getVisibility());
        click(pad.tvSubmit);
        assertEquals(true, pad.isFinishing());
        // Once the pad finishes, its result reaches the screen, which hides the sign button.
        waitUntil(() -> activity.tvSignView.getVisibility() == View.GONE);

        click(activity.tvSubmit);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(activity::isFinishing);
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("102", scan.getStringExtra("devid"));
        List<UploadApi.StoredFile> files = server.state().area(UploadApi.class).files;
        // Four photos and one signature give five stored files, and the device keeps their URLs in
        // upload order.
        assertEquals(5, files.size());
        String[] urls = new String[5];
        for (int i = 0; i < 5; i++) {
            urls[i] = files.get(i).url;
        }
        assertArrayEquals(urls, server.state().area(DeviceApi.class).devices.get("102").photos);

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the camera's intents before
        }
        PhotoSignActivity again = open("102");
        // Device 102 now has photos, so the screen hides submit and delete. Its cells only open
        // the viewer, and neither the pad nor the camera is started.
        assertEquals(View.GONE, again.tvSubmit.getVisibility());
        assertEquals(View.GONE, again.ivDelDevPhoto1.getVisibility());
        click(again.tvSignView);
        assertNull(shadowOf(again).getNextStartedActivity());
        click(again.llDevPhoto1);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNotNull(view(R.id.iv_img));
    }

    @Test
    public void anEmptyPadAndADeletedPhotoAreRefused() throws Exception {
        loginAs("13800000001");
        PhotoSignActivity activity = open("102");
        SignActivity pad = signPad(activity);
        click(pad.tvSubmit);
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        draw(pad.paintView);
        click(pad.tvClear);
        assertEquals(View.VISIBLE, pad.ivImage.getVisibility());
        click(pad.tvSubmit);
        assertFalse(pad.isFinishing());

        Pictures.fromCamera(activity, () -> click(activity.llDevPhoto1));
        waitUntil(() -> activity.llDevPhoto1Empty.getVisibility() == View.GONE);
        click(activity.ivDelDevPhoto1);
        assertEquals(View.VISIBLE, activity.llDevPhoto1Empty.getVisibility());
        click(activity.tvSubmit);
        assertEquals("请拍摄车辆正面外观", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoReturnsToAScreenRebuiltWhileTheCameraWasOpen() throws Exception {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoSignActivity.class).putExtra("devid", "102");
        // Keeps the controller so recreate can replace the activity while the camera request is
        // pending.
        ActivityController<PhotoSignActivity> controller = Robolectric.buildActivity(PhotoSignActivity.class, intent).setup();
        PhotoSignActivity first = controller.get();
        waitUntil(() -> first.tvUserTip.length() > 0);
        // shoot starts the camera from the first instance and hands back its request without
        // delivering a result.
        ShadowActivity.IntentForResult camera = Pictures.shoot(first, () -> click(first.llDevPhoto1));
        PubFunction.upload = "";
        // The rebuilt instance fetches the upload address again, which is awaited before the
        // result is handed over.
        controller.recreate();
        waitUntil(() -> !PubFunction.upload.isEmpty());
        // Delivers the first instance's request code to the new instance with no data, and the
        // photo must still appear in cell 1.
        shadowOf(controller.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        waitUntil(() -> controller.get().llDevPhoto1Empty.getVisibility() == View.GONE);
    }
}
