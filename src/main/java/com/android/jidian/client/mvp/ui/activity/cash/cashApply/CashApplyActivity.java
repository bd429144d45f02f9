/*
 * Runs a withdrawal screen where the user picks a payout account, types an amount and submits it
 * through CashApplyPresenter. Each onResume asks the presenter for the account list and the user's
 * withdrawable balance. The balance lands in mMoney, and the first listed account is preselected
 * unless one is already held in mDataBean. Account choices and deletions arrive as sticky EventBus
 * events, so the activity registers in onCreate and unregisters in onDestroy. Each edit of the
 * amount field trims it to two decimals, clamps it to the balance and sets whether the submit
 * button is enabled.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.activity.cash.bankCard.BankCardListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包提现申请页
 */
public class CashApplyActivity extends U6BaseActivityByMvp<CashApplyPresenter> implements CashApplyContract.View {

    @BindView(R.id.tvCashAmount)
    public TextView tvCashAmount;
    @BindView(R.id.tvCashTotal)
    public TextView tvCashTotal;
    @BindView(R.id.etMoney)
    public EditText etMoney;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.tvBankCard)
    public TextView tvBankCard;
    @BindView(R.id.tvCashRule)
    public TextView tvCashRule;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    /**
     * Withdrawable balance as the server's string. It is the clamp limit in ifCanChargeMoney and
     * the text that tvCashTotal fills in; it is reset to "0.00" in initView and when user info
     * fails.
     */
    private String mMoney;
    //提现银行卡ID
    private String mCardid;
    //当前选中的提现账户
    private BankMybankBean.DataBean.CardlistBean mDataBean;

    //提现金额匹配规则
    private final String moneyMacher = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^0$)|(^\\d\\.\\d{1,2}$)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_apply);
        super.onCreate(savedInstanceState);
        //绑定EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {

        // Gives the clamp and the fill-all link a numeric value before the user info request
        // answers.
        mMoney = "0.00";
        tvCashTotal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvCashTotal.getPaint().setAntiAlias(true);//抗锯齿

        // onResume only sends requests once mPresenter is non-null, so the requests wait until
        // this point.
        mPresenter = new CashApplyPresenter();
        mPresenter.attachView(this);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Worked example: for "12.345" the dot is at index 2 and three digits follow, so
                // the character at index 5 is deleted, giving "12.34". The delete re-enters this
                // method, so longer tails shrink one character per pass until two decimals remain.
                // A leading dot (posDot 0) is not trimmed.
                String content = s.toString();
                int posDot = content.indexOf(".");
                if (posDot > 0) {
                    if (content.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                // ifCanChargeMoney may call setText itself, which runs this watcher again with the
                // clamped text.
                tvSubmit.setEnabled(ifCanChargeMoney());
            }
        });

    }

    /**
     * Because the event is sticky, the last one posted before registration is still delivered,
     * always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CashApplyEvent event) {
        if (event.getEvent() == CashApplyEvent.CHOOSE_BANK_CARD) {
            mDataBean = event.getData();
            // Type "1" is a bank card, shown as bank name plus the last four digits of the card
            // number. Any other type is shown as an Alipay account by its name.
            if ("1".equals(event.getData().getType())) {
                iv_icon.setImageResource(R.drawable.u6_main_user_card);
                mCardid = event.getData().getId();
                tvBankCard.setText(event.getData().getBankname() + "(" + event.getData().getCardno().substring(event.getData().getCardno().length() - 4) + ")");
            } else {
                iv_icon.setImageResource(R.drawable.icon_wallte_alipay);
                mCardid = event.getData().getId();
                tvBankCard.setText("支付宝:(" + event.getData().getZfbname() + ")");
            }

        } else if (event.getEvent() == CashApplyEvent.DELETE_BANK_CARD) {
            // Clearing the selection lets the refresh below preselect the first remaining account
            // again.
            mDataBean = null;
            if (mPresenter != null) {
                //获取提现页银行卡列表和提现按钮规则
                mPresenter.requestBankMybank("");
                //提现页获取用户信息
                mPresenter.requestUserUserInfo();
            }
        }
    }


    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @OnClick(R.id.llBankCard)
    public void onCLickllBankCard() {
        Intent intent = new Intent(this, BankCardListActivity.class);
        // The list is started with startActivity, not for a result, so a selection can only come
        // back here through onEvent.
        intent.putExtra("isNeedReturnData", true);
        startActivity(intent);
    }

    @OnClick(R.id.tvCashTotal)
    public void onClicktvCashTotal() {
        // Fills in the whole balance and moves the cursor to the end; the watcher then
        // re-validates it.
        etMoney.setText(mMoney);
        Editable etext = etMoney.getText();
        Selection.setSelection(etext, etext.length());
    }

    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit() {
        // mCardid is empty when no account has been chosen, or after the server returned an empty
        // list.
        if (TextUtils.isEmpty(mCardid)) {
            showMessage("请选择银行卡");
            return;
        }
        // Only an exact "0" is rejected here. "0.00" passes this check, but ifCanChargeMoney keeps
        // the button disabled for it.
        if (TextUtils.isEmpty(etMoney.getText().toString()) || "0".equals(etMoney.getText().toString())) {
            showMessage("请输入提现金额");
            return;
        }
        mPresenter.requestPaybillApplyCash(etMoney.getText().toString(), mCardid);
    }

    /**
     * 判断是否可以点击 提交
     */
    private boolean ifCanChargeMoney() {
        //判断是否输入金额
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            // An empty field disables the button.
            return false;
        }
        String strNum = etMoney.getText().toString();
        //判断金额是否合法，不合法
        if (!strNum.matches(moneyMacher)) {
            // Reached for text the pattern rejects, such as "012" or "1.", while "12.5" and "0.25"
            // pass.
            return false;
        }
        //输入金额为0，不能点击
        if (Double.parseDouble(strNum) <= 0) {
            // A matching zero such as "0.00" still disables the button.
            return false;
        }
        // Amounts over the balance are replaced with the full balance, e.g. balance "50.00" and
        // input "60" gives "50.00". Before user info arrives mMoney is "0.00", so any entry
        // collapses to "0.00"; the button still ends up enabled, as this call returns true after
        // the rewrite's own check.
        if (Double.parseDouble(strNum) > Double.parseDouble(mMoney)) {
            etMoney.setText(mMoney);
            Editable etext = etMoney.getText();
            Selection.setSelection(etext, etext.length());
        }
        return true;
    }

    /**
     * 请求用户信息成功
     *
     * @param userBean
     */
    @Override
    public void requestUserUserInfoSuccess(UserUserInfoBean userBean) {
        // Text already in the field is not rechecked against the new balance; the clamp applies on
        // the next edit.
        mMoney = userBean.getData().getRealmoney();
        tvCashAmount.setText("当前可提现资产为:" + mMoney + "元");
    }

    @Override
    public void requestUserUserInfoFail(String msg) {
        mMoney = "0.00";
        tvCashAmount.setText("当前可提现资产为:" + mMoney + "元");
    }

    @Override
    public void requestBankMybankSuccess(BankMybankBean bankMybankBean) {
        tvCashRule.setText(bankMybankBean.getData().getRule());
        // An empty list clears the selection and mCardid, so submitting reports that no card is
        // chosen.
        if (bankMybankBean.getData().getCardlist().size() > 0) {
            // A held selection, from onEvent or an earlier load, is kept, so a choice made on the
            // list screen survives the refresh that onResume starts.
            if (mDataBean == null) {
                if ("1".equals(bankMybankBean.getData().getCardlist().get(0).getType())) {
                    iv_icon.setImageResource(R.drawable.u6_main_user_card);
                    String bankCard = bankMybankBean.getData().getCardlist().get(0).getCardno();
                    tvBankCard.setText(bankMybankBean.getData().getCardlist().get(0).getBankname() + "(" + bankCard.substring(bankCard.length() - 4) + ")");
                    mCardid = bankMybankBean.getData().getCardlist().get(0).getId();
                    //处理onResume返回后数据展示
                    mDataBean = bankMybankBean.getData().getCardlist().get(0);
                } else {
                    iv_icon.setImageResource(R.drawable.icon_wallte_alipay);
                    String zfbCard = bankMybankBean.getData().getCardlist().get(0).getZfbname();
                    // Shows at most the last four characters of the Alipay name; Math.max keeps
                    // names shorter than four characters whole.
                    tvBankCard.setText("支付宝(" + zfbCard.substring(Math.max(0, zfbCard.length() - 4)) + ")");
                    mCardid = bankMybankBean.getData().getCardlist().get(0).getId();
                    //处理onResume返回后数据展示
                    mDataBean = bankMybankBean.getData().getCardlist().get(0);
                }
            }
        } else {
            mDataBean = null;
            tvBankCard.setText("暂无银行卡");
            mCardid = "";
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            //获取提现页银行卡列表和提现按钮规则
            mPresenter.requestBankMybank("");
            //提现页获取用户信息
            mPresenter.requestUserUserInfo();
        }
        // Redraws the held account right away while the refresh requests are still running.
        if (mDataBean != null) {
            if ("1".equals(mDataBean.getType())) {
                iv_icon.setImageResource(R.drawable.u6_main_user_card);
                tvBankCard.setText(mDataBean.getBankname() + "(" + mDataBean.getCardno().substring(mDataBean.getCardno().length() - 4) + ")");
                mCardid = mDataBean.getId();
            } else {
                iv_icon.setImageResource(R.drawable.icon_wallte_alipay);
                tvBankCard.setText("支付宝:(" + mDataBean.getZfbname() + ")");
                mCardid = mDataBean.getId();
            }
        }
    }

    @Override
    public void requestBankMybankFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void requestPaybillApplyCashSuccess(BaseBean baseBean) {
        // On success the server's message is shown and the screen closes.
        showMessage(baseBean.msg);
        //关闭当前页面
        finish();
    }

    @Override
    public void requestPaybillApplyCashFail(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showProgress() {
        // progressDialog comes from the base activity; the presenter pairs each show with a hide.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
