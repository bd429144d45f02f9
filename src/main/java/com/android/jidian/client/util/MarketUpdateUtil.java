/*
 * Opens this app's page in an installed vendor app store. Five store packages are checked in a
 * fixed order: isHUAWEIInstalled, isOPPOInstalled, isVIVOInstalled, isXiaoMiInstalled, then
 * isQQDownloaderInstalled. startMarket opens the first store it finds, and hasAnyMarket runs the
 * same checks without opening anything. Each check goes through checkAppInstalled, which lists
 * launcher activities and matches their package name.
 */
package com.android.jidian.client.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public class MarketUpdateUtil {

    public final static String URI_FOR_XIAOMI = "mimarket://details?id=";
    public final static String URI_FOR_TECENT = "tmast://appdetails?pname=";
    public final static String URI_FOR_OPPO = "oppomarket://details?packagename=";
    public final static String URI_FOR_VIVO = "vivomarket://details?id=";
    public final static String URI_FOR_HUWWEI = "appmarket://details?id=";

    public final static String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
    public final static String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
    public final static String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
    public final static String VIVO_PACKAGE_NAME = "com.bbk.appstore";
    public final static String OPPO_PACKAGE_NAME = "com.oppo.market";

    /**
     * If several stores are installed, the first in the chain wins. The result is true as soon as
     * a store is detected, even if starting it fails, because the open helpers catch
     * ActivityNotFoundException and do not report it.
     */
    public static boolean startMarket(Context context) {
        if (context == null) {
            return false;
        }
        if (isHUAWEIInstalled(context)) {
            openMarket(context, URI_FOR_HUWWEI);
            return true;
        } else if (isOPPOInstalled(context)) {
            openMarket(context, URI_FOR_OPPO);
            return true;
        } else if (isVIVOInstalled(context)) {
            openMarket(context, URI_FOR_VIVO);
            return true;
        } else if (isXiaoMiInstalled(context)) {
            // This branch ignores the URI passed in and opens a market search for a fixed query
            // rather than a details page.
            openXiaoMiMarket(context, URI_FOR_XIAOMI);
            return true;
        } else if (isQQDownloaderInstalled(context)) {
            openMarket(context, URI_FOR_TECENT);
            return true;
        }

        return false;
    }

    /**
     * Returns true exactly when startMarket would pick a store, since both use the same checks in
     * the same order.
     */
    public static boolean hasAnyMarket(Context context) {
        if (context == null) {
            return false;
        }
        if (isHUAWEIInstalled(context)) {
            return true;
        } else if (isOPPOInstalled(context)) {
            return true;
        } else if (isVIVOInstalled(context)) {
            return true;
        } else if (isXiaoMiInstalled(context)) {
            return true;
        } else if (isQQDownloaderInstalled(context)) {
            return true;
        }

        return false;
    }

    private static void openXiaoMiMarket(Context context, String URL) {
        // The generic market scheme is resolved by whatever app handles it, which is not
        // necessarily the store that was detected.
        Uri uri = Uri.parse("market://search?q=电投绿通");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转外部应用需要捕获异常，否则可能出现崩溃
     *
     * @param context
     */
    private static void openMarket(Context context, String URL) {
        Uri uri = Uri.parse(URL + "com.android.jidian.client");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // No FLAG_ACTIVITY_NEW_TASK is set, and only ActivityNotFoundException is caught, so
            // the context passed should be an Activity.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isQQDownloaderInstalled(Context context) {
        return checkAppInstalled(context, TENCENT_PACKAGE_NAME);
    }

    public static boolean isXiaoMiInstalled(Context context) {
        return checkAppInstalled(context, XIAOMI_PACKAGE_NAME);
    }

    public static boolean isOPPOInstalled(Context context) {
        return checkAppInstalled(context, OPPO_PACKAGE_NAME);
    }

    public static boolean isVIVOInstalled(Context context) {
        return checkAppInstalled(context, VIVO_PACKAGE_NAME);
    }

    public static boolean isHUAWEIInstalled(Context context) {
        return checkAppInstalled(context, HUAWEI_PACKAGE_NAME);
    }

    private static boolean checkAppInstalled(Context context, String pkgName) {
        // All five package constants are non-empty, so this guard only matters for other callers.
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> list = packageManager.queryIntentActivities(mainIntent, 0);
        for (ResolveInfo info : list) {
            ActivityInfo activityInfo = info.activityInfo;
            // A single entry without activityInfo ends the whole scan with false; later entries
            // are not checked.
            if (activityInfo == null) {
                return false;
            }

            if (pkgName.equals(activityInfo.applicationInfo.packageName)) {
                Log.d("tester0513", "pkgName: " + pkgName);
                Log.d("tester0513", "checkAppInstalled: " + activityInfo.applicationInfo.packageName);
                return true;
            }
        }
        return false;
    }
}
