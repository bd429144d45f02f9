/*
 * Shows the rent-to-buy options for the current package and sends the user on to order payment.
 * initView attaches a new presenter, sets up the list and adapter, then asks the presenter for the
 * wallet buy-car data. requestWalletBuyCarV1Success stores the returned gid and optype, fills the
 * fee label and the rows. A buy tap on a row of type "2" opens PayByOrderSubmitActivity with those
 * two stored values.
 */
package com.android.jidian.client.mvp.ui.activity.special;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.WalletBuyCarV1Bean;
import com.android.jidian.client.mvp.contract.RentToBuyContract;
import com.android.jidian.client.mvp.presenter.RentToBuyPresenter;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.adapter.RentToBuyAdapter;

public class RentToBuyActivity extends U6BaseActivityByMvp<RentToBuyPresenter> implements RentToBuyContract.View {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvFeeText)
    public TextView tvFeeText;

    private RentToBuyAdapter mAdapter;

    /**
     * Set only by a successful response, and rows appear only after that, so both are filled by
     * the time any row can be tapped.
     */
    private String mGid, mOptype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views already exist when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_rent_to_buy);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new RentToBuyPresenter();
        mPresenter.attachView(this);

        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mAdapter = new RentToBuyAdapter();
        rvList.setAdapter(mAdapter);
        mAdapter.setListener(new RentToBuyAdapter.OnClickListener() {
            @Override
            public void onClickBuy(WalletBuyCarV1Bean.DataBean.DataListBean bean) {
                // Rows of any other type ignore the tap.
                if ("2".equals(bean.getType())) {
                    Intent intent = new Intent(RentToBuyActivity.this, PayByOrderSubmitActivity.class);
                    intent.putExtra("gid", mGid);
                    intent.putExtra("opt", mOptype);
                    startActivity(intent);
                }
            }
        });
        mPresenter.requestWalletBuyCarV1();
    }

    @OnClick(R.id.pageReturn)
    public void onClickpageReturn() {
        finish();
    }

    @Override
    public void requestWalletBuyCarV1Success(WalletBuyCarV1Bean bean) {
        mGid = bean.getData().getGid();
        mOptype = bean.getData().getOptype();
        tvFeeText.setText("当前套餐:" + bean.getData().getEventPack());
        // An empty list leaves whatever rows the adapter already shows.
        if (bean.getData().getDataList().size() > 0) {
            mAdapter.setNewData(bean.getData().getDataList());
        }
    }

    @Override
    public void requestWalletBuyCarV1Fail(String message) {
        showMessage(message);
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
        // The same fixed network message is shown whatever the throwable is.
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
