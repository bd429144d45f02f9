/*
 * Lists nearby stations where a device can be picked up, centred on coordinates passed in by the
 * caller. initView reads lat and lng from the intent, attaches the presenter, and sets up the
 * pull-to-refresh layout, the list and the row callbacks. Each onResume starts an automatic
 * refresh, and both pull-down and load-more go through requestData to the presenter. The result
 * arrives in requestHelpDevtakeSuccess, which either fills the list or shows the empty panel,
 * while requestShowTips and onError show a message; all three end both refresh states.
 */
package com.android.jidian.client.mvp.ui.activity.takeDevice;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.HelpDevtakeBean;
import com.android.jidian.client.mvp.contract.TakeDeviceContract;
import com.android.jidian.client.mvp.presenter.TakeDevicePresenter;
import com.android.jidian.client.mvp.ui.dialog.PhoneCallDialog;
import com.android.jidian.client.util.MapUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TakeDeviceActivity extends U6BaseActivityByMvp<TakeDevicePresenter> implements TakeDeviceContract.View {

    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    private TakeDeviceAdapter mAdapter;

    /**
     * Read as strings from the "lat" and "lng" intent extras; if the caller left them out they are
     * null and are passed on as null.
     */
    private String mLat, mLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_take_device);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");

        mPresenter = new TakeDevicePresenter();
        mPresenter.attachView(this);

        MaterialHeader materialHeader = new MaterialHeader(this);
        // Both spinner colours are the same value, so the header spins in a single colour.
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        refreshLayout.setRefreshHeader(materialHeader);
        // The list content slides down together with the header while pulling.
        refreshLayout.setEnableHeaderTranslationContent(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(classicsFooter);

        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TakeDeviceAdapter();
        mAdapter.setListener(new TakeDeviceAdapter.OnClickItemListener() {
            @Override
            public void onClickGuide(HelpDevtakeBean.DataBean.StlistBean bean) {
                MapUtil.showNavigationDialog(TakeDeviceActivity.this, getSupportFragmentManager(), bean.getStname(), bean.getLat(), bean.getLng());
            }

            @Override
            public void onClickCall(HelpDevtakeBean.DataBean.StlistBean bean) {
                // A row without a phone number ignores the call tap and no dialog opens.
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    new PhoneCallDialog(TakeDeviceActivity.this, bean.getPhone(), new PhoneCallDialog.DialogListener() {
                        @Override
                        public void enterReturn(String phone) {
                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }

                        @Override
                        public void cancelReturn() {

                        }
                    }).showPopupWindow();
                }
            }
        });
        rvList.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Load-more issues the same full request as refresh; the answer replaces the list through
        // setNewData rather than appending a page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so the list is reloaded on first show and each
        // time the screen comes back to the front.
        refreshLayout.autoRefresh();
    }

    private void requestData() {
        // Skips the request when no presenter is attached. The presenter takes longitude before
        // latitude, the reverse of the field order.
        if (mPresenter != null) {
            mPresenter.requestHelpDevtake(mLng, mLat);
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickpageReturn() {
        finish();
    }

    @Override
    public void requestHelpDevtakeSuccess(HelpDevtakeBean bean) {
        // A missing data object, a null station list and an empty one all give the same result:
        // list hidden, empty-data panel shown.
        if (bean.getData() != null) {
            if (bean.getData().getStlist() != null && bean.getData().getStlist().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);
                mAdapter.setNewData(bean.getData().getStlist());
            } else {
                rvList.setVisibility(View.GONE);
                nullDataPanel.setVisibility(View.VISIBLE);
            }
        } else {
            rvList.setVisibility(View.GONE);
            nullDataPanel.setVisibility(View.VISIBLE);
        }

        // Success, tips and error all end the refresh and the load-more, so neither keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void requestShowTips(String tips) {
        // The loading states are ended first, then the given message is shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showMessage(tips);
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
    public void onError(Throwable e) {
        // Any failure ends both loading states and is then reported as the same fixed network
        // message.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
