package com.android.jidian.client.mvp.ui.activity.cash;


import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.jidian.client.AppTest;
import com.contrarywind.view.WheelView;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;


/**
 * Base of the wallet tests: the seeded user signed in, and the wheels turned by a finger.
 */
public abstract class WalletTest extends AppTest {

    @Before
    public void signIn() {
        loginAs("13800000001");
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
