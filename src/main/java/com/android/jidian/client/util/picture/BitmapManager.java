package com.android.jidian.client.util.picture;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes pictures to files.
 */
public class BitmapManager {

    /**
     * Writes the bitmap to file as a JPEG (no bitmap: the file is removed, so that no older picture
     * is sent in its place).
     */
    public static void saveBitmapFile(File file, Bitmap bitmap) {
        if (bitmap == null) {
            file.delete();
            return;
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
