// Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptorFactory), written for this project from its callers; not the
// library's code.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Makes marker images. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** Keeps a copy of the bitmap, so the caller may reuse or recycle its own (e.g. a drawing cache). */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        if (bitmap == null) return new BitmapDescriptor(null);
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return new BitmapDescriptor(bitmap.copy(config, false));
    }
}
