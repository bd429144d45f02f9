package com.android.jidian.client.util.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

/**
 * Where pictures are taken to, and their scaling and cropping before an upload.
 */
public class PictureUtil {

    /**
     * The app's cache folder: the external one when storage is mounted, else the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return (dir != null ? dir : context.getCacheDir()).getPath();
    }

    public static File getCacheFile(Context context, String name) {
        return new File(getDiskCacheDir(context), name);
    }

    /**
     * Keeps the camera's output file in a screen's saved state: the system may rebuild the screen
     * while the camera is open.
     */
    public static void keepCameraFile(Bundle outState, File cameraFile) {
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    /**
     * The camera's output file kept by keepCameraFile, or null.
     */
    public static File keptCameraFile(Bundle savedInstanceState) {
        String path = savedInstanceState == null ? null : savedInstanceState.getString("cameraFile");
        return path == null ? null : new File(path);
    }

    /**
     * The largest power of two that keeps both sides of the decoded picture at least the asked
     * size (options holds the picture's bounds).
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The centred square of the picture.
     */
    public static Bitmap cropToSquare(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }
}
