package com.android.jidian.client.mvp.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {

    @Test
    public void firstRunAsksConsentOnceThenShowsTheTabs() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> findText("同意") != null);
        click(findText("同意"));
        MainActivity activity = first.get();
        assertTrue(activity.footTextViewList.get(0).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoginView).getVisibility());
        first.pause().stop().destroy();

        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> findText("手机号登录") != null);
        assertNull(findText("不同意"));
    }

    @Test
    public void declinedTwiceLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> findText("不同意") != null);
        click(findText("不同意"));
        waitUntil(() -> findText("不同意") != null);
        click(findText("不同意"));
        assertTrue(activity.isFinishing());
        assertNotNull(activity);
    }
}
