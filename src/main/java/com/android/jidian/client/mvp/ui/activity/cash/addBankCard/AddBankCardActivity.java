/*
 * Lets the user bind a payout account, either a bank card or an Alipay account, chosen by the
 * intent's "type" extra. initView picks the mode, shows the matching form, and creates and
 * attaches the presenter. Every onResume asks the presenter for the member's info, which fills the
 * name, masked phone and ID card rows. The pickers fill mPubpri, mBankcode and mBankname, and
 * submit checks the active form before passing all fields plus the intent's "tid" to the
 * presenter. A successful bind shows the server message and closes the screen, while failures only
 * show a message.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DialogListBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.mvp.ui.dialog.OrderSubmitSelectTime;
import com.android.jidian.client.mvp.ui.dialog.dialogByListSelect.DialogByListSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe 添加银行卡
 */
public class AddBankCardActivity extends U6BaseActivityByMvp<AddBankCardPresenter> implements AddBankCardContract.View {

    @BindView(R.id.tvPersionalInfoName)
    public TextView tvPersionalInfoName;
    @BindView(R.id.tvPersionalInfoPhone)
    public TextView tvPersionalInfoPhone;
    @BindView(R.id.tvPersionalInfoIdCard)
    public TextView tvPersionalInfoIdCard;
    @BindView(R.id.llType)
    public LinearLayout llType;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.llCardNum)
    public LinearLayout llCardNum;
    @BindView(R.id.tvCardNum)
    public TextView tvCardNum;
    @BindView(R.id.llBankAddress)
    public LinearLayout llBankAddress;
    @BindView(R.id.tvBankAddress)
    public TextView tvBankAddress;
    @BindView(R.id.etRemark)
    public EditText etRemark;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.lladdAliPay)
    public LinearLayout lladdAliPay;
    @BindView(R.id.lladdBankCard)
    public LinearLayout lladdBankCard;
    @BindView(R.id.etAliPayNum)
    public EditText etAliPayNum;
    /**
     * Bank name and code come from the bank picker. mBankcode is set only in bank mode.
     */
    private String mBankname;
    private String mBankcode;
    /**
     * Holds the picked account type value, "0" for 对私 or "1" for 对公. It stays empty until the user
     * picks one, and while empty it blocks bank submission.
     */
    private String mPubpri;
    /**
     * Bank mode is "1". initView replaces this default with the intent's extra.
     */
    private String mType="1";
    private String mTid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_bank_card);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mType=getIntent().getStringExtra("type");
        mTid=getIntent().getStringExtra("tid");
        // Only the exact string "1" selects bank mode. Any other value, including the null
        // returned when the extra is missing, shows the Alipay form.
        if("1".equals(mType)){
            tvTitle.setText("绑定银行卡");
            lladdAliPay.setVisibility(View.GONE);
            lladdBankCard.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setText("绑定支付宝");
            lladdAliPay.setVisibility(View.VISIBLE);
            lladdBankCard.setVisibility(View.GONE);
        }
        // The presenter exists only from this point on, so onResume checks it for null before
        // using it.
        mPresenter = new AddBankCardPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Refetches member info on every resume, so the header rows show changes made while
            // the screen was in the background.
            mPresenter.requestUserUserInfo();
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void onCLicktvSubmit() {
        // Checks run in the order type, card number, bank name, and stop at the first gap with a
        // message. The bank code itself is not checked.
        if("1".equals(mType)){
            if(TextUtils.isEmpty(mPubpri)){
                showMessage("请选择收款账号类型");
                return;
            }
            if(TextUtils.isEmpty(tvCardNum.getText().toString().trim())){
                showMessage("请输入银行卡号");
                return;
            }
            if(TextUtils.isEmpty(mBankname)){
                showMessage("请选择银行名称");
                return;
            }
            // Bank mode sends the remark and a null Alipay account.
            mPresenter.requestBankAddbank(mType,mPubpri,tvCardNum.getText().toString().trim(),mBankcode,mBankname,etRemark.getText().toString().trim(),null,mTid);
        }else{
            if(etAliPayNum.getText().toString().trim().length()<=0){
                showMessage("请输入支付宝账号");
                return;
            }
            // Alipay mode sends only the trimmed account and tid. The five bank fields go as null.
            mPresenter.requestBankAddbank(mType, null, null, null, null, null,  etAliPayNum.getText().toString().trim(),mTid);
        }
    }

    @OnClick(R.id.llType)
    public void onClickllType() {
        List<DialogListBean> list = new ArrayList<>();
        list.add(new DialogListBean("对私","0"));
        list.add(new DialogListBean("对公","1"));
        // Picking an option stores its value ("0" or "1") in mPubpri and shows its label.
        // Cancelling keeps the previous choice.
        new OrderSubmitSelectTime(activity, "0", list, new OrderSubmitSelectTime.DialogChoiceListener() {
            @Override
            public void enterReturn(DialogListBean bean) {
                mPubpri=bean.getValue();
                tvType.setText(bean.getName());
            }

            @Override
            public void cancelReturn() {

            }
        }).showPopupWindow();
    }

    @OnClick(R.id.llBankAddress)
    public void onClickllBankAddress() {
        new DialogByListSelect(activity, new DialogByListSelect.DialogByListSelectListener() {
            @Override
            public void enterReturn(String name, String code) {
                // The code is kept only in bank mode, while the name and its label update in
                // either mode.
                if("1".equals(mType)){
                    mBankcode=code;
                }
                mBankname=name;
                tvBankAddress.setText(name);
            }
        }).showPopupWindow();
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
        // Every failure shows the same no-network message, whatever its cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }

    @Override
    public void requestUserUserInfoSuccess(UserUserInfoBean bean) {
        // Masks the phone as the first 3 characters, "****", then everything from index 7. For
        // example, 13812345678 becomes 138****5678. A phone shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        String phone = bean.getData().getPhone().substring(0, 3) + "****" + bean.getData().getPhone().substring(7);
        // The ID card number is shown exactly as returned, without masking.
        String id_card = bean.getData().getId_card();
        tvPersionalInfoName.setText("姓名:" + bean.getData().getReal_name());
        tvPersionalInfoPhone.setText("手机号:" + phone);
        tvPersionalInfoIdCard.setText("身份证:" + id_card);
    }

    @Override
    public void requestUserUserInfoFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void requestBankAddbankSuccess(BaseBean bean) {
        // Shows the server's message, then finishes the activity.
        showMessage(bean.msg);
        finish();
    }

    @Override
    public void requestBankAddbankFail(String msg) {
        showMessage(msg);
    }
}
