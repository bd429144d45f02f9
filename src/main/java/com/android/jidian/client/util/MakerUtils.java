/*
 * Draws inflated layout views into bitmaps and wraps them as AMap marker icons: one for the local
 * position, and one for a group of charge site entries. Both methods run the same steps. They
 * inflate the layout with no parent, measure it with unspecified specs, lay it out at its measured
 * size, and then read the drawing cache as the bitmap.
 */
package com.android.jidian.client.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;

import java.util.List;

public class MakerUtils {

    public  BitmapDescriptor localMarker(Context context) {
        View localMarkerView =  LayoutInflater.from(context).inflate(R.layout.activity_charge_site_map_loacal_view, null);
        // A spec of 0 with UNSPECIFIED lets the parentless view report its own natural size, which
        // the layout call below then applies.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        localMarkerView.measure(w, h);
        // A view that has never been laid out has zero size and yields no drawing cache bitmap, so
        // this call has to come before buildDrawingCache.
        localMarkerView.layout(0, 0, localMarkerView.getMeasuredWidth(), localMarkerView.getMeasuredHeight());
        localMarkerView.setDrawingCacheEnabled(true);
        localMarkerView.buildDrawingCache();
        Bitmap  bitmap = localMarkerView.getDrawingCache();

       return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public  BitmapDescriptor chargeSiteMarker(Activity activity, List<ChargeSiteMapBean.DataBean.ListBean> list) {
        // For an empty list, the total is 0 and the count is 0, so the marker shows "0" and the
        // count badge stays as the layout defines it.
        int entryCount = list.size();
        int batteryTotal = 0;

        for (int i = 0; i < list.size(); i++) {
            // getBattery_num is a string parsed per entry, and a null or non-numeric value throws
            // NumberFormatException out of this method. For example, entries "3" and "5" put 8 in
            // t_1 and 2 in t_2.
            batteryTotal = batteryTotal + Integer.parseInt(list.get(i).getBattery_num());
        }
        View markerView =  LayoutInflater.from(activity).inflate(R.layout.activity_charge_site_map_marker_view, null);
        TextView t_1 = markerView.findViewById(R.id.t_1);
        TextView t_2 = markerView.findViewById(R.id.t_2);
        RelativeLayout l_2 = markerView.findViewById(R.id.l_2);

        t_1.setText(batteryTotal + "");

        // With a single entry, l_2 keeps the visibility set in the layout; only groups of two or
        // more show the entry count.
        if (entryCount > 1) {
            t_2.setText(entryCount + "");
            l_2.setVisibility(View.VISIBLE);
        }

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        markerView.measure(w, h);
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
        markerView.setDrawingCacheEnabled(true);
        markerView.buildDrawingCache();
        Bitmap  bitmap = markerView.getDrawingCache();
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
