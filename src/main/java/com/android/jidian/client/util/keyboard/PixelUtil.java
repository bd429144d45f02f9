package com.android.jidian.client.util.keyboard;

import android.content.res.Resources;

/**
 * Pixel and dip conversions on the device's screen density.
 */
public class PixelUtil {

    public static float toDIPFromPixel(float pixel) {
        return pixel / Resources.getSystem().getDisplayMetrics().density;
    }
}
