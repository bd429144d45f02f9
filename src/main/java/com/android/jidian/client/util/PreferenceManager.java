/*
 * Static wrappers that read and write typed values in one private SharedPreferences file. Each
 * write opens its own editor and calls commit, which blocks until the write ends and returns
 * whether it succeeded. isFirstTime builds a one-shot flag on top of getBoolean and putBoolean
 * under the same key.
 */
package com.android.jidian.client.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceManager {
    /**
     * Every helper shares the "userInfo" file.
     */
    private static SharedPreferences getSharedPreferences(Context mContext) {
        return mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * The first call with a key finds false, stores true and returns true, and every later call
     * returns false. If the same key was set to true through putBoolean elsewhere, the first call
     * already returns false.
     */
    public static boolean isFirstTime(Context context,String key) {
        if(getBoolean(context,key,false)){
            return false;
        }else {

            putBoolean(context,key,true);
            return true;
        }

    }

    public static boolean contains(Context mContext, String key) {
        return getSharedPreferences(mContext).contains(key);
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException rather than
     * returning defValue.
     */
    public static int getInt(Context context, String key, int defValue) {
        return getSharedPreferences(context).getInt(key, defValue);
    }

    /**
     * defValue is never returned: an absent key gives null, and a present one gives its stored
     * int.
     */
    public static Integer getInteger(Context context, String key, Integer defValue){

        if(getSharedPreferences(context).contains(key)){
            // The key is stored, so the default is never used; a null one must not be unboxed.
            return getSharedPreferences(context).getInt(key, 0);
        }else {
            return null;
        }


    }

    public static boolean putInt(Context context, String key, int value) {
        Editor editor = getSharedPreferences(context).edit();
        editor.putInt(key, value);
        // Each put commits on its own, so writing several keys takes one disk write per key.
        return editor.commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSharedPreferences(context).getLong(key, defValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        Editor editor = getSharedPreferences(context).edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSharedPreferences(context).getString(key, defValue);
    }

    public static boolean putString(Context context, String key, String value) {
        Editor editor = getSharedPreferences(context).edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Removing a key that is absent still commits and returns the commit result.
     */
    public static boolean remove(Context context, String key) {
        Editor editor = getSharedPreferences(context).edit();
        editor.remove(key);
        return editor.commit();
    }
}
