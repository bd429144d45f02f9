/*
 * Shows one user's batteries in a pull-to-refresh list, and opens a scan screen when an unbound
 * battery's button is tapped. onCreate reads the user id from the arguments. initView then creates
 * and attaches the presenter, sets up the refresh layout and adapter, and calls autoRefresh, whose
 * refresh listener asks the presenter for data. Results return through the contract view
 * callbacks, which either fill the adapter or switch to the empty panel, and they end the refresh
 * animation. A DeviceListBatteryEvent with REFRESH, received on the main thread, runs the same
 * refresh path again.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.batteryFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListBatteryFragment extends BaseFragment<DeviceListBatteryPresenter> implements DeviceListBatteryContract.View {

    @BindView(R.id.srlDeviceListBattery)
    public SmartRefreshLayout srlDeviceListBattery;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;

    /**
     * Key under which newInstance stores the user id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "userid";
    private static final String ARG_PARAM2 = "param2";

    private String mUserid;
    private String mParam2;
    private DeviceListBaterryAdapter mAdapter;

    public DeviceListBatteryFragment() {
        // Required empty public constructor
    }

    public static DeviceListBatteryFragment newInstance(String userid, String param2) {
        DeviceListBatteryFragment fragment = new DeviceListBatteryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, userid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_list_battery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor. mUserid then
        // stays null and is passed on as null to the request.
        if (getArguments() != null) {
            mUserid = getArguments().getString(ARG_PARAM1);
        }
        // EventBus throws if the same subscriber is registered twice, so the check guards a
        // repeated onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册事件
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the bus keeps no reference to the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View view) {
        // The presenter must be attached before the autoRefresh at the end of this method.
        // Otherwise the request returns at once without loading anything.
        mPresenter = new DeviceListBatteryPresenter();
        mPresenter.attachView(this);

         //下拉头部
        MaterialHeader materialHeader = new MaterialHeader(requireActivity());
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        srlDeviceListBattery.setRefreshHeader(materialHeader);
        srlDeviceListBattery.setEnableHeaderTranslationContent(true);
        //上拉尾部
        ClassicsFooter classicsFooter = new ClassicsFooter(requireActivity());
        srlDeviceListBattery.setRefreshFooter(classicsFooter);

        // The request takes only a user id and no page, so only pull-down refresh is used. The
        // footer is set but never triggered.
        srlDeviceListBattery.setEnableLoadMore(false);

        rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new DeviceListBaterryAdapter();
        rvList.setAdapter(mAdapter);

        srlDeviceListBattery.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        mAdapter.setmListener(new DeviceListBaterryAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(WalletGetUdeviceListsv1Bean.DataBean.BattlistBean item) {
                // A tap on a bound battery does nothing. For an unbound one the scan screen opens
                // with the battery's devid and both extras set to "2", values read by
                // ScanCodeActivity.
                if(!"1".equals(item.getIsBind())){//未绑定
                    Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                    intent.putExtra("SCAN_CODE_IS_INPUT_BOX", "2");
                    intent.putExtra("SCAN_CODE_TYPE", "2");
                    intent.putExtra("devid", item.getDevid());
                    startActivity(intent);
                }
            }
        });

        // Starts the refresh animation and fires the refresh listener, so the first load takes the
        // same path as a manual pull.
        srlDeviceListBattery.autoRefresh();
    }

    private void requestData() {
        mPresenter.requestWalletGetUdeviceListsv1(mUserid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceListBatteryEvent event) {
        if(event!=null){
            // Event values other than REFRESH are ignored.
            if(event.getEvent()==DeviceListBatteryEvent.REFRESH){
                srlDeviceListBattery.autoRefresh();
            }
        }
    }


    @Override
    public void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean data) {
        // A null or empty battery list shows the empty panel. Otherwise the new list replaces the
        // adapter data as a whole. For example, three entries make the list visible with three
        // rows and hide the empty panel.
        if (data.getData().getBattlist() != null) {
            if (data.getData().getBattlist().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);

                mAdapter.setNewData(data.getData().getBattlist());
            } else {
                dataNull();
            }
        } else {
            dataNull();
        }

        // Ends the pull-down animation after the list has been shown.
        srlDeviceListBattery.finishRefresh();
    }

    @Override
    public void requestWalletGetUdeviceListsv1Fail(String errorMsg) {
        // Reached when the server answered with a status other than "1". Its message is shown and
        // the empty panel replaces the list.
        showMessage(errorMsg);
        dataNull();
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
    public void onError(Throwable e) {
        // Every error from the presenter's error callback shows this fixed message and then the
        // empty panel.
        showMessage("无网络链接，请检查您的网络设置！");

        dataNull();
    }

    /**
     * Ends both the refresh and load-more states and swaps the list for the empty panel. Used by
     * the empty-result, fail and error paths.
     */
    private void dataNull() {
        srlDeviceListBattery.finishLoadMore();
        srlDeviceListBattery.finishRefresh();
        rvList.setVisibility(View.GONE);
        nullDataPanel.setVisibility(View.VISIBLE);
    }
}
