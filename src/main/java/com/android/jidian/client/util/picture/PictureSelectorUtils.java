package com.android.jidian.client.util.picture;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Gets a picture from the camera or the album; it comes back to the activity's onActivityResult.
 */
public class PictureSelectorUtils {
    public static final int TAKE_PHOTO_FROM_CAMERA = 101;
    public static final int TAKE_PHOTO_FROM_ALBUM = 102;

    /**
     * The camera writes the picture to output and returns under requestCode.
     */
    public static void addPhotoByCamera(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user choose: the camera (writes to output, returns under TAKE_PHOTO_FROM_CAMERA) or
     * the album (the picked picture's Uri returns under TAKE_PHOTO_FROM_ALBUM). type is the
     * caller's kind of picture; the results come back under these two codes whatever it is.
     */
    public static void addPhotoByCameraAndAlbum(Activity activity, Uri output, int type) {
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
            if (which == 0) {
                addPhotoByCamera(activity, output, TAKE_PHOTO_FROM_CAMERA);
            } else {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), TAKE_PHOTO_FROM_ALBUM);
            }
        }).show();
    }
}
