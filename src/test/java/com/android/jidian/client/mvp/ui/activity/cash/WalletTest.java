package com.android.jidian.client.mvp.ui.activity.cash;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.util.UserInfoHelper;
import com.contrarywind.view.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupInitializer;
import razerdp.basepopup.BasePopupSDK;

/**
 * Base of the wallet tests: the seeded user signed in (and out again after the test, as the
 * helper's state outlives it), no sticky event left by another test, and
 * BasePopup started for this test's application as its manifest provider starts it on a device
 * (its dialogs made with the application context find their activity through it).
 */
public abstract class WalletTest extends AppTest {

    @Before
    public void signIn() {
        EventBus.getDefault().removeAllStickyEvents();
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        loginAs("13800000001");
    }

    @After
    public void signOut() {
        UserInfoHelper.getInstance().clear();
    }

    /**
     * Like waitUntil, and lets the main looper's clock run on, so that delayed work (the pull
     * to refresh's start and animation) happens.
     */
    protected void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shown view with this id in any window (popups included), or null.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        for (View root : windows()) {
            View found = view(root, id);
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

    /**
     * The wheels under the view, in layout order.
     */
    protected static List<WheelView> wheels(View view) {
        List<WheelView> found = new ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Drags the wheel far up (to its last item) or down (to its first) with the finger.
     */
    protected void turn(WheelView wheel, boolean toLast) {
        long now = SystemClock.uptimeMillis();
        float to = toLast ? -10000 : 10000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, to, 0));
    }
}
