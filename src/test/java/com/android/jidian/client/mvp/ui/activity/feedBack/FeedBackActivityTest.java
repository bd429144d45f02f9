/*
 * Tests the complaint form, which loads complaint types and an upload address and uploads each
 * picture from camera or album as soon as it is picked. Submitting sends the type, the text and
 * the picture URLs. The image adapter's list holds the URLs, plus an empty string for the add cell
 * while room remains. Refusals are checked in the form's order: type, then text, then pictures.
 * Without an upload address, whether signed out or because the server is held, a picked picture is
 * refused with a toast and the screen stays open.
 */
package com.android.jidian.client.mvp.ui.activity.feedBack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.Pictures;
import com.android.jidian.client.R;
import com.android.jidian.client.pub.PubFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.FeedbackApi;
import stubserver.UploadApi;

public class FeedBackActivityTest extends AppTest {

    /**
     * Clears the static address first, so a value left from an earlier screen cannot satisfy the
     * wait for this one's fetch.
     */
    private FeedBackActivity open() {
        PubFunction.upload = "";
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        waitUntil(() -> findText("门店服务") != null && !PubFunction.upload.isEmpty());
        return activity;
    }

    @Test
    public void complaintWithTypeTextAndPhotosIsStored() throws Exception {
        loginAs("13800000001");
        FeedBackActivity activity = open();
        // the upload address's host and port
        assertEquals(server.baseUrl(), PubFunction.upload);
        // The type label sits inside its clickable row, so its parent is clicked.
        click((View) findText("门店服务").getParent());
        activity.etContent.setText("店员态度差");
        // A live view of the adapter's list, which grows as uploads return.
        List<String> cells = ((FeedBackImgAdapter) activity.rvImgList.getAdapter()).getData();
        Pictures.fromCamera(activity, activity.rvImgList.getChildAt(0));
        // Each picture is inserted before the add cell, so one photo gives two entries: its URL
        // and the empty add cell.
        waitUntil(() -> cells.size() == 2);
        Pictures.fromAlbum(activity, activity.rvImgList.getChildAt(1));
        waitUntil(() -> cells.size() == 3);
        Pictures.fromCamera(activity, activity.rvImgList.getChildAt(2));
        // picnums is 3: the third photo takes the add cell's place
        waitUntil(() -> !cells.contains(""));
        assertEquals(3, cells.size());
        // Keeps the second and third URLs, the ones left after the first is deleted.
        List<String> kept = new ArrayList<>(cells.subList(1, 3));
        waitUntil(() -> activity.rvImgList.getChildCount() == 3);
        click(activity.rvImgList.getChildAt(0).findViewById(R.id.ivDelete));
        // Deleting below the limit brings the add cell back at the end.
        assertEquals(Arrays.asList(kept.get(0), kept.get(1), ""), cells);

        click(activity.tvSubmit);
        waitUntil(activity::isFinishing);
        assertEquals("投诉已提交", ShadowToast.getTextOfLatestToast());
        FeedbackApi.Complaint complaint = server.state().area(FeedbackApi.class).complaints.get("1").get(0);
        assertEquals("门店服务", complaint.typeName);
        assertEquals("店员态度差", complaint.content);
        assertEquals(kept, complaint.images);
        for (String url : complaint.images) {
            // Each URL maps to a file stored for user 1 named upImg.jpeg, and downloading it
            // returns the same bytes.
            UploadApi.StoredFile file = server.state().area(UploadApi.class).file(server.state().users.get("1"), url);
            assertEquals("upImg.jpeg", file.name);
            assertArrayEquals(file.bytes, Pictures.download(url));
        }
    }

    @Test
    public void complaintIsRefusedWithoutTypeTextOrPhoto() {
        loginAs("13800000001");
        FeedBackActivity activity = open();
        click(activity.tvSubmit);
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());
        click((View) findText("电池").getParent());
        // Text of only spaces counts as empty.
        activity.etContent.setText("   ");
        click(activity.tvSubmit);
        assertEquals("请填写事件说明", ShadowToast.getTextOfLatestToast());
        // The field cuts 120 characters to 100 and warns of the limit with a toast.
        char[] text = new char[120];
        Arrays.fill(text, '电');
        activity.etContent.setText(new String(text));
        assertEquals(100, activity.etContent.length());
        assertEquals("最多输入100个字~", ShadowToast.getTextOfLatestToast());
        click(activity.tvSubmit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // No refused attempt stored a complaint for user 1.
        assertNull(server.state().area(FeedbackApi.class).complaints.get("1"));
    }

    @Test
    public void signedOutNoUploadAddressSoNoPhotoIsSent() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Signed out, the startup requests end with the sign-in toast, two toasts in all, and no
        // upload address is set.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        Pictures.fromCamera(activity, activity.rvImgList.getChildAt(0));
        assertEquals("出错了，请重新选择~", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().area(UploadApi.class).files.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPickedPictureWithoutAFilePathLeavesTheScreenUp() throws Exception {
        FeedBackActivity activity;
        // the server answers nothing while the test holds it: the upload address has not come
        synchronized (server) {
            activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            // With the address still unset, an album pick returned as a content URI without a file
            // path is refused with a toast.
            Pictures.fromAlbumAsContent(activity, activity.rvImgList.getChildAt(0));
            assertEquals("出错了，请重新选择~", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }
}
