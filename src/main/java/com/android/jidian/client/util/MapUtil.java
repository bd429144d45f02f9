/*
 * Launches a route to a named place in one of three map apps, each through its own URI scheme
 * aimed at that app's package. isInstalled probes the package manager and backs the three
 * installed checks. showNavigationDialog uses those checks to show a toast and stop when no app is
 * present, and otherwise shows SelectNavigationModeDialog, whose buttons call back into the
 * matching open method. Coordinates go into the URI as unparsed strings, while the place name is
 * URI-encoded.
 */
package com.android.jidian.client.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.android.jidian.client.mvp.ui.dialog.SelectNavigationModeDialog;
import com.android.jidian.client.widgets.MyToast;

/**
 * Navigation to a place in the installed map apps (AMap, Baidu, Tencent), by their URI schemes;
 * coordinates are GCJ-02, as the service's are.
 */
public class MapUtil {
    /**
     * Each package name is both the target of open's explicit intent and the name isInstalled
     * probes.
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstalled(context, PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the manager cannot see, which is
     * read as not installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Lets the user pick one of the installed map apps to navigate to the place.
     */
    public static void showNavigationDialog(Context context, FragmentManager manager, String name, String lat, String lng) {
        // All three are checked first, so the dialog is never shown with every button hidden; the
        // toast asks the user to install one of the apps.
        if (!isGdMapInstalled(context) && !isBaiduMapInstalled(context) && !isTencentMapInstalled(context)) {
            MyToast.showTheToast(context, "请先安装高德、百度或腾讯地图");
            return;
        }
        SelectNavigationModeDialog.newInstance(name, lat, lng).show(manager, "navigation");
    }

    public static void openGaoDeNavi(Context context, String name, String lat, String lng) {
        // Example: name "A B", lat 30.1 and lng 120.2 give dlat=30.1&dlon=120.2&dname=A%20B. dev=0
        // and t=0 are always passed as written.
        open(context, PN_GAODE_MAP, "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    public static void openBaiduNavi(Context context, String name, String lat, String lng) {
        // Name and coordinates share one destination value, joined by |. coord_type=gcj02 declares
        // the datum of the coordinates.
        open(context, PN_BAIDU_MAP, "baidumap://map/direction?destination=name:" + Uri.encode(name) + "|latlng:" + lat + "," + lng
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void openTencentNavi(Context context, String name, String lat, String lng) {
        // The name goes into to and the coordinates into tocoord as lat,lng.
        open(context, PN_TENCENT_MAP, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + context.getPackageName());
    }

    private static void open(Context context, String packageName, String uri) {
        // setPackage restricts the intent to that app. If the app is missing, startActivity throws
        // ActivityNotFoundException, which only the earlier installed checks guard against.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName));
    }
}
