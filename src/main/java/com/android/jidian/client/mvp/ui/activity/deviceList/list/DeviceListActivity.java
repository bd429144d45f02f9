/*
 * Shows one user's devices in two swipeable tabs, a bike list and a battery list, and fills a
 * header with that user's name and phone. initView reads the userid extra and attaches a new
 * DeviceListPresenter. It then builds both fragments with that id, links the tab strip to the
 * pager, and asks the presenter for the user's data. The presenter answers through
 * requestWalletGetUdeviceListsv1Success, requestWalletGetUdeviceListsv1Fail or onError.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.list;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment.DeviceListBatteryFragment;
import com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment.DeviceListBikeFragment;
import com.android.jidian.client.widgets.ViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends U6BaseActivityByMvp<DeviceListPresenter> implements DeviceListContract.View {

    @BindView(R.id.tlDeviceList)
    public SlidingTabLayout tlDeviceList;
    @BindView(R.id.vpDeviceList)
    public ViewPager vpDeviceList;
    @BindView(R.id.tvUserInfo)
    public TextView tvUserInfo;

    private String mUserid;
    private int mCurrentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the view hierarchy already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_device_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // If the launching intent has no "userid" extra this is null; the same value goes to both
        // fragments and to the request at the end of initView.
        mUserid = getIntent().getStringExtra("userid");
        // The presenter must be attached before the request below, because it returns without
        // requesting when no view is attached.
        mPresenter = new DeviceListPresenter();
        mPresenter.attachView(this);

        String[] titles = {"车辆", "电池"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DeviceListBikeFragment.newInstance(mUserid,""));
        fragments.add(DeviceListBatteryFragment.newInstance(mUserid,""));
        // Titles and fragments are matched by index: page 0 is the bike list and page 1 the
        // battery list.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpDeviceList.setAdapter(adapter);
        // With a limit of 1 and only two pages, the page not on screen is kept alive when the user
        // switches tabs.
        vpDeviceList.setOffscreenPageLimit(1);
        // The tab strip gets the same titles array as the adapter, so each label matches its page.
        tlDeviceList.setViewPager(vpDeviceList, titles);
        vpDeviceList.setCurrentItem(0, false);
        vpDeviceList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mCurrentIndex = state;
            }
        });

        mPresenter.requestWalletGetUdeviceListsv1(mUserid);
    }

    @OnClick({R.id.pageReturn})
    public void onClickpageReturn() {
        finish();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean bean) {
        // The header text is the name, then " / ", then the phone, so uname U and phone P show as
        // "U / P".
        tvUserInfo.setText(bean.getData().getUserInfo().getUname()+" / "+bean.getData().getUserInfo().getPhone());
    }

    @Override
    public void requestWalletGetUdeviceListsv1Fail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onError(Throwable t) {
        // Any Throwable from the request shows this same fixed message, whatever its cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
