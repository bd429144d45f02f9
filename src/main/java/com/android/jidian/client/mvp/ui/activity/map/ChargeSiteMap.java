/*
 * Shows the user's position and the charge sites around it on an AMap MapView. initView reads the
 * "lat" and "lng" extras and asks the presenter for sites at once. Each answer clears the map,
 * redraws the user marker and one marker per site, then centres the camera on the user. The map
 * view is handed the activity's create, resume, pause and destroy calls, which an AMap map view
 * needs in order to run.
 */
package com.android.jidian.client.mvp.ui.activity.map;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;
import com.android.jidian.client.mvp.contract.ChargeSiteMapContract;
import com.android.jidian.client.mvp.presenter.ChargeSiteMapPresenter;
import com.android.jidian.client.util.MakerUtils;

/**
 * The charge sites near the user on the map, each marker showing its batteries (and its number of
 * cabinets when more than one). l_1 brings the map back to the user, l_2 reloads the sites.
 */
public class ChargeSiteMap extends U6BaseActivityByMvp<ChargeSiteMapPresenter> implements ChargeSiteMapContract.View {
    public LinearLayout pageReturn;
    public LinearLayout l_1;
    public LinearLayout l_2;
    public MapView mapView;

    private final MakerUtils makerUtils = new MakerUtils();
    private String mLat;
    private String mLng;
    /**
     * Stays null until the first successful answer, so the recentre button does nothing before the
     * sites have loaded.
     */
    private LatLng mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_charge_site_map);
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        mPresenter = new ChargeSiteMapPresenter();
        mPresenter.attachView(this);
        // The first load reuses the reload button's handler.
        onClickL_2();
    }

    public void onClickPageReturn() {
        finish();
    }

    public void onClickL_1() {
        if (mLocation != null) {
            // Zooms to level 13 around the user, the same view the screen shows after each load.
            mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mLocation, 13));
        }
    }

    public void onClickL_2() {
        // Each tap refetches the sites, and the answer replaces every marker.
        mPresenter.requestChargeSite(mLat, mLng, "", "");
    }

    @Override
    public void requestChargeSiteSuccess(ChargeSiteMapBean result) {
        mLocation = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLng));
        // Clearing first keeps a reload from stacking a second copy of every marker.
        mapView.getMap().clear();
        mapView.getMap().addMarker(new MarkerOptions().position(mLocation).icon(makerUtils.localMarker(this)));
        for (ChargeSiteMapBean.DataBean site : result.getData()) {
            mapView.getMap().addMarker(new MarkerOptions().position(new LatLng(site.getLat(), site.getLng()))
                    .title(site.getName()).snippet(site.getAddress()).icon(makerUtils.chargeSiteMarker(this, site.getList())))
                    .setObject(site);
        }
        onClickL_1();
    }

    @Override
    public void requestChargeSiteError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
