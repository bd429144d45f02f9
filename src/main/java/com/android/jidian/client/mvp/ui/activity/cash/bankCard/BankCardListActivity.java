/*
 * Shows the user's withdrawal accounts: bank cards in a pull-to-refresh list, plus a single Alipay
 * row above it. When the screen is opened with the isNeedReturnData extra, choosing an account
 * hands it back through a sticky CashApplyEvent and closes the screen. Each onResume and each
 * pull-to-refresh asks BankCardListPresenter for the account list, and the presenter answers
 * through requestBankMybankSuccess, requestBankMybankFail or onError, which fill or empty the
 * views. Long-pressing a card asks for confirmation and then deletes it through the presenter.
 * Binding a new card or Alipay account opens AddBankCardActivity, but only once UserInfoHelper
 * reports auth "1"; otherwise the authentication screen opens instead.
 */
package com.android.jidian.client.mvp.ui.activity.cash.bankCard;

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
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.ui.activity.cash.addBankCard.AddBankCardActivity;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.BankMybankBean;
import com.android.jidian.client.mvp.ui.activity.cash.cashApply.CashApplyEvent;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;
import com.android.jidian.client.util.UserInfoHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardListActivity extends U6BaseActivityByMvp<BankCardListPresenter> implements BankCardListContract.View {
    @BindView(R.id.tvCardAmount)
    public TextView tvCardAmount;
    @BindView(R.id.tvBindCard)
    public LinearLayout tvBindCard;
    @BindView(R.id.srlCardList)
    public SmartRefreshLayout srlCardList;
    @BindView(R.id.rvCardList)
    public RecyclerView rvCardList;
    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;
    @BindView(R.id.llAliPay)
    public LinearLayout llAliPay;
    @BindView(R.id.tvAliPayNum)
    public TextView tvAliPayNum;
    @BindView(R.id.tvChangeAliPayNum)
    public TextView tvChangeAliPayNum;

    private BankCardListAdapter mAdapter;
    private boolean mIsNeedReturnData = false;//是否需要返回选中的账号
    private BankMybankBean mDataBean;
    /**
     * These three fields are set by requestBankMybankSuccess, and dataNull clears mHasAliPay.
     * mHasAliPay decides whether tapping the Alipay row returns the account or opens binding.
     */
    private BankMybankBean.DataBean.CardlistBean mAliPayBean;
    private String mZfbTid;
    boolean mHasAliPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Defaults to false, which is plain management mode: tapping a card row then does nothing.
        mIsNeedReturnData = getIntent().getBooleanExtra("isNeedReturnData", false);

        // The presenter is created and attached here, so the null check in onResume only guards
        // the case where initView has not run.
        mPresenter = new BankCardListPresenter();
        mPresenter.attachView(this);
        MaterialHeader header = new MaterialHeader(this);
        // Both colours are the same gold, so the spinner does not cycle through colours.
        header.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        srlCardList.setRefreshHeader(header);
        // The list content slides down together with the header while the user pulls.
        srlCardList.setEnableHeaderTranslationContent(true);
        rvCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BankCardListAdapter();
        mAdapter.setListener(new BankCardListAdapter.OnClickItemListener() {
            @Override
            public void onLongClickItem(BankMybankBean.DataBean.CardlistBean bean, int position) {
                // Deleting needs an explicit confirmation. The position is not used to remove the
                // row locally; it is just passed through to requestBankDelbankSuccess, which
                // reloads the whole list instead.
                new DialogByChoice(activity, "确定要删除吗？", new DialogByChoice.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        if (mPresenter != null) {
                            mPresenter.requestBankDelbank(bean.getId(), position);
                        }
                    }

                    @Override
                    public void cancelReturn() {

                    }
                }).showPopupWindow();
            }

            @Override
            public void onClickItem(BankMybankBean.DataBean.CardlistBean bean) {
                if (mIsNeedReturnData) {
                    // The event is sticky, so a subscriber that registers after this post still
                    // receives the chosen card.
                    EventBus.getDefault().postSticky(new CashApplyEvent(CashApplyEvent.CHOOSE_BANK_CARD, bean));
                    finish();
                }
            }
        });
        srlCardList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh makes the same request as onResume, with the same empty
                // argument.
                mPresenter.requestBankMybank("");
            }
        });
        rvCardList.setAdapter(mAdapter);
        // The whole list arrives in one response, so there is no paging to load.
        srlCardList.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every return to this screen, so an account just added in AddBankCardActivity
            // shows up without a manual refresh.
            mPresenter.requestBankMybank("");
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @OnClick(R.id.llAliPay)
    public void onClickllAliPay() {
        // A null or any non-"1" auth value sends the user to authentication first.
        if (!"1".equals(UserInfoHelper.getInstance().getAuth())) {//去认证
            startActivity(new Intent(this, PersonalInfoAuthentication.class));
        } else {
            if (mHasAliPay) {
                // When Alipay is bound but the screen is not in return mode, tapping the row does
                // nothing; rebinding goes through tvChangeAliPayNum instead.
                if (mIsNeedReturnData) {
                    EventBus.getDefault().postSticky(new CashApplyEvent(CashApplyEvent.CHOOSE_BANK_CARD, mAliPayBean));
                    finish();
                }
            } else {
                Intent intent = new Intent(this, AddBankCardActivity.class);
                // Type "2" asks AddBankCardActivity for an Alipay account. mZfbTid keeps whatever
                // the last load set, and it is null until an Alipay record has been seen.
                intent.putExtra("type", "2");
                intent.putExtra("tid", mZfbTid);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.tvChangeAliPayNum)
    public void onClicktvChangeAliPayNum() {
        // This has no auth check of its own; the link is only made visible after a load that
        // contained an Alipay record.
        Intent intent = new Intent(this, AddBankCardActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("tid", mZfbTid);
        startActivity(intent);
    }

    @OnClick(R.id.tvBindCard)
    public void onClicktvBindCard() {
        if (!"1".equals(UserInfoHelper.getInstance().getAuth())) {//去认证
            startActivity(new Intent(this, PersonalInfoAuthentication.class));
        } else {
            Intent intent = new Intent(this, AddBankCardActivity.class);
            // Type "1" means a bank card, and no tid is passed with it.
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    @Override
    public void requestBankDelbankSuccess(BaseBean baseBean, int position) {
        // Tells the cash apply screen that a card was removed. autoRefresh then fires the
        // OnRefreshListener above, which reloads the list.
        EventBus.getDefault().postSticky(new CashApplyEvent(CashApplyEvent.DELETE_BANK_CARD));
        showMessage(baseBean.msg);
        srlCardList.autoRefresh();
    }

    @Override
    public void requestBankDelbankFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void requestBankMybankSuccess(BankMybankBean bankMybankBean) {
        // A null data object or an empty list both fall through to dataNull.
        if (bankMybankBean.getData() != null) {
            if (bankMybankBean.getData().getCardlist().size() > 0) {
                rvCardList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);
                mHasAliPay = false;
                // Every type "2" record overwrites the Alipay fields, so the last one wins. For
                // example, with [card A (type 1), Alipay B, Alipay C] the row shows C's zfbname
                // and mZfbTid becomes C's id.
                for (int i = 0; i < bankMybankBean.getData().getCardlist().size(); i++) {
                    if ("2".equals(bankMybankBean.getData().getCardlist().get(i).getType())) {
                        mAliPayBean = bankMybankBean.getData().getCardlist().get(i);
                        mHasAliPay = true;
                        mZfbTid = bankMybankBean.getData().getCardlist().get(i).getId();
                        tvAliPayNum.setText(bankMybankBean.getData().getCardlist().get(i).getZfbname());
                        tvChangeAliPayNum.setVisibility(View.VISIBLE);
                    }
                }
                if (!mHasAliPay) {
                    tvAliPayNum.setText("点击绑定");
                    tvChangeAliPayNum.setVisibility(View.GONE);
                }
                // Only type "1" records are kept; records of any other type never reach the
                // adapter. With one card and one Alipay record, the count reads "1张".
                List<BankMybankBean.DataBean.CardlistBean> list = new ArrayList<>();
                for (int i = 0; i < bankMybankBean.getData().getCardlist().size(); i++) {
                    if ("1".equals(bankMybankBean.getData().getCardlist().get(i).getType())) {
                        list.add(bankMybankBean.getData().getCardlist().get(i));
                    }
                }
                // Writes the filtered list back into the bean before handing it to the adapter, so
                // the adapter holds only bank cards.
                bankMybankBean.getData().setCardlist(list);
                mAdapter.setNewData(bankMybankBean.getData().getCardlist());
                tvCardAmount.setText(list.size() + "张");
            } else {
                dataNull();
            }
        } else {
            dataNull();
        }
        // Ends the refresh spinner whichever branch ran above.
        srlCardList.finishRefresh();
    }

    @Override
    public void requestBankMybankFail(String errorMsg) {
        showMessage(errorMsg);
        // A non-"1" status empties the screen, just like a network failure.
        dataNull();
    }

    /**
     * Shows the empty state, with no Alipay account bound.
     */
    private void dataNull() {
        // Only mHasAliPay is reset here; mAliPayBean and mZfbTid keep their earlier values.
        srlCardList.finishRefresh();
        rvCardList.setVisibility(View.GONE);
        nullDataPanel.setVisibility(View.VISIBLE);
        tvCardAmount.setText("0张");
        tvAliPayNum.setText("点击绑定");
        mHasAliPay = false;
        tvChangeAliPayNum.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // progressDialog is provided by the base activity.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Every thrown error is reported as a missing network connection, whatever its cause.
        showMessage("无网络链接，请检查您的网络设置！");
        dataNull();
    }
}
