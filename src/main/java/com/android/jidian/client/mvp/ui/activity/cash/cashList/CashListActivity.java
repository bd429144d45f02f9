/*
 * Shows the user's cash withdrawal records in a paged, pull-to-refresh list, along with balance
 * figures and whether a bank card or Alipay account is bound. Each refresh or load-more calls
 * requestData. That asks CashListPresenter for one page of records (filtered by mSdate/mEdate,
 * numbered by mPage), the user info and the bound accounts, and the presenter answers through the
 * CashListContract.View callbacks below. mPage is shared state: it is reset to 1 on refresh or a
 * new date filter and advanced after each non-empty page. onResume triggers an automatic refresh,
 * so everything reloads whenever the screen returns to the foreground.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashList;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.activity.cash.bankCard.BankCardListActivity;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.CashApplyActivity;
import com.android.jidian.client.mvp.ui.dialog.CashSelectTimeDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 提现列表页面
 */
public class CashListActivity extends U6BaseActivityByMvp<CashListPresenter> implements CashListContract.View {

    /**
     * Next page number to request. It starts at 1, and requestPaybillCashlistSuccess uses it to
     * decide whether results replace or extend the list.
     */
    private int mPage = 1;
    private CashListAdapter mAdapter;
    @BindView(R.id.tvToCash)
    public TextView tvToCash;
    @BindView(R.id.llSelectTime)
    public LinearLayout llSelectTime;
    @BindView(R.id.tvSelectTime)
    public TextView tvSelectTime;
    @BindView(R.id.srlCashList)
    public SmartRefreshLayout srlCashList;
    @BindView(R.id.rvCashList)
    public RecyclerView rvCashList;
    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;

    //筛选的开始和结束日期，格式为yyyyMMdd，"0"表示全部
    private String mSdate = "0";
    private String mEdate = "0";
    //当前可提现金额
    private String mMoney;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvhasCashPrice)
    public TextView tvhasCashPrice;
    @BindView(R.id.tvCostPrice)
    public TextView tvCostPrice;
    @BindView(R.id.tvUnCashPrice)
    public TextView tvUnCashPrice;
    @BindView(R.id.llBankCard)
    public LinearLayout llBankCard;
    @BindView(R.id.llAliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.tvAliPayStatus)
    public TextView tvAliPayStatus;
    @BindView(R.id.tvbankCardStatus)
    public TextView tvbankCardStatus;
    @BindView(R.id.tvCashNum)
    public TextView tvCashNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_cash_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Starts as "0.00" so the withdraw check works before user info arrives; this is below the
        // 1 yuan minimum, so withdrawing is refused until then.
        mMoney = "0.00";
        // The presenter is attached here, before any refresh can fire; requestData skips all
        // requests while mPresenter is null.
        mPresenter = new CashListPresenter();
        mPresenter.attachView(this);
        MaterialHeader materialHeader = new MaterialHeader(this);
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        srlCashList.setRefreshHeader(materialHeader);
        srlCashList.setEnableHeaderTranslationContent(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        srlCashList.setRefreshFooter(classicsFooter);

        rvCashList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CashListAdapter();
        rvCashList.setAdapter(mAdapter);

        srlCashList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps mPage as the success handler left it, so it fetches the next
                // page.
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the next successful result replaces the list
                // instead of appending to it.
                mPage = 1;
                requestData();
            }
        });
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    /**
     * 选择时间
     */
    @OnClick(R.id.llSelectTime)
    public void onClickllSelectTime() {
        new CashSelectTimeDialog(activity, new CashSelectTimeDialog.DialogChoiceListener() {

            @Override
            public void cancelReturn() {

            }

            @Override
            public void selectTimeReturn(String time) {

            }

            @Override
            public void enterReturn(Date sDate, Date endDate) {
                // A new filter restarts paging so the filtered first page replaces the old list.
                mPage = 1;
                // A null start date means no range was chosen; "0" for both dates requests all
                // records.
                if (sDate == null) {
                    mSdate = "0";
                    mEdate = "0";
                    tvSelectTime.setText("全部");
                } else {
                    // Requests use compact yyyyMMdd dates, while the label shows yyyy-MM-dd dates
                    // joined by a hyphen.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    mSdate = simpleDateFormat.format(sDate);
                    mEdate = simpleDateFormat.format(endDate);

                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    tvSelectTime.setText(simpleDateFormat.format(sDate) + "-" + simpleDateFormat.format(endDate));
                }
                requestData();
            }
        }).showPopupWindow();
    }

    /**
     * 绑定银行卡
     */
    @OnClick(R.id.llBankCard)
    public void onClickllBankCard() {
        Intent intent = new Intent(this, BankCardListActivity.class);
        intent.putExtra("isNeedReturnData", false);
        startActivity(intent);
    }

    /**
     * 绑定支付宝
     */
    @OnClick(R.id.llAliPay)
    public void onClickllAliPay() {
        // Opens the same card list screen as the bank card entry, with the same extra.
        Intent intent = new Intent(this, BankCardListActivity.class);
        intent.putExtra("isNeedReturnData", false);
        startActivity(intent);
    }

    /**
     * 去提现按钮
     */
    @OnClick({R.id.tvToCash, R.id.tvCash})
    public void onCLicktvToCash() {
        // compareTo returns 0 for equal values, so exactly 1 is refused too: "1.00" shows the
        // message, while "1.01" opens CashApplyActivity with that amount. mMoney comes from
        // realmoney in the user info response.
        if (new BigDecimal(mMoney).compareTo(new BigDecimal(1)) <= 0) {
            showMessage("提现金额需>1元");
            return;
        }
        Intent intent = new Intent(this, CashApplyActivity.class);
        intent.putExtra("money", mMoney);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs the onRefresh listener above, which resets mPage and reloads all three
        // requests.
        srlCashList.autoRefresh();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Fires three independent requests whose answers can arrive in any order; each answer
        // updates its own part of the screen.
        if (mPresenter != null) {
            mPresenter.requestPaybillCashlist(mSdate, mEdate, "" + mPage);
            mPresenter.requestUserUserInfo();
            mPresenter.requestBankMybank("");
        }
    }

    @Override
    public void requestUserUserInfoSuccess(UserUserInfoBean bean) {
        // realmoney is both the amount the withdraw check compares and the text of two labels.
        mMoney = bean.getData().getRealmoney();
        tvTotalPrice.setText(bean.getData().getBalance() + "元");
        tvhasCashPrice.setText(bean.getData().getCashfee() + "元");
        tvCostPrice.setText(bean.getData().getConsume() + "元");
        tvUnCashPrice.setText(bean.getData().getRealmoney() + "元");
        tvCashNum.setText(bean.getData().getRealmoney() + "元");
    }

    @Override
    public void requestUserUserInfoFail(String msg) {
        // On a failed status the amount falls back to "0.00", which blocks withdrawing.
        mMoney = "0.00";
    }

    @Override
    public void requestPaybillCashlistSuccess(PaybillCashlistBean t) {
        // A null data block and an empty list both go to dataNull; a non-empty page advances mPage
        // by one. Example: refresh requests page 1, replaces the list and sets mPage to 2;
        // load-more then requests page 2, appends it and sets mPage to 3.
        if (t.getData() != null) {
            if (t.getData().getLists().size() > 0) {
                rvCashList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);
                if (mPage == 1) {
                    mAdapter.setNewData(t.getData().getLists());
                } else {
                    mAdapter.addData(t.getData().getLists());
                }
                mPage++;
            } else {
                dataNull();
            }
        } else {
            dataNull();
        }
        // Both indicators are finished because this handler serves refresh and load-more alike.
        srlCashList.finishRefresh();
        srlCashList.finishLoadMore();
    }

    @Override
    public void requestPaybillCashlistFail(String msg) {
        showMessage(msg);
        dataNull();
    }

    @Override
    public void requestBankMybankSuccess(BankMybankBean bankMybankBean) {
        // The bank card label counts any entry in the list, whatever its type; the Alipay label
        // only looks for an entry whose type is "2".
        if (bankMybankBean.getData().getCardlist().size() > 0) {
            tvbankCardStatus.setText("已绑定");
        } else {
            tvbankCardStatus.setText("点击绑定");
        }
        boolean isBindAliPay = false;
        for (int i = 0; i < bankMybankBean.getData().getCardlist().size(); i++) {
            if ("2".equals(bankMybankBean.getData().getCardlist().get(i).getType())) {
                isBindAliPay = true;
            }
        }
        if (!isBindAliPay) {
            tvAliPayStatus.setText("点击绑定");
        } else {
            tvAliPayStatus.setText("已绑定");
        }
    }

    @Override
    public void requestBankMybankFail(String msg) {

    }

    @Override
    public void showProgress() {
        // Only the cash list request shows and hides this dialog.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * 数据为空
     */
    private void dataNull() {
        // Stops both indicators. The empty panel replaces the list only while mPage is still 1, so
        // an empty later page keeps the rows already shown.
        srlCashList.finishRefresh();
        srlCashList.finishLoadMore();
        if (1 == mPage) {
            rvCashList.setVisibility(View.GONE);
            nullDataPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Thrown errors from any of the three requests land here and end loading the same way an
        // empty result does.
        showMessage("无网络链接，请检查您的网络设置！");
        dataNull();
    }
}
