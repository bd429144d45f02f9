/*
 * Serves fragment pages and tab titles from the list and array held as given, both read by
 * position. The page count comes from the fragments alone, so titles needs at least as many
 * entries, or getPageTitle throws.
 */
package com.android.jidian.client.widgets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles, matched by index.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public ViewPagerAdapter(FragmentManager manager, List<Fragment> fragments, String[] titles) {
        // With this behaviour only the page on screen has its fragment resumed; the other pages
        // stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
