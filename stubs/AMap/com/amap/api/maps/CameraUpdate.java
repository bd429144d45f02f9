// Stand-in for the AMap map SDK (com.amap.api.maps.CameraUpdate), written for this project from its callers; not the
// library's code.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera move: the centre and the zoom level. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
