/*
 * Loads the find tab's activity list for a stored longitude and latitude and shows it in a list
 * whose rows open a web page. The location pair starts empty and is replaced by setLocation.
 * initView sends the first request, and every pull to refresh repeats it with the latest pair.
 * Success, failure and network error each end the refresh spinner, and the map panel passes the
 * same pair on to ChargeSiteMap.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainFindFragment;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.FindIndexV2Bean;
import com.android.jidian.client.mvp.contract.MainFindContract;
import com.android.jidian.client.mvp.presenter.MainFindPresenter;
import com.android.jidian.client.mvp.ui.activity.H5.commonfind.CommonFindActivity;
import com.android.jidian.client.mvp.ui.activity.map.ChargeSiteMap;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The find tab: the map panel (charge sites near the user) and the activities for the user's
 * location, each opening its page.
 */
public class MainFindFragment extends BaseFragment<MainFindPresenter> implements MainFindContract.View {
    public ConstraintLayout mapPanel;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView rvList;

    private final FindAdapter adapter = new FindAdapter();
    /**
     * Stays empty until setLocation runs, so the first request from initView sends whatever pair
     * is stored at that moment.
     */
    private String mLng = "";
    private String mLat = "";

    @Override
    public int getLayoutId() {
        return R.layout.u6_activity_main_fragment_find;
    }

    @Override
    public void initView(View view) {
        mPresenter = new MainFindPresenter();
        mPresenter.attachView(this);
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setAdapter(adapter);
        // The click hands the tapped item's title and url to the page as its "title" and "url"
        // extras.
        adapter.setListener(bean -> startActivity(new Intent(requireActivity(), CommonFindActivity.class)
                .putExtra("title", bean.getTitle()).putExtra("url", bean.getUrl())));
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(requireActivity()));
        // Only pull down to refresh is offered, because each answer replaces the whole list and
        // nothing is paged.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestFindIndexV2(mLng, mLat));
        mPresenter.requestFindIndexV2(mLng, mLat);
    }

    /**
     * Before initView runs, mPresenter is still null, so the pair is only stored and initView's
     * first request uses it. Called later, it also reloads at once.
     */
    public void setLocation(String lng, String lat) {
        mLng = lng;
        mLat = lat;
        if (mPresenter != null) {
            mPresenter.requestFindIndexV2(lng, lat);
        }
    }

    public void onClickMapPanel() {
        startActivity(new Intent(requireActivity(), ChargeSiteMap.class).putExtra("lng", mLng).putExtra("lat", mLat));
    }

    @Override
    public void requestFindIndexV2Success(FindIndexV2Bean findIndexV2Bean) {
        smartRefreshLayout.finishRefresh();
        // Replaces the rows with the answer's activity list instead of adding to them.
        adapter.setNewData(findIndexV2Bean.getData().getActlist());
    }

    @Override
    public void requestFindIndexV2Fail(String errorMessage) {
        smartRefreshLayout.finishRefresh();
        showMessage(errorMessage);
    }

    @Override
    public void showProgress() {
        dialogByLoading.show();
    }

    @Override
    public void hideProgress() {
        dialogByLoading.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        smartRefreshLayout.finishRefresh();
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
