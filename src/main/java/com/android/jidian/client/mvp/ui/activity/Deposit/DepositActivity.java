/*
 * Screen for a rental return request. Once location permission is granted, it asks the presenter
 * for return data using the lat and lng passed in the intent, and the presenter's callback picks
 * one of two panels. When the response errno is E2211, the store list is shown in a RecyclerView.
 * Tapping a store there marks it as the default and records its id, and next step repeats the
 * request with that id. Any other response fills the detail panel with store, address, distance
 * and service phone, which the call and guide buttons then use. Cancel asks for confirmation,
 * requests withdrawal and closes the screen on success.
 */
package com.android.jidian.client.mvp.ui.activity.Deposit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DepositRefundOrderBean;
import com.android.jidian.client.bean.PaybillBackRentV2Bean;
import com.android.jidian.client.mvp.contract.DepositContract;
import com.android.jidian.client.mvp.presenter.DepositPresenter;
import com.android.jidian.client.mvp.ui.adapter.DepositListAdapter;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.util.MapUtil;
import com.permissionx.guolindev.PermissionX;

public class DepositActivity extends U6BaseActivityByMvp<DepositPresenter> implements DepositContract.View {

    @BindView(R.id.pageReturn)
    public LinearLayout pageReturn;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.llDepositDetail)
    public LinearLayout llDepositDetail;
    @BindView(R.id.tvStoreName)
    public TextView tvStoreName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvGuide)
    public TextView tvGuide;
    @BindView(R.id.llStoreList)
    public LinearLayout llStoreList;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNextStep)
    public TextView tvNextStep;
    @BindView(R.id.tvDistance)
    public TextView tvDistance;
    @BindView(R.id.none_panel)
    public LinearLayout none_panel;
    /**
     * Service phone from the last detail response; it stays null until that response arrives, so
     * the call button does nothing before then.
     */
    private String mServtel;
    private String mLat;
    private String mLng;
    /**
     * Id of the chosen return store, set either from the server's default flag or by a tap; while
     * it is null or empty, next step is refused.
     */
    private String mStoreId;
    /**
     * Last detail-panel response, kept so the guide button can navigate; it stays null while only
     * the store list has been shown.
     */
    private PaybillBackRentV2Bean mDataBean;
    private DepositListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before calling super, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.u6_activity_deposit);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, before the permission request whose callback
        // uses it.
        mPresenter = new DepositPresenter();
        mPresenter.attachView(this);
        // Coordinates arrive as string extras; a missing extra gives null, which is passed to the
        // request unchanged.
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        // The results of these map app checks are not used
        if (MapUtil.isGdMapInstalled(this) && MapUtil.isBaiduMapInstalled(this)) {
            MapUtil.isTencentMapInstalled(this);
        }

        mAdapter = new DepositListAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DepositListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(PaybillBackRentV2Bean.DataBean.BacklistBean item) {
                // Each item whose id equals the tapped item's id gets isdef "1" and every other
                // item gets "0". A full notifyDataSetChanged is used because any row's flag may
                // have changed.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getId().equals(item.getId())) {
                        mAdapter.getData().get(i).setIsdef("1");
                    } else {
                        mAdapter.getData().get(i).setIsdef("0");
                    }
                }
                mStoreId = item.getId();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGiudeClick(PaybillBackRentV2Bean.DataBean.BacklistBean item) {
                // The destination label is the store name and address joined with no separator.
                MapUtil.showNavigationDialog(DepositActivity.this, getSupportFragmentManager(), item.getStname() + item.getAddress(), item.getLat(), item.getLng());
            }

        });
        requestPermission();
    }

    private void requestPermission() {
        // Only fine location is requested. The data request runs only when it is granted;
        // otherwise a dialog warns of missing features and no data is loaded.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限",
                                "确认", "取消")
                ).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // The first load passes a null store id, and the response decides which
                        // panel appears.
                        mPresenter.requestPaybillBackRentV2(mLat, mLng, null);
                    } else {
                        new DialogByEnter(this, "当前应用缺少必要权限,会影响部分功能使用！").showPopupWindow();
                    }
                });
    }

    @OnClick(R.id.tvGuide)
    public void onClicktvGuide() {
        // Nothing happens until a detail response has set mDataBean.
        if (mDataBean != null) {
            MapUtil.showNavigationDialog(this, getSupportFragmentManager(), mDataBean.getData().getStname() + mDataBean.getData().getAddress(),
                    mDataBean.getData().getLat(), mDataBean.getData().getLng());
        }
    }

    @OnClick(R.id.tvNextStep)
    public void onClicktvNextStep() {
        // TextUtils.isEmpty covers both null and empty, so no request is sent until a store has
        // been chosen.
        if (TextUtils.isEmpty(mStoreId)) {
            showMessage("请选择退车点");
            return;
        }
        // This is the same call as the first load, but with the chosen store id; its answer
        // arrives in requestPaybillBackRentV2Success.
        mPresenter.requestPaybillBackRentV2(mLat, mLng, mStoreId);
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @OnClick(R.id.tv_call)
    public void onClickCall() {
        if (!TextUtils.isEmpty(mServtel)) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mServtel)));
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClicktvCancel() {
        // Withdrawal is requested only after the user confirms; choosing cancel does nothing.
        new DialogByChoice(activity, "确定要撤销申请吗？", new DialogByChoice.DialogChoiceListener() {
            @Override
            public void enterReturn() {
                if (mPresenter != null) {
                    mPresenter.requestPaybillUnbackRent();
                }
            }

            @Override
            public void cancelReturn() {
            }
        }).showPopupWindow();
    }

    private void requestData() {
        if (mPresenter != null) {
            mPresenter.requestDepositRefundOrder(uid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestDepositRefundOrderFail(String message) {
        showMessage(message);
        dataNull();
    }

    @Override
    public void requestDepositRefundOrderSuccess(DepositRefundOrderBean dataBean) {

    }

    @Override
    public void requestSubmitDepositRefundFail(String message) {

    }

    @Override
    public void requestSubmitDepositRefundSuccess(BaseBean baseBean) {

    }

    @Override
    public void requestPaybillUnbackRentSuccess(BaseBean baseBean) {
        // On success the server message is shown and the screen closes.
        showMessage(baseBean.msg);
        finish();
    }

    @Override
    public void requestPaybillUnbackRentFail(String message) {
        showMessage(message);
    }

    @Override
    public void requestPaybillBackRentV2Success(PaybillBackRentV2Bean dataBean) {
        // Only this exact errno string selects the list panel; any other value, including null,
        // goes to the detail panel.
        if ("E2211".equals(dataBean.getErrno())) {
            llDepositDetail.setVisibility(View.GONE);
            llStoreList.setVisibility(View.VISIBLE);
            if (dataBean.getData() == null) {
                none_panel.setVisibility(View.VISIBLE);
            } else {
                // The loop keeps the id of the last entry flagged "1", so a preselected store lets
                // next step proceed without a tap. For example, flags 0, 1, 1 give the third
                // entry's id.
                if (dataBean.getData().getBacklist().size() > 0) {
                    for (int i = 0; i < dataBean.getData().getBacklist().size(); i++) {
                        if ("1".equals(dataBean.getData().getBacklist().get(i).getIsdef())) {
                            mStoreId = dataBean.getData().getBacklist().get(i).getId();
                        }
                    }
                    none_panel.setVisibility(View.GONE);
                    // setNewData hands these beans to the adapter, so later taps change the flags
                    // on these same objects.
                    mAdapter.setNewData(dataBean.getData().getBacklist());
                } else {
                    none_panel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Storing the bean enables the guide button. The service phone is shown in the text
            // and also saved in mServtel for the call button.
            mDataBean = dataBean;
            llDepositDetail.setVisibility(View.VISIBLE);
            llStoreList.setVisibility(View.GONE);
            tvText.setText("请留意接听工作人员电话，提前准备好退租设备\n" + dataBean.getData().getServtel() + "（无人联系时可回拨）\n" + "待工作人员回收设备后，请按账单金额支付");
            tvStoreName.setText(dataBean.getData().getStname());
            tvAddress.setText(dataBean.getData().getAddress());
            tvDistance.setText("距离:" + dataBean.getData().getDistance());
            mServtel = dataBean.getData().getServtel();
        }
    }

    @Override
    public void requestPaybillBackRentV2Fail(String message) {
        // A failure shows the message and the empty panel, and leaves the visibility of the list
        // and detail panels as it was.
        showMessage(message);
        none_panel.setVisibility(View.VISIBLE);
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
    public void onError(Throwable t) {
        // Any network error shows a fixed message and the empty panel, just like a refund order
        // failure.
        showMessage("无网络链接，请检查您的网络设置！");
        dataNull();
    }

    /**
     * This shared empty state only shows the none panel; it does not hide the list or detail
     * panels.
     */
    private void dataNull() {
        none_panel.setVisibility(View.VISIBLE);
    }

}
