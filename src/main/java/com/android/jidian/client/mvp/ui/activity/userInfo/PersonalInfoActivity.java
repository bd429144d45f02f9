/*
 * Shows the account's profile and its settings. Each onResume and each pull-to-refresh asks the
 * presenter for the profile. The answer lands in requestUserPersonalSuccess, which fills the views
 * and keeps the data in mData for the authentication taps. The fingerprint switch mirrors whether
 * a token is stored under FINGER_PRINT_TOKEN. The cancel-account dialog drives two presenter
 * calls, first the SMS code and then the cancellation, and a successful cancellation clears the
 * login.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserPersonalBean;
import com.android.jidian.client.mvp.contract.PersonalInfoContract;
import com.android.jidian.client.mvp.presenter.PersonalInfoPresenter;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment.MainEquipmentFragment;
import com.android.jidian.client.mvp.ui.dialog.DialogByLogoff;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.FingerPrintUtil;
import com.android.jidian.client.util.PreferenceManager;
import com.android.jidian.client.util.UserInfoHelper;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息: avatar, name, phone, the real-name authentication, the fingerprint login switch and the
 * account cancellation.
 */
public class PersonalInfoActivity extends U6BaseActivityByMvp<PersonalInfoPresenter> implements PersonalInfoContract.View {
    public LinearLayout pageReturn;
    public CircleImageView circleImageView;
    public TextView content;
    public LinearLayout change_phone;
    public TextView phoneView;
    public LinearLayout authentication_panel;
    public TextView authenticationView;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView logout;
    public SwitchCompat scFingerPrint;

    /**
     * Last loaded profile. It stays null until a load succeeds, so the authentication taps do
     * nothing before then.
     */
    private UserPersonalBean.DataBean mData;
    /**
     * Kept so the SMS reply can start its countdown and the cancellation's success can close it.
     */
    private DialogByLogoff mDialogByLogoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_info);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter must be attached before any request, because both onResume and the refresh
        // listener call it.
        mPresenter = new PersonalInfoPresenter();
        mPresenter.attachView(this);
        setRefreshLayout(this, smartRefreshLayout);
        // Only pull-to-refresh is used; the page has nothing more to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestUserPersonal(uid));
        // The switch starts on exactly when a non-empty token is stored, and off when none is
        // stored.
        scFingerPrint.setChecked(!PreferenceManager.getString(this, MainEquipmentFragment.FINGER_PRINT_TOKEN, "").isEmpty());
        scFingerPrint.setOnClickListener(v -> onClickFingerPrint());
    }

    /**
     * Loaded on every return, so an authentication done meanwhile shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.requestUserPersonal(uid);
    }

    public void OnClickPagerReturn() {
        finish();
    }

    /**
     * The switch has already flipped: off forgets the kept token; on is taken back until a
     * fingerprint confirms it, as on the home tab.
     */
    private void onClickFingerPrint() {
        if (!scFingerPrint.isChecked()) {
            PreferenceManager.remove(this, MainEquipmentFragment.FINGER_PRINT_TOKEN);
            return;
        }
        scFingerPrint.setChecked(false);
        FingerPrintUtil.showFingerPrint(this, "开启指纹登录", "验证指纹以开启", new FingerPrintUtil.FingerPrintListener() {
            @Override
            public void onAuthenticationError(int errorCode, String errorText) {
                showMessage(errorText);
            }

            @Override
            public void onAuthenticationSucceeded() {
                scFingerPrint.setChecked(true);
                // The stored value is the login token current at the moment of confirmation.
                PreferenceManager.putString(activity, MainEquipmentFragment.FINGER_PRINT_TOKEN, UserInfoHelper.getInstance().getToken());
                showMessage("指纹登录已开启");
            }

            @Override
            public void onAuthenticationFailed() {
            }

            @Override
            public void unSupportFingerPrint() {
                showMessage("当前设备不支持指纹识别");
            }
        });
    }

    public void tvChange() {
        startActivity(new Intent(this, PersonalInfoPhoneActivity.class));
    }

    /**
     * Not yet verified: to the authentication. A verified user's identity is behind tvCheck.
     */
    public void onClickauthentication_panel() {
        // "1" is the verified value, the same test requestUserPersonalSuccess uses to show
        // tvCheck.
        if (mData != null && !"1".equals(mData.getId_auth())) {
            startActivity(new Intent(this, PersonalInfoAuthentication.class));
        }
    }

    public void onClicktvCheck() {
        // The identity goes along as intent extras, so the next screen shows it without another
        // request.
        if (mData != null && "1".equals(mData.getId_auth())) {
            Intent intent = new Intent(this, PersonalInfoAuthenticationIS.class);
            intent.putExtra("real_name", mData.getReal_name());
            intent.putExtra("id_card", mData.getId_card());
            intent.putExtra("id_card_img1", mData.getId_card_img1());
            intent.putExtra("id_card_img2", mData.getId_card_img2());
            startActivity(intent);
        }
    }

    /**
     * The legal terms: the user agreement page.
     */
    public void onClicktvLeagl() {
        // The address is built on the PubFunction.app base.
        startActivity(new Intent(this, CommonH5Activity.class).putExtra("title", "法律条款")
                .putExtra("url", PubFunction.app + "Service/userAgree.html"));
    }

    /**
     * 注销账号: the SMS code for the cancellation, then the cancellation with it.
     */
    public void onClicklogout() {
        mDialogByLogoff = new DialogByLogoff(this, new DialogByLogoff.DialogLogoffListener() {
            @Override
            public void getCode() {
                mPresenter.requestUserSmsCancel();
            }

            @Override
            public void enterReturn(String code) {
                // The code is sent together with the phone number stored for the logged-in user;
                // the third argument is passed empty.
                mPresenter.requestUserCancel(UserInfoHelper.getInstance().getPhone(), code, "");
            }
        });
        mDialogByLogoff.showPopupWindow();
    }

    @Override
    public void requestUserPersonalSuccess(UserPersonalBean userPersonalBean) {
        // The refresh spinner is stopped on every reply, including one without data.
        smartRefreshLayout.finishRefresh();
        mData = userPersonalBean.getData();
        if (mData == null) {
            // Without data the views keep what they showed before.
            return;
        }
        // Without an avatar URL the image already shown stays.
        if (!TextUtils.isEmpty(mData.getAvatar())) {
            Glide.with(this).load(mData.getAvatar()).into(circleImageView);
        }
        // The real name is preferred; for example, an empty real name shows the phone number in
        // its place.
        content.setText(TextUtils.isEmpty(mData.getReal_name()) ? mData.getPhone() : mData.getReal_name());
        phoneView.setText(mData.getPhone());
        boolean verified = "1".equals(mData.getId_auth());
        authenticationView.setText(verified ? "已认证" : "未认证");
        // tvCheck, the way to the verified identity, is visible only for a verified account.
        findViewById(R.id.tvCheck).setVisibility(verified ? View.VISIBLE : View.GONE);
        // The auth state is copied to the shared user info, so other code can read it without
        // reloading.
        UserInfoHelper.getInstance().setAuth(mData.getId_auth());
    }

    @Override
    public void requestUserPersonalFail(String errorMessage) {
        smartRefreshLayout.finishRefresh();
        showMessage(errorMessage);
    }

    @Override
    public void requestUserSmsCancel(BaseBean baseBean) {
        showMessage(baseBean.msg);
        // Only status 1, the code having been sent, starts the countdown; any other status just
        // shows the message.
        if (1 == baseBean.status && mDialogByLogoff != null) {
            mDialogByLogoff.startCountDown();
        }
    }

    /**
     * The account is gone: the user is logged out and the home tab shows its login again.
     */
    @Override
    public void requestUserCancelSuccess(BaseBean baseBean) {
        mDialogByLogoff.dismiss();
        showMessage(baseBean.msg);
        UserInfoHelper.getInstance().clear();
        // The fingerprint token goes with the account, so nothing of the cancelled login stays
        // stored.
        PreferenceManager.remove(this, MainEquipmentFragment.FINGER_PRINT_TOKEN);
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void requestUserCancelFail(String errorMessage) {
        showMessage(errorMessage);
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
        // A network failure also ends the refresh spinner, which would otherwise keep turning.
        smartRefreshLayout.finishRefresh();
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
