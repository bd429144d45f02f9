/*
 * Drives the user account tab: it asks a presenter for the user's profile and fills in the name,
 * level, medals, balance, coupons and support phone. It also builds a tools list whose rows open
 * other screens. Loading starts from pull-to-refresh, from setFragmentRefresh, or from a sticky
 * EventBus MainUserEvent that either requests a reload or supplies the first location. The
 * presenter answers through the MainUserContract.View callbacks below; the last good response is
 * kept in mBean, and later click handlers read it for verification state and extra data. Other
 * callbacks handle a version check with in-app download, the WeChat customer-service hand-off and
 * a deposit response.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainUserFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseFragmentByMvp;
import com.android.jidian.client.bean.MineToolsBean;
import com.android.jidian.client.bean.PaybillBackRentBean;
import com.android.jidian.client.bean.UserUserInfoBean;
import com.android.jidian.client.bean.UserUserKefuBean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;
import com.android.jidian.client.mvp.contract.MainUserContract;
import com.android.jidian.client.mvp.presenter.MainUserPresenter;
import com.android.jidian.client.mvp.ui.activity.Deposit.DepositActivity;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.H5.HelpActivity;
import com.android.jidian.client.mvp.ui.activity.advertising.advertising.AdvertisingActivity;
import com.android.jidian.client.mvp.ui.activity.callback.ReportBackActivity;
import com.android.jidian.client.mvp.ui.activity.cash.cashList.CashListActivity;
import com.android.jidian.client.mvp.ui.activity.coupon.CouponActivity;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.android.jidian.client.mvp.ui.activity.feedBack.FeedBackActivity;
import com.android.jidian.client.mvp.ui.activity.freeze.FreezeActivity;
import com.android.jidian.client.mvp.ui.activity.order.OrderListActivity;
import com.android.jidian.client.mvp.ui.activity.packList.list.PackListActivity;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoActivity;
import com.android.jidian.client.mvp.ui.activity.userInfo.PersonalInfoAuthentication;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoiceAndTips;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.mvp.ui.dialog.PhoneCallDialog;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.pub.weixin.Constants;
import com.android.jidian.client.util.UserInfoHelper;
import com.android.jidian.client.util.file.FileManager;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import update.UpdateAppUtils;

public class MainUserFragment extends U6BaseFragmentByMvp<MainUserPresenter> implements MainUserContract.View {

    /**
     * Coordinates as strings, null until setFragmentPosition or the first SET_LOCATION event
     * supplies them; they are passed unchanged as lat/lng extras to the package list, deposit and
     * report screens.
     */
    private String mLat, mLng,mPrice;
    /**
     * Last profile response whose data was non-null; a response with null data or a failure leaves
     * the previous one in place. It is null before the first success, which makes the verification
     * click, the coupon click and tool row 7 do nothing.
     */
    private UserUserInfoBean mBean;
    private JSONArray mJSONArray;
    /**
     * Support number from the last successful profile; both phone click handlers ignore taps while
     * it is null or empty.
     */
    private String mCustomPhone;
    @BindView(R.id.llMedal)
    public LinearLayout llMedal;

    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    public LinearLayout myMonthOutTimePanelRePay;
    @BindView(R.id.rv_mine_tools)
    public RecyclerView rv_mine_tools;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvLevelTip)
    public TextView tvLevelTip;

    @BindView(R.id.tvUserName)
    public TextView tvUserName;

    @BindView(R.id.tvCusPhone)
    public TextView tvCusPhone;
    @BindView(R.id.tvUserAuth)
    public TextView tvUserAuth;
    @BindView(R.id.tvUserCash)
    public TextView tvUserCash;
    @BindView(R.id.tvUserCoupon)
    public TextView tvUserCoupon;
    @BindView(R.id.myScan)
    public ImageView myScan;
    /**
     * Adapter for the tools list; the positions its listener reports follow the order in which
     * requestUserUserInfoSuccess builds the list.
     */
    private MineToolAdapter mAdapter;


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // EventBus registration happens here rather than in initView, so a sticky MainUserEvent
        // that was already posted is delivered as soon as the fragment is created. The
        // isRegistered check stops a second onCreate from registering twice, which EventBus
        // rejects with an exception.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy so EventBus no longer holds this fragment or delivers events to
        // it.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. COUPON_USE always asks for a reload. SET_LOCATION takes the
     * coordinates only while either one is still empty, so once a location is known, later
     * location events are ignored and only setFragmentPosition can change it. Example: mLat "39.9"
     * and mLng null, so both are replaced by the event's values and a reload is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MainUserEvent event) {
        if (event.getEvent() == MainUserEvent.COUPON_USE){
            requestData();
        }else if (event.getEvent() == MainUserEvent.SET_LOCATION){
            if (TextUtils.isEmpty(mLng) || TextUtils.isEmpty(mLat)){
                mLng = event.getLng();
                mLat = event.getLat();
                requestData();
            }
        }
    }

    private boolean showLLAdv = false;
    /**
     * Stores the coordinates without requesting data and overwrites any earlier values, unlike the
     * SET_LOCATION event.
     */
    public void setFragmentPosition(String lng, String lat) {
        mLng = lng;
        mLat = lat;

    }

    /**
     * Creates and attaches a presenter if initView has not run yet, then reloads; the load is
     * still skipped when no uid is stored.
     */
    public void setFragmentRefresh() {
        if (mPresenter == null) {
            mPresenter = new MainUserPresenter();
            mPresenter.attachView(this);
        }
        requestData();
    }


    @Override
    public void initView(View view) {

        // Creates the presenter unconditionally, replacing any presenter that setFragmentRefresh
        // built before the view existed.
        mPresenter = new MainUserPresenter();
        mPresenter.attachView(this);
        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));

        smartRefreshLayout.setRefreshHeader(materialHeader);
        smartRefreshLayout.setEnableHeaderTranslationContent(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no stored uid no request is sent that would end the spinner, so the refresh
                // is finished here; otherwise the success, failure or onError callback finishes
                // it.
                if (!UserInfoHelper.getInstance().getUid().isEmpty()) {
                    requestData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);

        // Shows the locally saved real name at once so the header is not blank before the profile
        // arrives; the server's user name replaces it on success.
        String user_name = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("real_name", "");
        tvUserName.setText(user_name);

        rv_mine_tools.setLayoutManager(
                new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new MineToolAdapter();
        mAdapter.setListener(new MineToolAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // Positions follow the list order: 0 devices, 1 packages, 2 complaints, 3 package
                // freeze, 4 return guide, 5 report receipt, 6 update check, 7 referral. Row 7
                // exists only when isshow is "1", and this switch checks the same flag again
                // against mBean.
                switch (position) {
                    case 0: {
                        Intent intent = new Intent(requireActivity(), DeviceListActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 1: {
                        Intent intent = new Intent(requireActivity(), PackListActivity.class);
                        intent.putExtra("lat", mLat);
                        intent.putExtra("lng", mLng);
                        startActivity(intent);
                    }
                    break;
                    case 2: {
                        Intent intent = new Intent(requireActivity(), FeedBackActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 3: {
                        Intent intent = new Intent(requireActivity(), FreezeActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 4: {
                        Intent intent = new Intent(requireActivity(), CommonH5Activity.class);
                        intent.putExtra("title", "退租教程");
                        // The page address is the PubFunction.app base plus a fixed path ending in
                        // the uid, so uid 123 ends in /uid/123.html; the deposit dialog's rules
                        // link builds the same address.
                        intent.putExtra("url", PubFunction.app + "Service/rentingRules" + "/companyid/3/uid/" + UserInfoHelper.getInstance().getUid() + ".html");
                        startActivity(intent);
                    }
                    break;
                    case 5: {
                        Intent intent = new Intent(requireActivity(), ReportBackActivity.class);
                        intent.putExtra("lng", mLng);
                        intent.putExtra("lat", mLat);
                        requireActivity().startActivity(intent);
                    }
                    break;
                    case 6: {
                        if (mPresenter != null) {
                            // The result of the version check comes back through
                            // appVerUpgradeSuccess or onError.
                            mPresenter.appVerUpgrade(UserInfoHelper.getInstance().getUid());
                        }
                    }
                    break;
                    case 7: {
                        if (mBean != null) {
                            // With a null mBean this row does nothing; with a flag other than "1"
                            // it shows a coming-soon message instead of opening the screen.
                            if ("1".equals(mBean.getData().getIsshow())) {
                                requireActivity().startActivity(new Intent(requireActivity(), AdvertisingActivity.class));
                            } else {
                                showMessage("敬请期待");
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        rv_mine_tools.setAdapter(mAdapter);
    }


    private void requestData() {
        // A sticky event reaches onCreate before initView makes the presenter; setFragmentRefresh
        // asks again when the tab is shown.
        if (mPresenter != null && !UserInfoHelper.getInstance().getUid().isEmpty()) {
            mPresenter.requestUserUserInfo();
        }
    }

    @OnClick(R.id.llOrder)
    public void onClickllOrder() {
        Intent intent = new Intent(requireActivity(), OrderListActivity.class);
        requireActivity().startActivity(intent);
    }

    @OnClick(R.id.llDeposit)
    public void onClickllDeposit() {
        // Asks for confirmation first. Confirming opens the deposit screen with the current
        // coordinates, while the tip link opens the rental rules page in the web view instead.
        new DialogByChoiceAndTips(requireActivity(), "请确认是否退租", "查看《退租规则》", new DialogByChoiceAndTips.DialogChoiceListener() {
            @Override
            public void enterReturn() {
                Intent intent = new Intent(requireActivity(), DepositActivity.class);
                intent.putExtra("lat", mLat);
                intent.putExtra("lng", mLng);
                startActivity(intent);
            }

            @Override
            public void onClickTip() {
                Intent intent = new Intent(requireActivity(), CommonH5Activity.class);
                intent.putExtra("title", "退租规则");
                intent.putExtra("url", PubFunction.app + "Service/rentingRules" + "/companyid/3/uid/" + UserInfoHelper.getInstance().getUid() + ".html");
                startActivity(intent);
            }
        }).showPopupWindow();
    }

    @OnClick(R.id.llHelp)
    public void onClickllHelp() {
        Intent intent = new Intent(requireActivity(), HelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llTextCustom)
    public void onClickllTextCustom() {
        if (mPresenter != null) {
            // Fetches the support link from the server; the WeChat hand-off itself happens in
            // requestUserUserKefuSuccess.
            mPresenter.requestUserUserKefu();
        }
    }

    @OnClick(R.id.llPhoneCustom)
    public void onClickllPhoneCustom() {
        // ACTION_DIAL only opens the dialer with the number filled in, after the user confirms in
        // the dialog; placing the call is left to the user, so no call permission is needed.
        if (!TextUtils.isEmpty(mCustomPhone)) {
            new PhoneCallDialog(requireActivity(), mCustomPhone, new PhoneCallDialog.DialogListener() {
                @Override
                public void enterReturn(String phone) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                }

                @Override
                public void cancelReturn() {
                }
            }).showPopupWindow();
        }
    }

    @OnClick(R.id.llLevel)
    public void onClickllLevel() {
        getActivity().startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
    }

    @Override
    public void requestUserUserInfoSuccess(UserUserInfoBean bean) {
        // Finishes the pull-to-refresh spinner first, whichever branch runs after it.
        smartRefreshLayout.finishRefresh();
        UserUserInfoBean.DataBean data = bean.getData();
        if (data != null) {
            mBean = bean;

            // The list is rebuilt from scratch on each success, so the referral row appears or
            // disappears as the server's isshow flag changes between loads.
            List<MineToolsBean> list = new ArrayList<>();
            list.add(new MineToolsBean("设备列表", R.drawable.icon_user_device));
            list.add(new MineToolsBean("套餐列表", R.drawable.icon_pack_list));
            list.add(new MineToolsBean("投诉&举报", R.drawable.icon_feed_back));
            list.add(new MineToolsBean("套餐冻结", R.drawable.icon_user_freeze));
            list.add(new MineToolsBean("退租教程", R.drawable.icon_uesr_unbind_tip));
            list.add(new MineToolsBean("报案回执", R.drawable.icon_user_callback));
            list.add(new MineToolsBean("检查更新", R.drawable.icon_mine_upgrade));
            if ("1".equals(bean.getData().getIsshow())) {
                list.add(new MineToolsBean("推广返佣", R.drawable.icon_user_ll));
            }
            mAdapter.setNewData(list);

            // Clears the medals from the previous load so repeated refreshes do not stack
            // duplicates; one inflated icon view is then added per medal URL, and Glide loads each
            // image asynchronously.
            llMedal.removeAllViews();

            for (int i = 0; i < bean.getData().getUser().getMedalList().size(); i++) {
                String picPath = bean.getData().getUser().getMedalList().get(i);
                LinearLayout medal =(LinearLayout) View.inflate(requireActivity(), R.layout.item_main_equipment_medal_icon,null);
                ImageView icIcon = medal.findViewById(R.id.icIcon);
                Glide.with(requireActivity()).load(picPath).into(icIcon);
                Log.d("userMedal0809", "requestWalletIndexSuccess: "+i);
                llMedal.addView(medal);
            }

            tvLevel.setText(bean.getData().getUser().getNote());
            tvUserName.setText(bean.getData().getUser().getUserName());
            tvCusPhone.setText("客服电话:" + bean.getData().getServtel());
            tvLevelTip.setText("享有7项会员权益。"  + bean.getData().getPhone());

            // 获取客服电话
            mCustomPhone = bean.getData().getServtel();

            // Only the exact string "1" counts as verified; null or any other value shows
            // unverified, the same test the auth and coupon handlers use.
            tvUserAuth.setText("1".equals(data.getId_auth())?"已实名":"未实名");
            // An empty or null balance displays as 0.00 rather than a blank.
            tvUserCash.setText(TextUtils.isEmpty(bean.getData().getBalance()) ? "0.00" : bean.getData().getBalance());
            tvUserCoupon.setText(bean.getData().getMycoupon());
        } else {
            // With no data, mBean and the other views keep their previous content, and only the
            // name falls back to the saved real name.
            String user_name = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("real_name", "");
            tvUserName.setText(user_name);
        }
    }

    @Override
    public void requestUserUserInfoFail(String msg) {
        // A failure leaves mBean and all other views as they were; only the spinner and the name
        // are touched.
        smartRefreshLayout.finishRefresh();
        String user_name = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("real_name", "");
        tvUserName.setText(user_name);
    }

    @Override
    public void requestPaybillBackRentSuccess(PaybillBackRentBean bean) {
        // A status of "1" and the error number E2001 lead to the same deposit screen, carrying the
        // phone from the response data, and in either case a null data block does nothing. Any
        // other response shows the server's message.
        if ("1".equals(bean.getStatus())) {
            if (bean.getData() != null) {
                Intent intent = new Intent(requireActivity(), DepositActivity.class);
                intent.putExtra("phone", bean.getData().getPhone());
                startActivity(intent);
            }
        } else if ("E2001".equals(bean.getErrno())) {
            if (bean.getData() != null) {
                Intent intent = new Intent(requireActivity(), DepositActivity.class);
                intent.putExtra("phone", bean.getData().getPhone());
                startActivity(intent);
            }
        } else {
            showMessage(bean.getMsg());
        }
    }

    @Override
    public void appVerUpgradeSuccess(MainAppVersionBean bean) {
        // Only status "1" is treated as a version answer; anything else shows the server's
        // message.
        if ("1".equals(bean.getStatus())) {
            MainAppVersionBean.DataBean data = bean.getData();
            String url = data.getAndroid_url();
            String is_force = data.getAndroid_force();
            // Only the exact string "1" makes the update forced.
            boolean isForce = is_force.equals("1");
            int update_code = Integer.parseInt(data.getAndroid_code());//远程code码
            int versionCode;
            try {
                // This is the installed package's own version code; if the package cannot be
                // found, the check ends without a message.
                versionCode = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            // A remote code at or below the app's own version code counts as current, so no
            // download starts.
            if (update_code <= versionCode) {
                showMessage("已经是最新版本");
                return;
            }
            // A missing url or the literal text "null" reports that no update link could be
            // fetched. Example: remote code 42 with installed code 40 and a url present configures
            // the download below, while remote code 40 has already stopped above as current.
            if (url != null && !url.equals("null") && update_code > versionCode) {

                // Download settings for the update library: a Wi-Fi check, MD5 verification of the
                // file, saving under the FileManager root path, the download dialog always shown,
                // and forcing taken from the server flag.
                UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.setCheckWifi(true);
                updateConfig.setNeedCheckMd5(true);
                updateConfig.setNotifyImgRes(R.drawable.u6_pub_dialog_update);
                updateConfig.setApkSavePath(FileManager.getInstance().getRootPath());
                updateConfig.setAlwaysShowDownLoadDialog(true);
                updateConfig.setForce(isForce);

                // Points the update dialog at the app's own dialog_update layout instead of a
                // built-in style.
                UiConfig uiConfig = new UiConfig();
                uiConfig.setUiType("CUSTOM");
                uiConfig.setCustomLayoutId(R.layout.dialog_update);

                UpdateAppUtils
                        .getInstance()
                        .apkUrl(url)
                        .updateTitle("发现新版本:" + "Ver_" + data.getAndroid_name())
                        .updateContent("1.bug更改")
                        .uiConfig(uiConfig)
                        .updateConfig(updateConfig)
                        .setMd5CheckResultListener(new Md5CheckResultListener() {
                            @Override
                            public void onResult(boolean result) {

                            }
                        })
                        .setUpdateDownloadListener(new UpdateDownloadListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onDownload(int progress) {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {

                            }
                        })
                        .update();

            } else {
                showMessage("获取更新链接失败");
            }

        } else {
            showMessage(bean.getMsg());
        }
    }

    @Override
    public void requestUserUserKefuSuccess(UserUserKefuBean bean) {
        if ("1".equals(bean.getStatus())) {
            // Status "1" shows a confirmation. Confirming creates the WeChat API with the app id
            // and sends an open-customer-service request built from the response data.
            new DialogByEnter(requireActivity(), "点击确定，跳转到微信联系客服", new DialogByEnter.DialogChoiceListener() {
                @Override
                public void enterReturn() {
                    IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), Constants.APP_ID);
                    // When the installed WeChat reports a support level below the customer-service
                    // chat level, no request is sent and no message appears.
                    if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId =  bean.getData().getCompanyno();//企业 ID
                        req.url = bean.getData().getKefulink();//客服链接 url
                        api.sendReq(req);
                    }
                }
            }).showPopupWindow();
        } else {
            showMessage(bean.getMsg());
        }
    }

//	region  实名认证
    @OnClick(R.id.llUserAuth)
    public void onClickllUserAuth() {
        // Does nothing before the first successful profile load, and also when the user is already
        // verified; otherwise it opens verification with the face-check url and app code from the
        // profile.
        if (mBean == null) {
            return;
        }
        if (!"1".equals(mBean.getData().getId_auth())){
            Intent intent = new Intent(getActivity(), PersonalInfoAuthentication.class);
            intent.putExtra("ali_face_url", mBean.getData().getAli_face_url());
            intent.putExtra("ali_face_appcode", mBean.getData().getAli_face_appcode());
            getActivity().startActivity(intent);
        }

    }
//	endregion

    @OnClick(R.id.llUserCash)
    public void onClickllUserCash(){
        startActivity(new Intent(requireActivity(), CashListActivity.class));
    }

    @OnClick(R.id.llUserCoupon)
    public void onClickllUserCoupon() {
        // Verified users go to their coupons; anyone else is sent to verification first, with the
        // same extras as onClickllUserAuth.
        if (mBean == null) {
            return;
        }
        if ("1".equals(mBean.getData().getId_auth())){
            getActivity().startActivity(new Intent(getActivity(), CouponActivity.class));
        }else {
            Intent intent = new Intent(getActivity(), PersonalInfoAuthentication.class);
            intent.putExtra("ali_face_url", mBean.getData().getAli_face_url());
            intent.putExtra("ali_face_appcode", mBean.getData().getAli_face_appcode());
            getActivity().startActivity(intent);
        }
    }
    @OnClick(R.id.myScan)
    public void onClickmyScan() {
        Intent intent = new Intent(requireActivity(), ScanCodeActivity.class);
        intent.putExtra("from", "keshang");
        startActivity(intent);
    }

    @OnClick(R.id.tvCusPhone)
    public void onClicktvCusPhone() {
        // Same dial flow as the phone support row, for taps on the phone number text itself.
        if (!TextUtils.isEmpty(mCustomPhone)) {
            new PhoneCallDialog(requireActivity(), mCustomPhone, new PhoneCallDialog.DialogListener() {
                @Override
                public void enterReturn(String phone) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                }
                @Override
                public void cancelReturn() {
                }
            }).showPopupWindow();
        }
    }



    /**
     * Paints the text with a horizontal gradient across its measured width. The list must hold
     * exactly three colors, because LinearGradient needs one color per stop position and there are
     * three stops; otherwise it throws. Example: for text 200 px wide, the first color is solid up
     * to 50 px, blends to the second at 100 px and reaches the third at 200 px, and CLAMP keeps
     * the edge colors beyond the ends.
     */
    private void setTextViewStyles(TextView textView, List<String> strings) {
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        float textSize = textView.getPaint().getTextSize();
        int startColor = Color.parseColor("#EAE7A7");
        int middleColor = Color.parseColor("#F3FFCF");
        int endColor = Color.parseColor("#E2E0AF");

        int[] color = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            color[i] = Color.parseColor(strings.get(i));
        }

        LinearGradient linearGradient = new LinearGradient(0, 0, textWidth, 0, color,
                new float[]{0.25f, 0.5f,1.0f}, Shader.TileMode.CLAMP);//REPEAT  CLAMP MIRROR
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    @Override
    public void showProgress() {
        // progressDialog is inherited from the base fragment; onError hides it as well.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // Every error, whatever its cause, hides progress, stops the refresh spinner and shows the
        // same no-network message.
        hideProgress();
        smartRefreshLayout.finishRefresh();
        showMessage("无网络链接，请检查您的网络设置！");
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids the @BindView fields and @OnClick handlers refer to.
        return R.layout.u6_activity_main_fragment_user;
    }

}
