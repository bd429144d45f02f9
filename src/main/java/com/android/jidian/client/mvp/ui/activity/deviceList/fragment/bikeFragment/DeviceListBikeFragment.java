/*
 * Shows a pull-to-refresh list of the user's bike devices and lets each row start binding, photo
 * checks or a GPS lock change. initView creates and attaches the presenter, wires the refresh
 * layout and adapter, then calls autoRefresh, whose listener runs requestData; the presenter
 * answers through the View callbacks, which fill the adapter or show the empty panel. Whether a
 * user id came in the arguments decides both how bound rows are labelled and whether a hasphoto
 * "1" click does anything. A DeviceListBikeEvent.REFRESH posted on EventBus reloads the list while
 * the fragment is registered between onCreate and onDestroy.
 */
package com.android.jidian.client.mvp.ui.activity.deviceList.fragment.bikeFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.WalletGetUdeviceListsv1Bean;
import com.android.jidian.client.mvp.ui.activity.deviceSign.PhotoSignActivity;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link DeviceListBikeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DeviceListBikeFragment extends BaseFragment<DeviceListBikePresenter> implements DeviceListBikeContract.View {
  @BindView(R.id.srlDeviceListBike)
  public SmartRefreshLayout srlDeviceListBike;
  @BindView(R.id.rvList)
  public RecyclerView rvList;
  @BindView(R.id.nullDataPanel)
  public LinearLayout nullDataPanel;
  /**
   * Created in initView; its rows report button clicks back through the listener set there.
   */
  private DeviceListBikeListAdapter mAdapter;


  private static final String ARG_PARAM1 = "userid";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Read from the arguments in onCreate; stays null when no arguments were given, which
   * TextUtils.isEmpty treats the same as an empty id.
   */
  private String mUserid;
  private String mParam2;

  public DeviceListBikeFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @param userid user id, stored in the arguments.
   * @param param2 not used.
   * @return A new instance of fragment DeviceListBikeFragment.
   */
  public static DeviceListBikeFragment newInstance(String userid, String param2) {
    DeviceListBikeFragment fragment = new DeviceListBikeFragment();
    Bundle args = new Bundle();
    // Only the user id goes into the arguments; onCreate reads it back under the same key.
    args.putString(ARG_PARAM1, userid);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_device_list_bike;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mUserid = getArguments().getString(ARG_PARAM1);
    }
    // EventBus throws if the same subscriber is registered twice, so registration is guarded.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Balances the registration in onCreate so events stop reaching a destroyed fragment whose
    // views are gone.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void initView(View view) {
    // The presenter is made and attached here, before autoRefresh at the end of this method
    // triggers the first request; its requests return early when no view is attached.
    mPresenter = new DeviceListBikePresenter();
    mPresenter.attachView(this);

    MaterialHeader materialHeader = new MaterialHeader(requireActivity());
    materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
    srlDeviceListBike.setRefreshHeader(materialHeader);
    srlDeviceListBike.setEnableHeaderTranslationContent(true);

    ClassicsFooter classicsFooter = new ClassicsFooter(requireActivity());
    srlDeviceListBike.setRefreshFooter(classicsFooter);

    // 禁止上拉加载
    srlDeviceListBike.setEnableLoadMore(false);

    rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
    mAdapter = new DeviceListBikeListAdapter();
    rvList.setAdapter(mAdapter);

    // Every pull-down or autoRefresh call reloads the whole list; there is no paging.
    srlDeviceListBike.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
      }
    });

    // Must be set before the first data arrives, because the adapter's convert reads this flag to
    // label bound rows.
    mAdapter.setHasUserid(!TextUtils.isEmpty(mUserid));
    mAdapter.setmListener(new DeviceListBikeListAdapter.OnClickItemListener() {
      @Override
      public void onClickItem(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean) {
        // hasphoto selects the action: "1" opens PhotoSignActivity only when there is no user id,
        // "2" and "3" open it unconditionally, "4" opens the scanner, and any other value does
        // nothing. For example hasphoto "1" with mUserid "42" leaves the click without effect.
        if ("1".equals(bean.getHasphoto())) { // 立即绑定
          // 首页没用户ID时，光签检查或拍头照
          if (TextUtils.isEmpty(mUserid)) {
            Intent intent = new Intent(requireActivity(), PhotoSignActivity.class);
            intent.putExtra("devid", bean.getDevid());
            startActivity(intent);
          }
        } else if ("2".equals(bean.getHasphoto())) { // 再次光签检查
          Intent intent = new Intent(requireActivity(), PhotoSignActivity.class);
          intent.putExtra("devid", bean.getDevid());
          startActivity(intent);
        } else if ("3".equals(bean.getHasphoto())) { // 拍头照
          Intent intent = new Intent(requireActivity(), PhotoSignActivity.class);
          intent.putExtra("devid", bean.getDevid());
          startActivity(intent);
        } else if ("4".equals(bean.getHasphoto())) { // 未绑定，扫码版
          Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
          intent.putExtra("SCAN_CODE_IS_INPUT_BOX", "2");
          intent.putExtra("SCAN_CODE_TYPE", "20");
          intent.putExtra("devid", bean.getDevid());
          startActivity(intent);
        }
      }

      @Override
      public void onClickLock(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean) {
        // 弹出单选提示框，确定后请求锁定骑手利用接口
        DialogByChoice dbc = new DialogByChoice(requireActivity(), "确定要锁定该设备吗", new DialogByChoice.DialogChoiceListener() {
          @Override
          public void enterReturn() {
            // Sends "1" to lock; the device id comes from the bean of the clicked row.
            mPresenter.requestUdeviceSetGpsLock(bean.getDevid(), "1");
          }

          @Override
          public void cancelReturn() {

          }
        });
        dbc.showPopupWindow();
      }

      @Override
      public void onClickUnLock(WalletGetUdeviceListsv1Bean.DataBean.DevlistBean bean) {
        // 弹出单选提示框，确定后请求解锁骑手利用接口
        DialogByChoice dbc = new DialogByChoice(requireActivity(), "确定要解锁该设备吗", new DialogByChoice.DialogChoiceListener() {
          @Override
          public void enterReturn() {
            // Sends "0" to unlock; cancelling either dialog sends nothing.
            mPresenter.requestUdeviceSetGpsLock(bean.getDevid(), "0");
          }

          @Override
          public void cancelReturn() {

          }
        });
        dbc.showPopupWindow();
      }
    });

    // Shows the header animation and fires onRefresh, which makes the first list request.
    srlDeviceListBike.autoRefresh();
  }


  /**
   * mUserid may be null or empty here; it is passed to the request as is.
   */
  private void requestData() {
    mPresenter.requestWalletGetUdeviceListsv1(mUserid);
  }

  /**
   * Delivered on the main thread because autoRefresh touches views; events other than REFRESH are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DeviceListBikeEvent event) {
    if (event != null) {
      if (event.getEvent() == DeviceListBikeEvent.REFRESH) {
        srlDeviceListBike.autoRefresh();
      }
    }
  }

  @Override
  public void requestWalletGetUdeviceListsv1Success(WalletGetUdeviceListsv1Bean bean) {
    // A null and an empty devlist both end in dataNull, so a response with status "1" but no
    // devices still shows the empty panel.
    if (bean.getData().getDevlist() != null) {
      if (bean.getData().getDevlist().size() > 0){
        rvList.setVisibility(View.VISIBLE);
        nullDataPanel.setVisibility(View.GONE);
        mAdapter.setNewData(bean.getData().getDevlist());
      } else {
        dataNull();
      }
    } else {
      dataNull();
    }
    // Ends the header animation; in the empty branches dataNull has already done so.
    srlDeviceListBike.finishRefresh();
  }

  @Override
  public void requestWalletGetUdeviceListsv1Fail(String msg) {
    // Reached when the server status is not "1"; the old rows are hidden rather than kept.
    showMessage(msg);
    dataNull();
  }

  @Override
  public void requestUdeviceSetGpsLockSuccess(BaseBean bean) {
    // Only the server message is shown; the row's lock badge, drawn from isGpsLock, changes only
    // after a later list refresh.
    showMessage(bean.msg);
    // 不刷新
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
    // The presenter routes failures of both the list and the lock request here, so a failed lock
    // call also swaps the list for the empty panel.
    showMessage("无网络链接，请检查您的网络设置！");
    dataNull();
  }

  /**
   * Stops both the refresh and load-more animations and hides the list, leaving the empty panel as
   * the visible content.
   */
  private void dataNull() {
    srlDeviceListBike.finishLoadMore();
    srlDeviceListBike.finishRefresh();
    rvList.setVisibility(View.GONE);
    nullDataPanel.setVisibility(View.VISIBLE);
  }
}
