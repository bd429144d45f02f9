package com.android.jidian.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;
import stubserver.State;
import stubserver.StubServer;

/**
 * Base of the tests: the app against the in-process stub server, reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.get();
        server.reset();
        // What outlives a test in this JVM starts anew: the bus, the kept user's preferences, the
        // click debouncing (its re-enable may have been left in an old looper), and BasePopup,
        // started for this test's application as its manifest provider starts it on a device.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(UserInfoHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    /**
     * An answer still on its way when a test ends would be run by the next test's looper before that
     * test's application exists: this test's looper takes it, until none has come for 100 ms.
     */
    @After
    public void takeLateAnswers() throws InterruptedException {
        for (int quiet = 0; quiet < 5; ) {
            Thread.sleep(20);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * Runs the main looper, letting its clock go on (animations, delays), until the condition holds
     * (replies arrive on other threads).
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs a seeded or new user in as the app would keep them after a login.
     */
    protected State.User loginAs(String phone) {
        State.User user = server.state().userByPhone(phone);
        if (user == null) {
            user = server.state().register(phone);
        }
        String token = server.state().newToken();
        user.tokens.add(token);
        UserInfoHelper.getInstance().setUid(user.id);
        UserInfoHelper.getInstance().setToken(token);
        UserInfoHelper.getInstance().setPhone(user.phone);
        UserInfoHelper.getInstance().setAuth(user.idAuth);
        PreferenceManager.putString(RuntimeEnvironment.getApplication(), "real_name", user.realName);
        return user;
    }

    /**
     * The root views of all windows shown now: activities, dialogs and popups.
     */
    protected List<View> windows() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return new ArrayList<>(views);
    }

    /**
     * The shown view with this text, in any window, or null.
     */
    protected TextView findText(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = findText(roots.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown view with this id in any window (popups included), or null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = view(roots.get(i), id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static View view(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = view(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
