/*
 * Shows a popup with a swipeable gallery of image pages, one page per entry in the bean's list.
 * Each page loads its image with Glide. Tapping the image opens CommonFindActivity with the
 * entry's title and jump_to url, and the page's close icon closes the popup. The pages are handed
 * to ChargeSiteMapViewPagerAdapter and laid out with ScalePageTransformer.
 */
package com.android.jidian.client.mvp.ui.dialog.mainAdv;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.AdvicesNumsV3Bean;
import com.android.jidian.client.mvp.ui.activity.H5.commonfind.CommonFindActivity;
import com.android.jidian.client.mvp.ui.activity.map.ChargeSiteMapViewPagerAdapter;
import com.android.jidian.client.mvp.ui.activity.map.ScalePageTransformer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class MainAdvDialog extends BasePopupWindow {

    private MainAdvContainerFragment mFragment;
    private FragmentActivity mActivity;
    private AdvicesNumsV3Bean.DataBean mBean;

    public MainAdvDialog(FragmentActivity activity, AdvicesNumsV3Bean.DataBean bean) {
        super(activity.getApplicationContext());
        this.mActivity = activity;
        this.mBean = bean;
        setContentView(R.layout.dialog_main_adv);
        init();
    }

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewPager);

        //设置View列表
        ArrayList<View> views = new ArrayList<>();
        // An empty list yields a pager with no pages. The bean and its list are read here, so both
        // must be non-null.
        for (int i = 0; i < mBean.getList().size(); i++) {
            String title=mBean.getList().get(i).getTitle();
            // Copied into locals per entry so each page's click listener keeps its own title and
            // url.
            String url=mBean.getList().get(i).getJump_to();
            View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_main_adv, null);
            ImageView image = view.findViewById(R.id.ivImage);
            Glide.with(mActivity).load(mBean.getList().get(i).getImages()).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry with a null or empty jump_to makes its image do nothing on tap.
                    if (!TextUtils.isEmpty(url)){
                        Intent intent = new Intent(mActivity,  CommonFindActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        mActivity.startActivity(intent);
                    }
                }
            });
            ImageView ivClose = view.findViewById(R.id.ivClose);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every page's close icon dismisses the whole popup, not just its page.
                    dismiss();
                }
            });
            views.add(view);
        }
        ChargeSiteMapViewPagerAdapter viewPagerAdapter = new ChargeSiteMapViewPagerAdapter(mActivity, views);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOffscreenPageLimit(1);//预加载左右各一页
        // Opens on the first entry without a scroll animation.
        viewPager.setCurrentItem(0,false);
        //设置左右画廊模式
        viewPager.setPageTransformer(true, new ScalePageTransformer(true));
    }


}
