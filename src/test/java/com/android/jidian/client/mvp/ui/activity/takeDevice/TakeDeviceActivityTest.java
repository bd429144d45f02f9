/*
 * Checks the pickup store screen against the stub server. Opened with a position, it lists three
 * stores nearest first, with distances. Each store's row offers navigation, which is refused until
 * a map app is installed and then offers only the installed app, and a call that dials the store's
 * number. Without a position a toast asks for location and the list stays empty, and loading more
 * leaves the three stores as they are.
 */
package com.android.jidian.client.mvp.ui.activity.takeDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.util.MapUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.android.jidian.client.mvp.ui.activity.deviceList.DeviceListActivityTest.text;

/**
 * Pickup stores: nearest first, navigation in an installed map app, a call.
 */
@Config(qualifiers = "h800dp")
public class TakeDeviceActivityTest extends AppTest {

    private TakeDeviceActivity open(String lat, String lng) {
        // Opens the store list at the given position; null coordinates mean no location.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeDeviceActivity.class).putExtra("lat", lat).putExtra("lng", lng);
        return Robolectric.buildActivity(TakeDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void storesNearestFirstWithNavigationAndACall() {
        loginAs("13800000001");
        TakeDeviceActivity activity = open("39.9219", "116.4431");
        // Three rows are counted as laid-out children, which the tall 800dp screen set by the
        // class's config leaves room for.
        waitUntil(() -> activity.rvList.getChildCount() == 3);
        View nearest = activity.rvList.getChildAt(0);
        assertEquals("朝阳门店", text(nearest, R.id.tvStoreName));
        // The nearest store lies at 39.9087, 116.4605, as the navigation below shows: about 1.47
        // km south and 1.49 km east of 39.9219, 116.4431, some 2.09 km in all.
        assertEquals("距离:2.09KM", text(nearest, R.id.tvDistance));
        assertEquals("东城门店", text(activity.rvList.getChildAt(1), R.id.tvStoreName));
        assertEquals("海淀门店", text(activity.rvList.getChildAt(2), R.id.tvStoreName));

        click(nearest.findViewById(R.id.llGuide));
        // With no map app installed, navigation is refused.
        assertEquals("请先安装高德、百度或腾讯地图", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = MapUtil.PN_GAODE_MAP;
        // Installing only the Gaode package makes the chooser offer just that app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(nearest.findViewById(R.id.llGuide));
        waitUntil(() -> view(R.id.btn_open_GaoDe_map) != null);
        assertEquals(null, view(R.id.btn_open_Baidu_map));
        click(view(R.id.btn_open_GaoDe_map));
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapUtil.PN_GAODE_MAP, navigation.getPackage());
        // The destination passed to the map app is the store's coordinates.
        assertTrue(navigation.getDataString().contains("dlat=39.9087&dlon=116.4605"));

        click(nearest.findViewById(R.id.llCall));
        // Call shows a dialog with the store's number, and its call button dials it through a tel:
        // intent.
        assertNotNull(findText("01085550001"));
        click(findText("呼叫"));
        assertEquals("tel:01085550001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutALocationNoStoresAreListed() {
        loginAs("13800000001");
        TakeDeviceActivity activity = open(null, null);
        // Without coordinates, a toast asks to turn on location and the list stays empty.
        waitUntil(() -> "请开启定位后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.rvList.getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreStoresEnds() {
        loginAs("13800000001");
        TakeDeviceActivity activity = open("39.9219", "116.4431");
        waitUntil(() -> activity.rvList.getChildCount() == 3 && activity.refreshLayout.getState() == RefreshState.None);
        // Loading more after the first page returns to idle and still lists three stores.
        activity.refreshLayout.autoLoadMore();
        waitUntil(() -> activity.refreshLayout.getState() == RefreshState.None);
        assertEquals(3, activity.rvList.getAdapter().getItemCount());
    }
}
