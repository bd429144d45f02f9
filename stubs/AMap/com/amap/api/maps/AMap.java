// Stand-in for the AMap map SDK (com.amap.api.maps.AMap), written for this project from its callers; not the
// library's code.
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its markers and its camera (centre and zoom, Web Mercator projection).
 * Changes redraw the view at once; camera moves are not animated.
 */
public final class AMap {

    /** Told of a tap on a marker; the return value says whether the tap was handled. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** The markers that lie within the view's bounds. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) {
            PointF p = toScreen(m.getPosition());
            if (p != null && p.x >= 0 && p.y >= 0 && p.x <= view.getWidth() && p.y <= view.getHeight()) shown.add(m);
        }
        return shown;
    }

    List<Marker> markers() {
        return markers;
    }

    OnMarkerClickListener markerClickListener() {
        return markerClickListener;
    }

    /** The point's place in the view, in pixels; null for a marker without a position. */
    PointF toScreen(LatLng point) {
        if (point == null) return null;
        double scale = 256 * Math.pow(2, zoom);
        return new PointF((float) ((worldX(point) - worldX(target)) * scale + view.getWidth() / 2.0),
                (float) ((worldY(point) - worldY(target)) * scale + view.getHeight() / 2.0));
    }

    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double worldY(LatLng p) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, p.latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
