/*
 * Lists the user's orders page by page through OrderListPresenter. mPage names the page to ask
 * for: refresh and onResume set it back to 1, each success adds one, and a failure leaves it
 * unchanged so the retry asks for the same page. Page 1 replaces the list and later pages are
 * appended. A page shorter than PAGE_SIZE ends load more.
 */
package com.android.jidian.client.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.UserUOrderBean;
import com.android.jidian.client.mvp.contract.OrderListContract;
import com.android.jidian.client.mvp.presenter.OrderListPresenter;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderRePay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的订单: the user's orders, PAGE_SIZE a page, pull to refresh and load more; an unpaid order
 * opens its re-payment.
 */
public class OrderListActivity extends U6BaseActivityByMvp<OrderListPresenter> implements OrderListContract.View {
    private static final int PAGE_SIZE = 10;
    public SmartRefreshLayout srl_order_list;
    public RecyclerView rv_order_list;
    public LinearLayout nullDataPanel;
    public LinearLayout pageReturn;

    private final OrderAdapter mAdapter = new OrderAdapter();
    /**
     * The page the next request asks for, from 1.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new OrderListPresenter();
        mPresenter.attachView(this);
        setRefreshLayout(this, srl_order_list);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(mAdapter);
        srl_order_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from page 1. Load more keeps the counter, which already
                // points past the last loaded page.
                mPage = 1;
                request();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                request();
            }
        });
    }

    /**
     * Page 1 again on every return, so an order paid meanwhile shows as paid.
     */
    @Override
    protected void onResume() {
        // onResume also follows onCreate, so this gives the screen its first load; initView sends
        // no request.
        super.onResume();
        mPage = 1;
        request();
    }

    private void request() {
        // Both values go to the presenter as strings: the page from 1 and PAGE_SIZE rows.
        mPresenter.requestUserUOrder(String.valueOf(mPage), String.valueOf(PAGE_SIZE));
    }

    public void onClickPageReturn() {
        finish();
    }

    @Override
    public void requestUserUOrderSuccess(UserUOrderBean bean) {
        List<UserUOrderBean.DataBean> list = bean.getData();
        if (mPage == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Example with 23 orders: pages 1 and 2 bring 10 rows each and page 3 brings 3, fewer than
        // 10, so load more is closed. With exactly 20 orders, page 3 comes back empty and closes
        // it instead.
        mPage++;
        // The empty panel follows the whole list, not the page, so an empty later page does not
        // show it.
        nullDataPanel.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        srl_order_list.finishRefresh();
        if (list.size() < PAGE_SIZE) {
            srl_order_list.finishLoadMoreWithNoMoreData();
        } else {
            srl_order_list.finishLoadMore();
        }
    }

    @Override
    public void requestUserUOrderFail(String msg) {
        // Both spinners stop, since the failed call may have been a refresh or a load more.
        srl_order_list.finishRefresh();
        srl_order_list.finishLoadMore();
        showMessage(msg);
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
        // Network errors take the failure path, so the spinners stop here too.
        requestUserUOrderFail("无网络链接，请检查您的网络设置！");
    }

    class OrderAdapter extends BaseQuickAdapter<UserUOrderBean.DataBean, BaseViewHolder> {
        OrderAdapter() {
            super(R.layout.item_order_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserUOrderBean.DataBean item) {
            // Only the string "1" counts as paid; any other value, null included, shows the row as
            // waiting for payment.
            boolean paid = "1".equals(item.getPaid());
            holder.setText(R.id.tvTitle, item.getTitle())
                    .setText(R.id.tvOrderNo, "订单号 " + item.getOrderno())
                    .setText(R.id.tvPrice, "¥" + item.getAmount())
                    .setText(R.id.tvStatus, paid ? "已支付" : "待支付，去支付");
            // Paid rows clear the listener, because a recycled row may still hold a re-pay click
            // from an unpaid order it showed before.
            holder.itemView.setOnClickListener(paid ? null : v -> startActivity(
                    new Intent(OrderListActivity.this, PayByOrderRePay.class).putExtra("orderno", item.getOrderno())));
        }
    }
}
