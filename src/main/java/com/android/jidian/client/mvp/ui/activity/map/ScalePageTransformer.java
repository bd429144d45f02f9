/*
 * Scales each page by its distance from the centre, capped at one page width. Position 0 gives
 * scale 1 and alpha 1, ±0.5 gives 0.925 and 0.75, and 1 or further gives 0.85 and 0.5, with alpha
 * changed only when fade is on.
 */
package com.android.jidian.client.mvp.ui.activity.map;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery pages: the side pages shrink (and fade when asked) as they leave the centre.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final boolean fade;

    public ScalePageTransformer(boolean fade) {
        this.fade = fade;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (fade) {
            page.setAlpha(1f - 0.5f * offset);
        }
    }
}
