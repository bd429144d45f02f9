// Stand-in for the AMap map SDK (com.amap.api.maps.MapView), written for this project from its callers; not the
// library's code.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A map view without map tiles: it draws its AMap's markers on a plain background, each as its
 * icon (bottom centre on the point) or as a dot, with its title under it. A tap on a marker's icon
 * or within 24dp of its point goes to the map's OnMarkerClickListener. The activity forwards its
 * lifecycle to onCreate / onResume / onPause / onDestroy / onSaveInstanceState; the camera
 * survives a restart.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "amap.camera.lat", KEY_LNG = "amap.camera.lng", KEY_ZOOM = "amap.camera.zoom";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * dp);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(KEY_LAT, map.target.latitude);
        outState.putDouble(KEY_LNG, map.target.longitude);
        outState.putFloat(KEY_ZOOM, map.zoom);
    }

    /** Nothing runs in the background here, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing runs in the background here, so there is nothing to pause. */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers()) {
            PointF p = map.toScreen(marker.getPosition());
            if (p == null) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setColor(0xFF2D7FF9);
                canvas.drawCircle(p.x, p.y, 6 * dp, paint);
            }
            if (marker.getTitle() != null) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(marker.getTitle(), p.x, p.y + 18 * dp, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || map.markerClickListener() == null) {
            return super.onTouchEvent(event);
        }
        Marker nearest = null;
        double best = 24 * dp;
        for (Marker marker : map.markers()) {
            PointF p = map.toScreen(marker.getPosition());
            if (p == null) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            boolean onIcon = icon != null && Math.abs(event.getX() - p.x) <= icon.getWidth() / 2f
                    && event.getY() <= p.y && event.getY() >= p.y - icon.getHeight();
            double d = onIcon ? 0 : Math.hypot(p.x - event.getX(), p.y - event.getY());
            if (d <= best) {
                best = d;
                nearest = marker;
            }
        }
        return nearest != null ? map.markerClickListener().onMarkerClick(nearest) : true;
    }
}
