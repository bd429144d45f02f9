package com.android.jidian.client.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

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
}
