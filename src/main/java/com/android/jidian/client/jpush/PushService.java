package com.android.jidian.client.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service's place in the app; it offers no binding.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
