/*
 * Shows either a login panel or a pull-to-refresh dashboard, depending on whether UserInfoHelper
 * holds a uid. Login goes through the presenter, either by SMS code or by a saved token unlocked
 * with a fingerprint. A successful login stores the user, may offer fingerprint login, and posts
 * LOGIN_SUCCESS, which MainActivity answers by calling setFragmentRefresh. Once logged in,
 * requestData asks for the wallet index and the device list; their callbacks fill the views and
 * keep mIndex, mBikeList and mBatteryList for the click handlers. A location given through
 * setLocation is kept and reported to the presenter while a user is logged in.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.BaseFragment;
import com.android.jidian.client.bean.LoginBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.WalletIndexBean;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.mvp.contract.MainEquipmentContract;
import com.android.jidian.client.mvp.presenter.MainEquipmentPresenter;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.activity.message.AdvicesShowActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderRePay;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.activity.takeDevice.TakeDeviceActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoActivity;
import com.android.jidian.client.mvp.ui.dialog.DialogMainDeviceNum;
import com.android.jidian.client.mvp.ui.dialog.PhoneCallDialog;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.FingerPrintUtil;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;
import com.bumptech.glide.Glide;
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

    /**
     * Agreement checkbox state, toggled by onClickIsRead; onClickSubmit refuses to log in while it
     * is false.
     */
    private boolean mIsRead = false;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Stays empty until setLocation runs; an empty longitude means no location is reported and
     * TakeDeviceActivity receives empty strings.
     */
    private String mLng = "";
    private String mLat = "";
    /**
     * Null until the first wallet index with data arrives; every handler that reads it checks for
     * null first.
     */
    private WalletIndexBean.DataBean mIndex;
    /**
     * Set together with mBatteryList only by requestWalletJdv9Success.
     */
    private List<WalletJdv9Bean.DataBean.DevListBean> mBikeList;
    private List<WalletJdv9Bean.DataBean.DevListBean> mBatteryList;
    private EquBottomAdAdapter mAdapter;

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
        // Only pull-down refresh is used; there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        // A pull reruns requestData. When logged out it ends the refresh itself; when logged in
        // the wallet index callbacks or onError end it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        rvBottomAdList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvBottomAdList.setNestedScrollingEnabled(false);
        mAdapter = new EquBottomAdAdapter();
        rvBottomAdList.setAdapter(mAdapter);
        // A rent row renews the user's package in the order screen.
        mAdapter.setListener(() -> {
            if (mIndex != null && !TextUtils.isEmpty(mIndex.getGid())) {
                startActivity(new Intent(requireActivity(), PayByOrderSubmitActivity.class).putExtra("gid", mIndex.getGid()).putExtra("opt", mIndex.getOpt()));
            }
        });
        requestData();
    }

    /**
     * Shows the login while logged out, else loads the user's dashboard.
     */
    private void requestData() {
        boolean loggedIn = !UserInfoHelper.getInstance().getUid().isEmpty();
        llLoginView.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        smartRefreshLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The fingerprint button depends only on whether a token is saved, not on login state.
        llFingerPrint.setVisibility(PreferenceManager.getString(requireActivity(), FINGER_PRINT_TOKEN, "").isEmpty() ? View.GONE : View.VISIBLE);
        if (!loggedIn) {
            // No request is sent while logged out, so nothing else would end a refresh that was
            // started.
            smartRefreshLayout.finishRefresh();
            return;
        }
        // Of the two requests, only the wallet index's success and fail callbacks call
        // finishRefresh.
        mPresenter.requestWalletIndex("");
        mPresenter.requestWalletJdv9();
        // The location is sent only once one is known.
        if (!mLng.isEmpty()) {
            mPresenter.requestIndexUpdUserLocation(mLng, mLat);
        }
    }

    public void setFragmentRefresh() {
        // The view field is null until the fragment's views are bound, so calls from MainActivity
        // before the tab is first shown are ignored; initView's own requestData covers that case.
        if (smartRefreshLayout != null) {
            requestData();
        }
    }

    public void setLocation(String lng, String lat) {
        mLng = lng;
        mLat = lat;
        // mPresenter is null before initView; the stored coordinates are then sent by requestData
        // once views exist.
        if (mPresenter != null && !UserInfoHelper.getInstance().getUid().isEmpty()) {
            mPresenter.requestIndexUpdUserLocation(lng, lat);
        }
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        // The ANDROID_ID is passed as the device id to both login requests.
        return Settings.Secure.getString(requireActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void onClickGetNumber() {
        String phone = edtLoginPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        // The countdown starts only when the presenter reports back through
        // sendVerificationCodeResult.
        mPresenter.sendVerificationCode(phone);
    }

    public void onClickIsRead() {
        mIsRead = !mIsRead;
        isRead.setSelected(mIsRead);
    }

    public void onClickSubmit() {
        String phone = edtLoginPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        // Checks run in order: phone, then code, then agreement; only the first failing one is
        // reported.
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
        // The token is read when the button is tapped and captured for the callback.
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
        // Turning the switch off needs no fingerprint check; it only deletes the saved token.
        if (scFingerPrint.isChecked()) {
            scFingerPrint.setChecked(false);
            PreferenceManager.remove(requireActivity(), FINGER_PRINT_TOKEN);
            return;
        }
        FingerPrintUtil.showFingerPrint(requireActivity(), "开启指纹登录", "验证指纹以开启", new FingerPrintListener() {
            @Override
            public void onAuthenticationSucceeded() {
                scFingerPrint.setChecked(true);
                // The current session's token is saved; later logins in requestLoginSuccess
                // replace it with the newer one.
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
        if (mIndex == null || mIndex.getMessage() == null) {
            showMessage("暂无消息");
            return;
        }
        WalletIndexBean.MessageBean message = mIndex.getMessage();
        startActivity(new Intent(requireActivity(), AdvicesShowActivity.class)
                .putExtra("title", message.getTitle())
                .putExtra("time", message.getTime())
                .putExtra("content", message.getContent())
                .putExtra("img", message.getImg()));
    }

    public void onClickLoginHasOrderSubmit() {
        if (mIndex != null && !TextUtils.isEmpty(mIndex.getRepayOrderno())) {
            startActivity(new Intent(requireActivity(), PayByOrderRePay.class).putExtra("orderno", mIndex.getRepayOrderno()));
        }
    }

    /**
     * Without a package, buying one starts in the shop tab.
     */
    public void onClickMain_l2_charge() {
        // Position 2 selects MainActivity's tab index 1, the MainShopFragment.
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.CHANGEMAIN, 2));
    }

    public void onClickRuleByUser() {
        openPage("用户协议", PubFunction.app + "Service/userAgree.html");
    }

    public void onClickRuleByPrivacy() {
        openPage("隐私政策", PubFunction.app + "Service/privacy.html");
    }

    public void onClickMainI1() {
        // This and onClickivAdvertising open the same link.
        openLink(mIndex == null ? null : mIndex.getAdv());
    }

    public void onClickivAdvertising() {
        openLink(mIndex == null ? null : mIndex.getAdv());
    }

    public void onClickFlBuyBike() {
        openLink(mIndex == null ? null : mIndex.getBuyBike());
    }

    public void onClickivBikeImg() {
        showDevices();
    }

    public void onClickivBattery1Img() {
        showDevices();
    }

    public void onClickivBattery2Img() {
        showDevices();
    }

    public void onClickllCircle() {
        openFigure(0);
    }

    public void onClickllExTime() {
        openFigure(1);
    }

    public void onClickllCoin() {
        openFigure(2);
    }

    public void onClicktvCusPhone() {
        if (mIndex == null || TextUtils.isEmpty(mIndex.getServtel())) {
            return;
        }
        new PhoneCallDialog(requireActivity(), mIndex.getServtel(), new PhoneCallDialog.DialogListener() {
            @Override
            public void enterReturn(String phone) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void cancelReturn() {
            }
        }).showPopupWindow();
    }

    public void onClicktvTakeDevice() {
        startActivity(new Intent(requireActivity(), TakeDeviceActivity.class).putExtra("lng", mLng).putExtra("lat", mLat));
    }

    public void onClickllLevel() {
        startActivity(new Intent(requireActivity(), PersonalInfoActivity.class));
    }

    private void openPage(String title, String url) {
        startActivity(new Intent(requireActivity(), CommonH5Activity.class).putExtra("title", title).putExtra("url", url));
    }

    /**
     * A banner opens the goods it names in the order screen, else its page.
     */
    private void openLink(WalletIndexBean.LinkBean link) {
        if (link == null) {
            return;
        }
        // A goods id takes precedence over a page address; a link with neither does nothing.
        if (!TextUtils.isEmpty(link.getGid())) {
            startActivity(new Intent(requireActivity(), PayByOrderSubmitActivity.class).putExtra("gid", link.getGid()).putExtra("opt", link.getOpt()));
        } else if (!TextUtils.isEmpty(link.getUrl())) {
            openPage(link.getTitle(), link.getUrl());
        }
    }

    private void openFigure(int index) {
        // Index 0, 1 and 2 match the circle, expiry-time and coin rows filled in
        // requestWalletIndexSuccess; an index the server list does not reach is ignored.
        if (mIndex != null && mIndex.getFigures() != null && index < mIndex.getFigures().size()
                && !TextUtils.isEmpty(mIndex.getFigures().get(index).getUrl())) {
            openPage(mIndex.getFigures().get(index).getTitle(), mIndex.getFigures().get(index).getUrl());
        }
    }

    private void showDevices() {
        // Both lists are set together, so checking the bike list alone tells whether the device
        // list has loaded.
        if (mBikeList != null) {
            new DialogMainDeviceNum(requireActivity(), mBikeList, mBatteryList).showPopupWindow();
        }
    }

    @Override
    public void requestLoginSuccess(LoginBean loginBean) {
        // Only status "1" with a data block counts as a login; anything else just shows the
        // server's message.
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
        // If fingerprint login is already on, its saved token is replaced with the new session's.
        // Otherwise, on a device FingerPrintUtil reports as supporting it, the offer panel appears
        // with the switch off.
        if (!PreferenceManager.getString(requireActivity(), FINGER_PRINT_TOKEN, "").isEmpty()) {
            PreferenceManager.putString(requireActivity(), FINGER_PRINT_TOKEN, data.getToken());
        } else if (FingerPrintUtil.isSupportBioMetric(requireActivity())) {
            scFingerPrint.setChecked(false);
            llFingerPrintRootView.setVisibility(View.VISIBLE);
        }
        // The code is cleared so a stale one is not resubmitted after a later logout.
        edtVerificationCode.setText("");
        showMessage(loginBean.getMsg());
        // MainActivity answers this by calling setFragmentRefresh, which hides the login panel now
        // that a uid is stored.
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
    }

    @Override
    public void sendVerificationCodeResult(String result) {
        showMessage(result);
        // The button stays disabled for the 60-second countdown, so another code cannot be
        // requested meanwhile.
        getNumber.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; for example, 42500 ms remaining displays "42s".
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
        // The refresh ends first, even when the response carries no data.
        smartRefreshLayout.finishRefresh();
        WalletIndexBean.DataBean data = walletIndexBean.getData();
        if (data == null) {
            return;
        }
        mIndex = data;
        tvUserName.setText(data.getUserName());
        tvLevel.setText(data.getLevel());
        tvLevelTip.setText(data.getLevelTip());
        tvPremTime.setText(data.getPremTime());
        // The medals are rebuilt on every load; clearing first keeps a reload from duplicating
        // them.
        llMedal.removeAllViews();
        if (data.getMedalList() != null) {
            for (String medal : data.getMedalList()) {
                LinearLayout item = (LinearLayout) View.inflate(requireActivity(), R.layout.item_main_equipment_medal_icon, null);
                Glide.with(this).load(medal).into((ImageView) item.findViewById(R.id.icIcon));
                llMedal.addView(item);
            }
        }
        Glide.with(this).load(data.getTopImg()).into(iv_main_top);
        // A hasPackage of "1" shows main_l1; any other value shows main_l2 with the buy-package
        // entry.
        boolean hasPackage = "1".equals(data.getHasPackage());
        main_l1.setVisibility(hasPackage ? View.VISIBLE : View.GONE);
        main_l2.setVisibility(hasPackage ? View.GONE : View.VISIBLE);
        tv_package_price.setText(data.getPackageName());
        tvRenewText.setText(data.getRenewText());
        tvExpireTitle.setText(data.getExpireTitle());
        tvExpireDays.setText(data.getExpireDays());
        tvExpireTime.setText(data.getExpireTime());
        tvCExpireTime.setText(data.getCExpireTime());
        tv_coin.setText(data.getCoin());
        TextView[][] figures = {{tvCircleTitle, tvCircleNum}, {tvExTimeTitle, tvExTimeNum}, {tvCoinTitle, tvCoinNum}};
        // Fills up to three rows, fewer if the server sends fewer figures. For example, with two
        // figures the coin row keeps its previous text.
        for (int i = 0; data.getFigures() != null && i < figures.length && i < data.getFigures().size(); i++) {
            figures[i][0].setText(data.getFigures().get(i).getTitle());
            figures[i][1].setText(data.getFigures().get(i).getNum());
        }
        ll_main_re_pay.setVisibility(TextUtils.isEmpty(data.getRepayOrderno()) ? View.GONE : View.VISIBLE);
        // The badge is hidden for an empty or "0" count; "3" shows it with 3.
        boolean unread = !TextUtils.isEmpty(data.getNoRead()) && !"0".equals(data.getNoRead());
        flNoRead.setVisibility(unread ? View.VISIBLE : View.GONE);
        tvNoReadRedNum.setText(data.getNoRead());
        tvCusPhone.setText("客服电话:" + data.getServtel());
        // A missing advert or bike-purchase link hides its view, which also leaves the matching
        // click with nothing to open.
        llAdv.setVisibility(data.getAdv() == null ? View.GONE : View.VISIBLE);
        if (data.getAdv() != null) {
            Glide.with(this).load(data.getAdv().getImg()).into(ivAdvertising);
        }
        flBuyBike.setVisibility(data.getBuyBike() == null ? View.GONE : View.VISIBLE);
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

    /**
     * The bike (one) and the batteries (two), padded with empty devices, and the rent rows.
     */
    @Override
    public void requestWalletJdv9Success(WalletJdv9Bean walletJdv9Bean, int devListSize, List<WalletJdv9Bean.DataBean.DevListBean> bikeList, List<WalletJdv9Bean.DataBean.DevListBean> batteryList) {
        mBikeList = bikeList;
        mBatteryList = batteryList;
        ImageView[] images = {ivBikeImg, ivBattery1Img, ivBattery2Img};
        // Reads bikeList[0] and batteryList[0] and [1], the slots the presenter's padding
        // provides. A slot with an empty devid is a padded one and is drawn at 40% opacity.
        WalletJdv9Bean.DataBean.DevListBean[] devices = {bikeList.get(0), batteryList.get(0), batteryList.get(1)};
        for (int i = 0; i < images.length; i++) {
            images[i].setAlpha(TextUtils.isEmpty(devices[i].getDevid()) ? 0.4f : 1f);
            Glide.with(this).load(devices[i].getImg()).placeholder(R.drawable.device_placeholder).into(images[i]);
        }
        // The rent rows replace the adapter's previous list on each load.
        mAdapter.setNewData(walletJdv9Bean.getData().getRentList());
    }

    @Override
    public void requestWalletJdv9Fail(String errorMessage) {
        showMessage(errorMessage);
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
        // A network error also ends any running pull-refresh.
        smartRefreshLayout.finishRefresh();
        showMessage("无网络链接，请检查您的网络设置！");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick and onFinish from touching the button after the fragment
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Only a recognised fingerprint matters here; the prompt itself tells the user the rest.
     */
    private abstract class FingerPrintListener implements FingerPrintUtil.FingerPrintListener {
        /**
         * Hard errors show the prompt's error text; a single unrecognised finger
         * (onAuthenticationFailed) shows nothing, and the prompt stays open for another try.
         */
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
