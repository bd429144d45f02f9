/*
 * Shows shop goods in a two-column staggered grid, fetched through MainShopPresenter, with an
 * optional banner image above the grid. The location comes from setFragmentPosition or from the
 * sticky MainShopEvent. Pull-to-refresh and load-more both call requestShopRentBuy with the stored
 * longitude and latitude. mIsRefresh records which of the two started the request, so the success
 * and failure callbacks know whether to replace the list or append to it. Each response also
 * stores an authentication flag that gates every purchase tap. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.ShopRentBuyBean;
import com.android.jidian.client.bean.UserPersonalBean;
import com.android.jidian.client.mvp.contract.MainShopContract;
import com.android.jidian.client.mvp.presenter.MainShopPresenter;
import com.android.jidian.client.mvp.ui.activity.goodsDetail.GoodsDetailActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoiceType2;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.util.UserInfoHelper;
import com.android.jidian.client.util.ViewUtil;
import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainShopFragment extends BaseFragment<MainShopPresenter> implements MainShopContract.View {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.mullDataPanel)
    public LinearLayout mullDataPanel;
    @BindView(R.id.ivTopAdv)
    public ImageView ivTopAdv;
    /**
     * Longitude and latitude kept as strings, empty until a location is set, and passed unchanged
     * to every shop request.
     */
    private String mLng = "";
    private String mLat = "";
    /**
     * True when the pending request came from a refresh or the first load, false for load-more. It
     * decides whether a response replaces or extends the list, and whether a failure shows the
     * empty panel.
     */
    private boolean mIsRefresh = false;
    private GoodsItemAdapter adapter;
    /**
     * Goods id and opt value of the banner, taken from the last response whose top block had
     * isshow "1". While the id is null, empty or "0", tapping the banner does nothing.
     */
    private String mTogid;
    private String mToopt;
    /**
     * Authentication flag from the last successful response. It is null until then, so any
     * purchase tap made earlier shows the authentication dialog.
     */
    private String idAuthTip;


    /**
     * Registering here, before the views exist, lets a sticky MainShopEvent that was posted
     * earlier be delivered as soon as registration happens. The isRegistered check avoids the
     * exception EventBus throws on a second register of the same subscriber.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Handles only SET_LOCATION events, and only while either coordinate is still empty, so the
     * first location received wins and later events are ignored. setFragmentPosition can still
     * overwrite the coordinates. Because the event is sticky, one posted before registration still
     * arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MainShopEvent mainShopEvent) {
        if (mainShopEvent.getEvent() == MainShopEvent.SET_LOCATION) {
            if (TextUtils.isEmpty(mLng) || TextUtils.isEmpty(mLat)) {
                mLng = mainShopEvent.getLng();
                mLat = mainShopEvent.getLat();
                // The event can arrive during onCreate, before the views are bound, while this
                // field is still null. In that case only the coordinates are stored, and the
                // request made at the end of initView uses them.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Banner tap. If the stored auth flag is "1", it opens PayByOrderSubmitActivity with the
     * banner's opt and gid; otherwise it shows a dialog whose confirm button opens
     * PersonalInfoAuthentication.
     */
    @OnClick({R.id.ivTopAdv})
    public void onClickivTopAdv() {
        if (TextUtils.isEmpty(mTogid) || "0".equals(mTogid)) {
            return;
        }
        Intent intent = new Intent(requireActivity(), PayByOrderSubmitActivity.class);
        intent.putExtra("opt", mToopt);
        intent.putExtra("gid", mTogid);
        if (getActivity() != null) {
            if ("1".equals(idAuthTip)) {
                startActivity(intent);
            } else {
                new DialogByChoiceType2(getActivity(), "为了保障您的权益", "请先进行实名认证", new DialogByChoiceType2.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        getActivity().startActivity(new Intent(getActivity(), PersonalInfoAuthentication.class));
                    }

                    @Override
                    public void cancelReturn() {

                    }
                }).showPopupWindow();
            }
        }
    }

    /**
     * Starts the refresh animation, which calls the refresh listener and so reloads the first
     * page. It does nothing before the views are bound.
     */
    public void setFragmentRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Creates and attaches the presenter, builds the grid, adapter and refresh layout, and then
     * makes the first request with mIsRefresh set to true so that the response replaces the list.
     */
    @Override
    public void initView(View view) {
        mPresenter = new MainShopPresenter();
        mPresenter.attachView(this);
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // findFirstCompletelyVisibleItemPositions fills one slot per span, so this array's
                // size must match the span count of 2.
                int[] firstPositions = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
                boolean firstColumnVisible = firstPositions[0] == 1;
                boolean secondColumnVisible = firstPositions[1] == 1;
                // When scrolling stops with item 1 as the first fully visible item in either
                // column, span assignments are invalidated so the staggered layout can repack both
                // columns near the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstColumnVisible || secondColumnVisible)) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        adapter = new GoodsItemAdapter();
        // Item tap for a user whose flag is "1": it opens GoodsDetailActivity when isdetail is
        // "1", or goes straight to PayByOrderSubmitActivity otherwise, passing gid and opt to
        // either one. Any other flag value shows the same authentication dialog as the banner.
        adapter.setListener(new GoodsItemAdapter.OnClickListener() {
            @Override
            public void onClickItem(ShopRentBuyBean.DataBean.ListsBean listsBean) {
                if (getActivity() != null) {
                    if ("1".equals(idAuthTip)) {
                        if ("1".equals(listsBean.getIsdetail())) {
                            Intent intent = new Intent(requireActivity(), GoodsDetailActivity.class);
                            intent.putExtra("gid", listsBean.getId());
                            intent.putExtra("opt", listsBean.getOpt());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(requireActivity(), PayByOrderSubmitActivity.class);
                            intent.putExtra("opt", listsBean.getOpt());
                            intent.putExtra("gid", listsBean.getId());
                            startActivity(intent);
                        }
                    } else {
                        new DialogByChoiceType2(getActivity(), "为了保障您的权益", "请先进行实名认证", new DialogByChoiceType2.DialogChoiceListener() {
                            @Override
                            public void enterReturn() {
                                getActivity().startActivity(new Intent(getActivity(), PersonalInfoAuthentication.class));
                            }

                            @Override
                            public void cancelReturn() {

                            }
                        }).showPopupWindow();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        final MaterialHeader materialHeader = new MaterialHeader(getActivity());
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        smartRefreshLayout.setRefreshHeader(materialHeader);
        smartRefreshLayout.setEnableHeaderTranslationContent(true);

        final ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        smartRefreshLayout.setRefreshFooter(classicsFooter);
        // Refresh and load-more issue the same request with the same coordinates; only mIsRefresh
        // differs between them. The spinner is closed right after the call is made, not when the
        // response arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mIsRefresh = true;
                mPresenter.requestShopRentBuy(mLng, mLat);
                smartRefreshLayout.finishRefresh();
                Log.d("shopdebug0710", "initView: "+recyclerView.computeVerticalScrollRange() );
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mIsRefresh = false;
                mPresenter.requestShopRentBuy(mLng, mLat);
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Load-more is switched off here, so the footer listener above does not fire until
        // load-more is enabled again.
        smartRefreshLayout.setEnableLoadMore(false);
        mIsRefresh = true;
        requestData();

    }

    private void requestPermission() {
        PermissionX.init(requireActivity())
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "确认", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.CHANGEMAIN, 2));
                        requestData();
                    } else {
                        new DialogByEnter(requireActivity(), "当前应用缺少必要权限,会影响部分功能使用！").showPopupWindow();
                    }
                });
    }

    /**
     * Requests only when UserInfoHelper's stored uid is non-empty; otherwise nothing is fetched
     * and the grid keeps whatever it shows.
     */
    private void requestData() {
        if (!UserInfoHelper.getInstance().getUid().isEmpty()) {
            mPresenter.requestShopRentBuy(mLng, mLat);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.u6_activity_main_fragment_shop;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores coordinates without making a request, so they take effect on the next refresh. Once
     * both are non-empty, onEvent also ignores further SET_LOCATION events.
     */
    public void setFragmentPosition(String lng, String lat) {
        mLng = lng;
        mLat = lat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showProgress() {
        dialogByLoading.show();
    }

    @Override
    public void hideProgress() {
        dialogByLoading.dismiss();
    }

    /**
     * A failure during a refresh hides the grid and shows the empty panel. A failed load-more
     * keeps the list already on screen and only shows the message.
     */
    @Override
    public void onError(Throwable e) {
        showMessage("无网络链接，请检查您的网络设置！");
        if (mIsRefresh) {
            mullDataPanel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestUserPersonalSuccess(UserPersonalBean userPersonalBean) {

    }

    /**
     * Every response updates the auth flag and the banner, whether it came from a refresh or a
     * load-more. The list is then replaced or extended according to mIsRefresh.
     */
    @Override
    public void requestShopRentBuySuccess(ShopRentBuyBean shopRentBuyBean) {

        idAuthTip = shopRentBuyBean.getData().getIsAuth();
        if ("1".equals(shopRentBuyBean.getData().getTop().getIsshow())) {
            mTogid = shopRentBuyBean.getData().getTop().getTogid();
            mToopt = shopRentBuyBean.getData().getTop().getOpt();
            ivTopAdv.setVisibility(View.VISIBLE);
            Glide.with(requireActivity()).load(shopRentBuyBean.getData().getTop().getImgurl2()).into(ivTopAdv);

            // With the banner shown, the grid gets a -60dp top margin so it overlaps the banner's
            // lower part; without the banner it gets +60dp. The cast requires the grid's parent to
            // be a LinearLayout, or a ClassCastException is thrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = ViewUtil.dp2px(requireActivity(), -60);
            recyclerView.setLayoutParams(layoutParams);

        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.topMargin = ViewUtil.dp2px(requireActivity(), 60);
            recyclerView.setLayoutParams(layoutParams);
            ivTopAdv.setVisibility(View.GONE);
        }

        if (mIsRefresh) {
            // An empty first page shows the empty panel and hides the grid. The adapter keeps its
            // earlier items, hidden, until a non-empty refresh replaces them.
            if (shopRentBuyBean.getData().getLists().size() > 0) {
                mullDataPanel.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setNewData(shopRentBuyBean.getData().getLists());
            } else {

                mullDataPanel.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Load-more appends the page as it is, with no check for an empty list and no change
            // to panel visibility.
            adapter.addData(shopRentBuyBean.getData().getLists());
        }
    }

    /**
     * Same visibility rule as onError, but shows the message returned with the failure.
     */
    @Override
    public void requestShopFail(String msg) {
        showMessage(msg);
        if (mIsRefresh) {
            mullDataPanel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
