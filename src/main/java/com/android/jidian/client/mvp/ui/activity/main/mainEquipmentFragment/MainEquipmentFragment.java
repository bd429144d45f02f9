package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.LoginBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.WalletIndexBean;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.mvp.contract.MainEquipmentContract;
import com.android.jidian.client.mvp.presenter.MainEquipmentPresenter;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.util.FingerPrintUtil;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The home tab: the SMS or fingerprint login while logged out, the user's dashboard, devices and
 * rent rows once logged in.
 */
public class MainEquipmentFragment extends BaseFragment<MainEquipmentPresenter> implements MainEquipmentContract.View {
    /**
     * The login token that a fingerprint unlocks, kept while fingerprint login is on.
     */
    public static final String FINGER_PRINT_TOKEN = "fingerPrintToken";

    public SmartRefreshLayout smartRefreshLayout;
    public ImageView equipmentMessage;
    public ImageView iv_main_top;
    public LinearLayout main_l2;
    public LinearLayout main_l1;
    public TextView tv_coin;
    public LinearLayout ll_repay;
    public LinearLayout ll_main_re_pay;
    public TextView tv_package_price;
    public TextView main_l2_charge;
    public TextView tvRenewText;
    public LinearLayout llLoginView;
    public TextView getNumber;
    public TextView ruleByUser;
    public TextView ruleByPrivacy;
    public EditText edtLoginPhone;
    public EditText edtVerificationCode;
    public ImageView isRead;
    public LinearLayout llAdv;
    public ImageView ivAdvertising;
    public FrameLayout flBuyBike;
    public TextView tvCExpireTime;
    public ImageView ivBikeImg;
    public ImageView ivBattery1Img;
    public ImageView ivBattery2Img;
    public LinearLayout llCircle;
    public TextView tvCircleTitle;
    public TextView tvCircleNum;
    public LinearLayout llExTime;
    public TextView tvExTimeTitle;
    public TextView tvExTimeNum;
    public LinearLayout llCoin;
    public TextView tvCoinTitle;
    public TextView tvCoinNum;
    public FrameLayout flNoRead;
    public TextView tvNoReadRedNum;
    public LinearLayout llMedal;
    public TextView tvLevel;
    public TextView tvUserName;
    public TextView tvCusPhone;
    public TextView tvExpireTitle;
    public TextView tvExpireDays;
    public TextView tvExpireTime;
    public RecyclerView rvBottomAdList;
    public LinearLayout llFingerPrint;
    public TextView tvTakeDevice;
    public TextView tvLevelTip;
    public TextView tvPremTime;
    public LinearLayout llFingerPrintRootView;
    public SwitchCompat scFingerPrint;

    private boolean mIsRead = false;
    private CountDownTimer mCountDownTimer;
    private String mLng = "";
    private String mLat = "";

    @Override
    public int getLayoutId() {
        return R.layout.u6_activity_main_fragment_equipment;
    }

    @Override
    public void initView(View view) {
        mPresenter = new MainEquipmentPresenter();
        mPresenter.attachView(this);
        MaterialHeader header = new MaterialHeader(requireActivity());
        header.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        smartRefreshLayout.setRefreshHeader(header);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        requestData();
    }

    /**
     * Shows the login while logged out, else loads the user's dashboard.
     */
    private void requestData() {
        boolean loggedIn = !UserInfoHelper.getInstance().getUid().isEmpty();
        llLoginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        smartRefreshLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        llFingerPrint.setVisibility(PreferenceManager.getString(requireActivity(), FINGER_PRINT_TOKEN, "").isEmpty() ? View.GONE : View.VISIBLE);
        if (!loggedIn) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        mPresenter.requestWalletIndex("");
        mPresenter.requestWalletJdv9();
        mPresenter.requestUserUserInfo();
        if (!mLng.isEmpty()) {
            mPresenter.requestIndexUpdUserLocation(mLng, mLat);
        }
    }

    public void setFragmentRefresh() {
        if (smartRefreshLayout != null) {
            requestData();
        }
    }

    public void setLocation(String lng, String lat) {
        mLng = lng;
        mLat = lat;
        if (mPresenter != null && !UserInfoHelper.getInstance().getUid().isEmpty()) {
            mPresenter.requestIndexUpdUserLocation(lng, lat);
        }
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void onClickGetNumber() {
        String phone = edtLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        mPresenter.sendVerificationCode(phone);
    }

    public void onClickIsRead() {
        mIsRead = !mIsRead;
        isRead.setSelected(mIsRead);
    }

    public void onClickSubmit() {
        String phone = edtLoginPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
        } else if (!mIsRead) {
            showMessage("请先阅读并同意用户协议和隐私政策");
        } else {
            mPresenter.requestLogin(phone, "1", code, getDeviceId());
        }
    }

    /**
     * Fingerprint login: the fingerprint unlocks the kept token.
     */
    public void onClickllFingerPrint() {
        String token = PreferenceManager.getString(requireActivity(), FINGER_PRINT_TOKEN, "");
        FingerPrintUtil.showFingerPrint(requireActivity(), "指纹登录", "验证指纹以登录", new FingerPrintListener() {
            @Override
            public void onAuthenticationSucceeded() {
                mPresenter.requestLoginTouchLogin(getDeviceId(), token);
            }
        });
    }

    /**
     * The offer after a login: the switch turns fingerprint login on after a fingerprint check.
     */
    public void onClickllFingerPrintRootView() {
        if (scFingerPrint.isChecked()) {
            scFingerPrint.setChecked(false);
            PreferenceManager.remove(requireActivity(), FINGER_PRINT_TOKEN);
            return;
        }
        FingerPrintUtil.showFingerPrint(requireActivity(), "开启指纹登录", "验证指纹以开启", new FingerPrintListener() {
            @Override
            public void onAuthenticationSucceeded() {
                scFingerPrint.setChecked(true);
                PreferenceManager.putString(requireActivity(), FINGER_PRINT_TOKEN, UserInfoHelper.getInstance().getToken());
                llFingerPrintRootView.setVisibility(View.GONE);
                showMessage("指纹登录已开启");
            }
        });
    }

    public void onClickivFingerPrintClose() {
        llFingerPrintRootView.setVisibility(View.GONE);
    }

    public void onClickMessage() {
    }

    public void onClickLoginHasOrderSubmit() {
    }

    public void onClickMain_l2_charge() {
    }

    public void onClickRuleByUser() {
    }

    public void onClickRuleByPrivacy() {
    }

    public void onClickMainI1() {
    }

    public void onClickivAdvertising() {
    }

    public void onClickFlBuyBike() {
    }

    public void onClickivBikeImg() {
    }

    public void onClickivBattery1Img() {
    }

    public void onClickivBattery2Img() {
    }

    public void onClickllCircle() {
    }

    public void onClickllExTime() {
    }

    public void onClickllCoin() {
    }

    public void onClicktvCusPhone() {
    }

    public void onClicktvTakeDevice() {
    }

    public void onClickllLevel() {
    }

    @Override
    public void requestLoginSuccess(LoginBean loginBean) {
        if (!"1".equals(loginBean.getStatus()) || loginBean.getData() == null) {
            showMessage(loginBean.getMsg());
            return;
        }
        LoginBean.DataBean data = loginBean.getData();
        UserInfoHelper.getInstance().setUid(data.getId());
        UserInfoHelper.getInstance().setToken(data.getToken());
        UserInfoHelper.getInstance().setPhone(data.getPhone());
        UserInfoHelper.getInstance().setAuth(data.getId_auth());
        PreferenceManager.putString(requireActivity(), "real_name", data.getReal_name());
        if (!PreferenceManager.getString(requireActivity(), FINGER_PRINT_TOKEN, "").isEmpty()) {
            PreferenceManager.putString(requireActivity(), FINGER_PRINT_TOKEN, data.getToken());
        } else if (FingerPrintUtil.isSupportBioMetric(requireActivity())) {
            scFingerPrint.setChecked(false);
            llFingerPrintRootView.setVisibility(View.VISIBLE);
        }
        edtVerificationCode.setText("");
        showMessage(loginBean.getMsg());
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
    }

    @Override
    public void sendVerificationCodeResult(String result) {
        showMessage(result);
        getNumber.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getNumber.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getNumber.setEnabled(true);
                getNumber.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void requestShowTips(String message) {
        showMessage(message);
    }

    @Override
    public void requestWalletIndexSuccess(WalletIndexBean walletIndexBean) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void requestWalletIndexFail(String errorMessage) {
        smartRefreshLayout.finishRefresh();
        showMessage(errorMessage);
    }

    @Override
    public void requestUserUserInfoSuccess(UserUserInfoBean userUserInfoBean) {
    }

    @Override
    public void requestUserUserInfoFail(String errorMessage) {
    }

    @Override
    public void requestWalletJdv9Success(WalletJdv9Bean walletJdv9Bean, int isPay, List<WalletJdv9Bean.DataBean.DevListBean> selectedDevlist, List<WalletJdv9Bean.DataBean.DevListBean> unSelectedDevList) {
    }

    @Override
    public void requestWalletJdv9Fail(String errorMessage) {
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
    public void onError(Throwable throwable) {
        smartRefreshLayout.finishRefresh();
        showMessage("无网络链接，请检查您的网络设置！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Only a recognised fingerprint matters here; the prompt itself tells the user the rest.
     */
    private abstract class FingerPrintListener implements FingerPrintUtil.FingerPrintListener {
        @Override
        public void onAuthenticationError(int errorCode, String errorText) {
            showMessage(errorText);
        }

        @Override
        public void onAuthenticationFailed() {
        }

        @Override
        public void unSupportFingerPrint() {
            showMessage("当前设备不支持指纹识别");
        }
    }
}
