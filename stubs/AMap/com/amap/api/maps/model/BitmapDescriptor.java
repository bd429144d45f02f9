// Stand-in for the AMap map SDK (com.amap.api.maps.model.BitmapDescriptor), written for this project from its callers; not the
// library's code.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker's image. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image, or null when there was none (the marker then shows as a dot). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
