/*
 * Lists past freeze records with pull-to-refresh. initView builds the presenter and adapter, sets
 * a vertical layout and a refresh header, then starts a refresh whose listener sends the request.
 * On a non-empty result a label row is put at the front of the list before it goes to the adapter.
 * An empty or null result, a failure or an error hides the list and shows the empty panel. Each
 * result path ends the refresh animation.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.UpackFreezeDetailsBean;
import com.android.jidian.client.mvp.contract.FreezeListContract;
import com.android.jidian.client.mvp.presenter.FreezeListPresenter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @功能 套餐解冻活动的列表页面
 */
public class FreezeListActivity extends U6BaseActivityByMvp<FreezeListPresenter> implements FreezeListContract.View {

    @BindView(R.id.srlFreezeList)
    public SmartRefreshLayout srlFreezeList;
    @BindView(R.id.rvFreezeList)
    public RecyclerView rvFreezeList;
    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;

    private FreezeListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_freeze_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new FreezeListPresenter();
        mPresenter.attachView(this);
        mAdapter = new FreezeListAdapter();
        rvFreezeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        rvFreezeList.setAdapter(mAdapter);
        MaterialHeader materialHeader = new MaterialHeader(activity);
        // Both scheme colours are the same, so the spinner stays one colour.
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        srlFreezeList.setRefreshHeader(materialHeader);
        srlFreezeList.setEnableHeaderTranslationContent(true);
        srlFreezeList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // autoRefresh fires the listener above, which makes the first request; there is no
        // separate initial load.
        srlFreezeList.autoRefresh();
    }

    private void requestData() {
        // The request runs only once a presenter exists.
        if (mPresenter != null) {
            mPresenter.requestUpackFreezeDetails();
        }
    }

    @OnClick({R.id.pageReturn})
    public void onClickpageReturn() {
        finish();
    }

    @Override
    public void requestUpackFreezeDetailsSuccess(UpackFreezeDetailsBean bean) {
        if (bean.getData() != null) {
            if (bean.getData().size() > 0) {
                rvFreezeList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);
                // The label row holds column titles in the fields the adapter shows, so 2 records
                // become 3 rows, with row 0 reading the two titles.
                UpackFreezeDetailsBean.DataBean item = new UpackFreezeDetailsBean.DataBean();
                item.setCreate_time("冻结时间");
                item.setUnftime("解冻时间");
                // The row is inserted into the response's own list before the adapter gets it.
                bean.getData().add(0, item);
                mAdapter.setNewData(bean.getData());
            } else {
                dataNull();
            }
        } else {
            dataNull();
        }
        // Ends the refresh on the non-empty path too, not only through dataNull.
        srlFreezeList.finishRefresh();
    }

    @Override
    public void requestUpackFreezeDetailsFail(String errMsg) {
        showMessage(errMsg);
        dataNull();
    }

    /**
     * Shared by the empty, failed and error paths: it stops the refresh, hides the list and shows
     * the empty panel.
     */
    private void dataNull() {
        srlFreezeList.finishRefresh();
        rvFreezeList.setVisibility(View.GONE);
        nullDataPanel.setVisibility(View.VISIBLE);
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
        showMessage("无网络链接，请检查您的网络设置！");
        // A network error also clears the list to the empty state, not just the message.
        dataNull();
    }
}
