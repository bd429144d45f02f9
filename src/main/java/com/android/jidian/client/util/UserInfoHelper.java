/*
 * A single instance, built lazily, reads and writes each user field as a string through get and
 * set. Both map a missing key and a null value to "", so callers never get null back. Writes use
 * apply, so reads made later in the process see them at once while the disk write happens in the
 * background. clear removes only the user keys, including "real_name", which no setter here
 * writes.
 */
package com.android.jidian.client.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.jidian.client.MyApplication;

/**
 * The logged-in user, kept in the "userInfo" preferences. The uid is "" while logged out.
 */
public class UserInfoHelper {
    /**
     * Built on the first getInstance call from the application context, then kept for the life of
     * the process.
     */
    private static UserInfoHelper instance;
    private final SharedPreferences preferences;

    private UserInfoHelper(Context context) {
        preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances over the same
     * preferences.
     */
    public static synchronized UserInfoHelper getInstance() {
        if (instance == null) {
            instance = new UserInfoHelper(MyApplication.getContext());
        }
        return instance;
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // Passing null stores "", which reads back the same as a field that was never set.
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getUid() {
        return get("uid");
    }

    public void setUid(String uid) {
        set("uid", uid);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public String getPhone() {
        return get("phone");
    }

    public void setPhone(String phone) {
        set("phone", phone);
    }

    /**
     * "1" once the real-name authentication has passed.
     */
    public String getAuth() {
        return get("auth");
    }

    public void setAuth(String auth) {
        set("auth", auth);
    }

    public String getLianlianAgreement() {
        return get("lianlianAgreement");
    }

    public void setLianlianAgreement(String agreement) {
        set("lianlianAgreement", agreement);
    }

    /**
     * Logs out: forgets the user but keeps the app's own settings in the same file.
     */
    public void clear() {
        // One editor and one apply, so all the removals are stored together.
        preferences.edit().remove("uid").remove("token").remove("phone").remove("auth")
                .remove("lianlianAgreement").remove("real_name").apply();
    }
}
