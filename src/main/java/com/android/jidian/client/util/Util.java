package com.android.jidian.client.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class Util {

    /**
     * Whether the activity on top of the app's task has this simple class name.
     */
    public static boolean isTopActivity(String name, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top != null && name.equals(top.getClassName().substring(top.getClassName().lastIndexOf('.') + 1));
    }

    /**
     * A link to another host than the page's own is handed to an app outside (with none, it is not
     * followed), away from the page's JavaScript bridge. Whether the link was such a one.
     */
    public static boolean openElsewhere(Activity activity, String pageUrl, String url) {
        if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(pageUrl).getHost())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app opens it
        }
        return true;
    }
}
