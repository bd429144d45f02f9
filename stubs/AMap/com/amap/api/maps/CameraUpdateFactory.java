// Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdateFactory), written for this project from its callers; not the
// library's code.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Centres the map on the point at the zoom level (3 to 20; at zoom z the world is 256 * 2^z px wide). */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, Math.max(3f, Math.min(20f, zoom)));
    }
}
