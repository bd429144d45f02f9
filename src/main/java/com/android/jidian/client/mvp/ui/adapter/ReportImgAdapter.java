package com.android.jidian.client.mvp.ui.adapter;

import com.android.jidian.client.mvp.ui.activity.feedBack.FeedBackImgAdapter;

/**
 * The report's picture grid: the same cells as the complaint's.
 */
public class ReportImgAdapter extends FeedBackImgAdapter {
}
