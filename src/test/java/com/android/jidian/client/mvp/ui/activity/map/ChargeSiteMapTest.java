/*
 * Opens the charge-site map from the third tab of the main screen and checks the markers it draws
 * and what its two buttons do; a second test opens it with no location at all. The first test sets
 * consent, location grants and a GPS fix before building MainActivity. It then waits for the tab's
 * list and builds the map screen from the intent that the map panel launches. Markers are read
 * back from the AMap, and their attached data is read with batteries.
 */
package com.android.jidian.client.mvp.ui.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.util.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChargeSiteMapTest extends AppTest {

    /**
     * Each site marker carries its DataBean as the marker object; this lists the battery count of
     * each cabinet in the bean's order, so a site with two cabinets gives two entries.
     */
    private static List<String> batteries(Marker marker) {
        List<String> counts = new ArrayList<>();
        for (ChargeSiteMapBean.DataBean.ListBean cabinet : ((ChargeSiteMapBean.DataBean) marker.getObject()).getList()) {
            counts.add(cabinet.getBattery_num());
        }
        return counts;
    }

    @Test
    public void theMapPanelShowsTheSitesNearTheUserWithTheirBatteries() {
        PreferenceManager.putBoolean(RuntimeEnvironment.getApplication(), "splashAgree", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.909);
        location.setLongitude(116.397);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.p_3));
        // Two rows in the tab's list show that the sites have loaded before the map panel is
        // tapped.
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.rvList)).getChildCount() == 2);
        click(main.findViewById(R.id.mapPanel));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChargeSiteMap map = Robolectric.buildActivity(ChargeSiteMap.class, intent).setup().get();
        AMap amap = map.mapView.getMap();
        // Four markers means the user's position plus three sites.
        waitUntil(() -> amap.getMapScreenMarkers().size() == 4);
        // the user, then the sites within 5 km, nearest first, with their cabinets' batteries
        List<Marker> markers = amap.getMapScreenMarkers();
        assertNull(markers.get(0).getTitle());
        assertEquals("天安门东换电站", markers.get(1).getTitle());
        assertEquals(Arrays.asList("8"), batteries(markers.get(1)));
        assertEquals("东单换电站", markers.get(2).getTitle());
        assertEquals(Arrays.asList("6", "3"), batteries(markers.get(2)));
        assertEquals("西单换电站", markers.get(3).getTitle());
        // For the third site, the test checks only that an icon was drawn.
        assertNotNull(markers.get(3).getIcon().getBitmap());

        // l_1 brings the map back to the user
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(31.23, 121.473), 13));
        assertTrue(amap.getMapScreenMarkers().isEmpty());
        click(map.l_1);
        assertEquals(4, amap.getMapScreenMarkers().size());
        // l_2 reloads the sites
        server.state().seed.getAsJsonArray("sites").get(1).getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().addProperty("battery_num", "5");
        click(map.l_2);
        waitUntil(() -> batteries(amap.getMapScreenMarkers().get(1)).equals(Arrays.asList("5")));
    }

    @Test
    public void withoutALocationTheMapSaysSoAndShowsNoSites() {
        // Built without consent, grants or a fix, the map shows a toast saying location is off.
        ChargeSiteMap map = Robolectric.buildActivity(ChargeSiteMap.class, new Intent()).setup().get();
        waitUntil(() -> "请开启定位后重试".equals(ShadowToast.getTextOfLatestToast()));
        // l_1 has no user position to return to, so it draws nothing.
        click(map.l_1);
        assertTrue(map.mapView.getMap().getMapScreenMarkers().isEmpty());
    }
}
