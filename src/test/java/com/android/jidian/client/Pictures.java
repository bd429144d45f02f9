package com.android.jidian.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The camera and the album as the tests play them: a tapped picture cell offers both; the camera
 * writes a picture to the address the screen handed it, the album hands back a picked picture file.
 */
public final class Pictures {

    private static void write(OutputStream out, int width, int height) throws IOException {
        try (OutputStream o = out) {
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", o);
        }
    }

    private static void choose(View cell, int item) {
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    public static void fromCamera(Activity activity, View cell) throws IOException {
        fromCamera(activity, () -> choose(cell, 0));
    }

    public static void fromAlbum(Activity activity, View cell) throws IOException {
        fromAlbum(activity, () -> choose(cell, 1));
    }

    /**
     * The camera, after choice has picked it on the screen.
     */
    public static void fromCamera(Activity activity, Runnable choice) throws IOException {
        shadowOf(activity).receiveResult(shoot(activity, choice).intent, Activity.RESULT_OK, null);
    }

    /**
     * The camera takes its picture, after choice has picked it on the screen, and is not back yet.
     */
    public static ShadowActivity.IntentForResult shoot(Activity activity, Runnable choice) throws IOException {
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        choice.run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(activity.getContentResolver().openOutputStream(output), 800, 600);
        return started;
    }

    /**
     * The album, after choice has picked it on the screen.
     */
    public static void fromAlbum(Activity activity, Runnable choice) throws IOException {
        choice.run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        File picked = File.createTempFile("picked", ".jpg");
        write(new FileOutputStream(picked), 600, 900);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * The album as an app that hands back a content address of its own, with no file path to read.
     */
    public static void fromAlbumAsContent(Activity activity, View cell) throws IOException {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        choose(cell, 1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        write(new FileOutputStream(picked), 600, 900);
        Uri content = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider", picked);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(content));
    }

    /**
     * The bytes that an address serves.
     */
    public static byte[] download(String url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }
}
