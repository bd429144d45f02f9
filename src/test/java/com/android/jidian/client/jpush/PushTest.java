/*
 * Robolectric tests of push handling. The first test sends push broadcasts to the app's own
 * package and checks that a receiver writes the message extra as a debug line under the
 * "JIGUANG-Example" tag. The second launches TestActivity with a title extra and an alert extra
 * and reads the text it adds to the screen. Broadcasts are only delivered once the main looper is
 * idled, so the log is read after that step.
 */
package com.android.jidian.client.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.jidian.client.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class PushTest extends AppTest {

    @Test
    public void aPushBroadcastReachesTheReceiverWhichLogsItsExtras() {
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .addCategory("com.android.jidian.client")
                .putExtra("cn.jpush.android.MESSAGE", "换电站上新");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // A connection broadcast goes out in the same pass; the assertion below only looks for the
        // message extra, so other lines under the tag do not affect the result.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.CONNECTION")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).addCategory("com.android.jidian.client"));
        // Idling the main looper is what delivers both queued broadcasts; without it the tag has
        // no log entries yet.
        shadowOf(Looper.getMainLooper()).idle();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG-Example")) {
            // The flag is OR-accumulated, so a single matching debug entry is enough and entries
            // of other types or text leave it unchanged.
            logged |= item.type == Log.DEBUG && item.msg.contains("key:cn.jpush.android.MESSAGE, value:换电站上新");
        }
        assertTrue(logged);
    }

    @Test
    public void testActivityShowsTheTitleAndContentItWasSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "套餐提醒")
                .putExtra("cn.jpush.android.ALERT", "您的套餐明天到期");
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The text under test is taken as the last child of the content frame, so it must be the
        // view the activity added most recently.
        TextView text = (TextView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("Title : 套餐提醒  Content : 您的套餐明天到期", text.getText().toString());
    }
}
