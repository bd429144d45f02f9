/*
 * Brings the app to its fourth tab as a given user and offers helpers that tap within that tab and
 * read back the activities it launches. openMineTab must run first, because it sets main and tab,
 * which clickTab, clickTool and started all use.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.android.jidian.client.AppTest;
import com.android.jidian.client.R;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.util.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Base of the mine tab's tests: the app past its consent on its fourth tab.
 */
public abstract class MineTabTest extends AppTest {
    protected MainActivity main;
    protected MainUserFragment tab;

    /**
     * Opens the fourth tab, signed in as phone (null: signed out), once it shows the user.
     */
    protected void openMineTab(String phone) {
        // The consent flag and the location grants are set before MainActivity is built, so that
        // its start-up sees them.
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.putBoolean(app, "splashAgree", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (phone != null) {
            // Signing in before the build lets the tab load this user's data the first time it
            // shows.
            loginAs(phone);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.p_4));
        tab = mineTab();
        // Only a signed-in tab fills the tools list; signed out, the list stays empty and this
        // wait would never end.
        if (phone != null) {
            waitUntil(() -> tab.rv_mine_tools.findViewHolderForAdapterPosition(0) != null);
        }
        // Drops the launches made during setup, so started() in a test returns only what that
        // test's own taps start.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * The mine tab that the app shows now.
     */
    protected MainUserFragment mineTab() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainUserFragment) {
                return (MainUserFragment) fragment;
            }
        }
        // Null when no MainUserFragment is attached.
        return null;
    }

    protected void clickTab(int id) {
        click(tab.requireView().findViewById(id));
    }

    protected void clickTool(int position) {
        // Throws if the row at this position is not laid out.
        click(tab.rv_mine_tools.findViewHolderForAdapterPosition(position).itemView);
    }

    protected Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    protected static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies until read returns -1 at the end of the stream; because the buffer is not
            // empty, a read never returns 0 before then.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
