/*
 * Static entry points for a pre-login step and a login step that reports back through
 * onLoginAuthSuccessListener, whose success callback carries a login token string.
 */
package com.android.jidian.client.util;

import android.content.Context;

public class JgVerificationLoginAuthManager {

    public static void requestJgVerificationpreLogin(Context context) {
    }


    public static void requestJgVerificationLogin(Context context, onLoginAuthSuccessListener loginAuthSuccessListener) {
    }

    public interface onLoginAuthSuccessListener {
        void loginAuthShowLoading();

        void loginAuthFail();

        void loginAuthSuccess(String loginToken);
    }
}
