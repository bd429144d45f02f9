/*
 * Hosts four tab fragments in mainPanel. They are created once in initView and switched by hiding
 * the current one and showing or adding the next, with the footer views marked selected by index.
 * On first run a consent dialog, and after one refusal a second dialog, must be agreed before
 * start runs. start asks for location permission, then has the presenter check the app version,
 * check the account when a uid is stored, and load adverts. A location fix goes directly to the
 * home and find tabs and is posted as sticky events for the shop and mine tabs; incoming EventBus
 * events switch tabs or rebuild them after a login.
 */
package com.android.jidian.client.mvp.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.AdvicesNumsV3Bean;
import com.android.jidian.client.bean.LoginCheckAccv2Bean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;
import com.android.jidian.client.mvp.contract.MainActivityContract;
import com.android.jidian.client.mvp.presenter.MainActivityPresenter;
import com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment.MainEquipmentFragment;
import com.android.jidian.client.mvp.ui.activity.main.mainFindFragment.MainFindFragment;
import com.android.jidian.client.mvp.ui.activity.main.mainShopFragment.MainShopEvent;
import com.android.jidian.client.mvp.ui.activity.main.mainShopFragment.MainShopFragment;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MainUserEvent;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MainUserFragment;
import com.android.jidian.client.mvp.ui.dialog.SplashAgainAgreeDialog;
import com.android.jidian.client.mvp.ui.dialog.SplashAgreeDialog;
import com.android.jidian.client.mvp.ui.dialog.mainAdv.MainAdvDialog;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;
import com.permissionx.guolindev.PermissionX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import model.UpdateConfig;
import update.UpdateAppUtils;

/**
 * The launcher: four tabs (home, shop, find, mine) over mainPanel, the first-run consent, the
 * location handed to the tabs, and the version, account and advert checks.
 */
public class MainActivity extends U6BaseActivityByMvp<MainActivityPresenter> implements MainActivityContract.View {
    public LinearLayout mainPanel;
    /**
     * The footer labels and icons are aligned with the fragments by index; showTab walks
     * footTextViewList's size and indexes footImageViewList with the same i, so both lists must be
     * the same length.
     */
    public List<TextView> footTextViewList;
    public List<ImageView> footImageViewList;

    private Fragment[] fragments;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide. onEvent also resets
     * it to -1 to force showTab to re-show the same index.
     */
    private int currentTab = -1;
    private LocationManager locationManager;
    /**
     * Takes a single fix: on the first update it unregisters itself from every provider it was
     * registered with, then passes the location on.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            locationManager.removeUpdates(this);
            setLocation(location);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new MainActivityPresenter();
        mPresenter.attachView(this);
        // EventBus throws if a subscriber registers twice, so the check guards against initView
        // running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This order fixes the indexes used everywhere else: 0 MainEquipmentFragment, 1
        // MainShopFragment, 2 MainFindFragment, 3 MainUserFragment. setLocation and onEvent cast
        // by these positions.
        fragments = new Fragment[]{new MainEquipmentFragment(), new MainShopFragment(), new MainFindFragment(), new MainUserFragment()};
        // The first tab is added before the consent check, so it already sits behind the dialog.
        showTab(0);
        // start, and with it the location, version, account and advert requests, waits for consent
        // whenever isFirstTime reports the splashAgree key as new.
        if (PreferenceManager.isFirstTime(this, "splashAgree")) {
            showAgreement();
        } else {
            start();
        }
    }

    private void showAgreement() {
        new SplashAgreeDialog(this, new SplashAgreeDialog.AgreeListener() {
            @Override
            public void agree() {
                start();
            }

            @Override
            public void disagree() {
                new SplashAgainAgreeDialog(MainActivity.this, new SplashAgreeDialog.AgreeListener() {
                    @Override
                    public void agree() {
                        start();
                    }

                    @Override
                    public void disagree() {
                        // A second refusal clears the splashAgree key and closes the screen
                        // without ever calling start.
                        PreferenceManager.remove(MainActivity.this, "splashAgree");
                        finish();
                    }
                }).showPopupWindow();
            }
        }).showPopupWindow();
    }

    private void start() {
        requestLocation();
        // The version check runs even when the stored uid is empty; only the account check needs a
        // signed-in user.
        mPresenter.appVerUpgrade(UserInfoHelper.getInstance().getUid());
        if (!UserInfoHelper.getInstance().getUid().isEmpty()) {
            mPresenter.requestCheckAccv2(UserInfoHelper.getInstance().getUid(), UserInfoHelper.getInstance().getToken());
        }
        mPresenter.requestAdvicesNumsV3();
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    // The rest runs if at least one of the two permissions was granted, so
                    // coarse-only access still tries for a fix.
                    if (grantedList.isEmpty()) {
                        return;
                    }
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // A cached fix from GPS, or failing that from the network provider, ends the
                    // search at once without registering for updates.
                    for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            setLocation(location);
                            return;
                        }
                    }
                    // With no cached fix, every enabled provider is asked for updates with no
                    // minimum time or distance. The first fix from any of them is used, and the
                    // listener then removes all of its registrations.
                    for (String provider : locationManager.getProviders(true)) {
                        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                    }
                });
    }

    /**
     * Can run before a tab has ever been shown, because the fragments exist from initView; each
     * fragment's setLocation must therefore cope with views that are not built yet.
     */
    private void setLocation(Location location) {
        String lng = String.valueOf(location.getLongitude());
        String lat = String.valueOf(location.getLatitude());
        ((MainEquipmentFragment) fragments[0]).setLocation(lng, lat);
        ((MainFindFragment) fragments[2]).setLocation(lng, lat);
        // Sticky events stay held by EventBus, so the shop and mine tabs still receive the latest
        // location when they register later.
        EventBus.getDefault().postSticky(new MainShopEvent(MainShopEvent.SET_LOCATION, lng, lat));
        EventBus.getDefault().postSticky(new MainUserEvent(MainUserEvent.SET_LOCATION, lng, lat));
    }

    public void onClickFoot(LinearLayout view) {
        int id = view.getId();
        // Any id other than p_1, p_2 or p_3 falls through to tab 3.
        showTab(id == R.id.p_1 ? 0 : id == R.id.p_2 ? 1 : id == R.id.p_3 ? 2 : 3);
    }

    private void showTab(int index) {
        // Indexes past the last tab are ignored, and so is a tap on the tab already shown.
        if (index >= fragments.length || index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // Each fragment is added the first time it is shown and only hidden after that, so it
        // keeps its views and state across tab switches.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.mainPanel, fragments[index]);
        }
        // Allows a tab switch triggered by an event to be committed even after the activity has
        // saved its state, instead of throwing; such a change may be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
        currentTab = index;
        // The mine tab reloads every time it is shown.
        if (fragments[index] instanceof MainUserFragment) {
            ((MainUserFragment) fragments[index]).setFragmentRefresh();
        }
        for (int i = 0; i < footTextViewList.size(); i++) {
            footTextViewList.get(i).setSelected(i == index);
            footImageViewList.get(i).setSelected(i == index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainActivityEvent event) {
        // requestCheckAccv2Success posts this event too, right after it clears the stored user.
        // The tabs therefore reload for whatever account UserInfoHelper holds now, whether someone
        // has just logged in or the user has been cleared.
        if (event.getEvent() == MainActivityEvent.LOGIN_SUCCESS) {
            ((MainEquipmentFragment) fragments[0]).setFragmentRefresh();
            ((MainShopFragment) fragments[1]).setFragmentRefresh();
            // the mine tab anew, as at a start, for whoever is signed in now
            if (fragments[3].isAdded()) {
                // The old instance leaves the manager, so its views are dropped rather than just
                // hidden.
                getSupportFragmentManager().beginTransaction().remove(fragments[3]).commitAllowingStateLoss();
            }
            fragments[3] = new MainUserFragment();
            // Resetting currentTab gets past showTab's same-tab check, so the new fragment is
            // added at once. If another tab is showing, the new one is added on the next switch to
            // tab 3.
            if (currentTab == 3) {
                currentTab = -1;
                showTab(3);
            }
        } else if (event.getEvent() == MainActivityEvent.CHANGEMAIN) {
            // Positions are 1-based: 1 shows tab 0 and 4 shows tab 3.
            showTab(event.getPosition() - 1);
        }
    }

    /**
     * A newer version than this app's own goes to the update dialog.
     */
    @Override
    public void appVerUpgradeSuccess(MainAppVersionBean bean) {
        MainAppVersionBean.DataBean data = bean.getData();
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // Example: server code "25" against an installed versionCode of 24 opens the update;
            // "24", a missing data block or a non-numeric code returns quietly.
            if (data == null || Integer.parseInt(data.getAndroid_code()) <= versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return;
        }
        UpdateConfig updateConfig = new UpdateConfig();
        // The update is forced only when android_force is exactly "1".
        updateConfig.setForce("1".equals(data.getAndroid_force()));
        UpdateAppUtils.getInstance()
                .apkUrl(data.getAndroid_url())
                .updateTitle("发现新版本:" + "Ver_" + data.getAndroid_name())
                .updateConfig(updateConfig)
                .update();
    }

    @Override
    public void requestCheckAccv2Success(LoginCheckAccv2Bean bean) {
        // On this callback the stored user is cleared and the server's message shown; the event
        // below then rebuilds the tabs as logged out.
        UserInfoHelper.getInstance().clear();
        showMessage(bean.getMsg());
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
    }

    @Override
    public void requestAdvicesNumsV3Success(AdvicesNumsV3Bean bean) {
        // The advert dialog opens only when the list has at least one entry.
        if (!bean.getData().getList().isEmpty()) {
            new MainAdvDialog(this, bean.getData()).showPopupWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // locationManager stays null when no location permission was granted; otherwise any
        // still-waiting update registration is dropped.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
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
    public void onError(Throwable throwable) {
    }
}
