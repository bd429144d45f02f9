/*
 * Shows the signed-in buyer's list of bound users, lets them pick rows to renew or end rental, buy
 * a goods item for another user after verifying that user's phone, switch the city, and pay
 * through several channels. Each view action calls a PackListPresenter method, and the presenter
 * answers through the matching View callback here. Loading runs requestData, then
 * requestUserPklistSuccess, which fills the adapter and the location label. Renewal runs
 * requestOrderCheckPayer, then the pay-type dialog, then requestOrderRenewBill, and the answer
 * picks a payment path by payFrom. Selection flags, the verified user id, the chosen goods item
 * and the pending order number are fields shared across these callbacks.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DialogListBean;
import com.android.jidian.client.bean.OrderCheckPayerBean;
import com.android.jidian.client.bean.OrderRenewBillBean;
import com.android.jidian.client.bean.UserCheckRegPhoneBean;
import com.android.jidian.client.bean.UserPklistBean;
import com.android.jidian.client.mvp.ui.activity.deviceList.list.DeviceListActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.OnPayResultListener;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.PayUtil;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.wechatpay.WxPayBean;
import com.android.jidian.client.mvp.ui.dialog.CustomAddressPicker;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.mvp.ui.dialog.DialogByLoading;
import com.android.jidian.client.mvp.ui.dialog.DialogBySelectString;
import com.android.jidian.client.mvp.ui.dialog.OrderSubmitPayDialog;
import com.android.jidian.client.pub.weixin.Constants;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View half of the pack-list MVP pair. initView creates and attaches the presenter, so
 * requestData must not run before it.
 */
public class PackListActivity extends U6BaseActivityByMvp<PackListPresenter> implements PackListContract.View {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private PackListAdapter mAdapter;
    @BindView(R.id.srlPackListDetail)
    public SmartRefreshLayout srlPackListDetail;
    @BindView(R.id.llPackList)
    public LinearLayout llPackList;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.tvPackTitle)
    public TextView tvPackTitle;
    @BindView(R.id.ivSelectAll)
    public ImageView ivSelectAll;
    @BindView(R.id.etUserPhone)
    public EditText etUserPhone;
    @BindView(R.id.tvPackPay)
    public TextView tvPackPay;
    private String mLat;
    private String mLng;
    private String mCity;
    /**
     * Select-all state kept as the string "1" or "0". Every list reload and every successful
     * rental end resets it to "0".
     */
    private String mIsCheckAll = "0";
    @BindView(R.id.ivPremCheck)
    public ImageView ivPremCheck;
    /**
     * Extra-cover opt-in flag, "1" or "0". It is sent with both requestOrderCheckPayer and
     * requestOrderRenewBill, so toggling it between those two calls changes the second request.
     */
    private String mIsCheckPrem = "0";
    /**
     * Last list response. The goods picker, the cover help text and the goods lookup after a pick
     * all read from it.
     */
    private UserPklistBean mBean;
    /**
     * Non-empty only after the phone check succeeds. Any edit of the phone field clears it, so the
     * pay button always acts on the number that was verified.
     */
    private String mCheckPhoneUserId;
    /**
     * Goods item picked in the selection dialog. It stays null until a pick, which tvPackPay
     * checks for.
     */
    private UserPklistBean.DataBean.GdlistBean mSelectGdBean;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.ivRefresh)
    public ImageView ivRefresh;
    @BindView(R.id.nullDataPanel)
    public LinearLayout nullDataPanel;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Set by the web and mini-program payment paths. onResume then runs one delayed order check
     * with mOrderNo and clears the flag, so each payment hand-off gets exactly one check.
     */
    private boolean mIsNeedCheckOrder = false;
    private String mOrderNo;
    @BindView(R.id.ivPackHelp)
    public ImageView ivPackHelp;
    private DialogByLoading mMsgProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base
        // onCreate runs. The EventBus registration below lets onEvent receive pay results, and
        // onDestroy undoes it.
        setContentView(R.layout.activity_pack_list);
        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Coordinates come from the starting Intent. When either is missing, the refresh icon that
        // reloads by position is hidden.
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");

        if (TextUtils.isEmpty(mLat) || TextUtils.isEmpty(mLng)) {
            ivRefresh.setVisibility(View.GONE);
        } else {
            ivRefresh.setVisibility(View.VISIBLE);
        }
        mPresenter = new PackListPresenter();
        mPresenter.attachView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new PackListAdapter();
        rvList.setAdapter(mAdapter);
        MaterialHeader materialHeader = new MaterialHeader(activity);
        materialHeader.setColorSchemeColors(Color.parseColor("#D7A64A"), Color.parseColor("#D7A64A"));
        srlPackListDetail.setRefreshHeader(materialHeader);
        srlPackListDetail.setEnableHeaderTranslationContent(true);

        // Pull-to-refresh reloads the list. autoRefresh calls elsewhere in this class reach
        // requestData through this same listener.
        srlPackListDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        mAdapter.setmListener(new PackListAdapter.OnClickItemListener() {
            @Override
            public void onClickCheck(UserPklistBean.DataBean.PklistBean bean) {
                // Flips the check state of every row whose uid matches the tapped one. Unchecking
                // a row also turns off select-all, but checking the last unchecked row does not
                // turn select-all on.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (bean.getUid().equals(mAdapter.getData().get(i).getUid())) {
                        if ("1".equals(mAdapter.getData().get(i).getIsCheck())) {
                            mAdapter.getData().get(i).setIsCheck("0");
                            if ("1".equals(mIsCheckAll)) {
                                mIsCheckAll = "0";
                                ivSelectAll.setImageResource(R.drawable.u6_pub_select_uncheck);
                            }
                        } else {
                            mAdapter.getData().get(i).setIsCheck("1");
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickReNew(UserPklistBean.DataBean.PklistBean bean) {
                new DialogByChoice(PackListActivity.this, "确定要缴费吗", new DialogByChoice.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        // Sends a one-element JSON array, for example ["42"] for uid 42, so a
                        // single renewal uses the same request as the bottom bulk renewal.
                        List<String> useridList = new ArrayList<>();
                        useridList.add(bean.getUid());
                        if (mPresenter != null) {
                            mPresenter.requestOrderCheckPayer(new Gson().toJson(useridList), mIsCheckPrem);
                        }
                    }

                    @Override
                    public void cancelReturn() {

                    }
                }).showPopupWindow();
            }

            @Override
            public void onClickUnBind(UserPklistBean.DataBean.PklistBean bean) {
                new DialogByChoice(PackListActivity.this, "确定要退租吗", new DialogByChoice.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        // Ends rental for just this row's uid, sent as a one-element JSON array
                        // like the bulk version.
                        List<String> list = new ArrayList<>();
                        list.add(bean.getUid());
                        mPresenter.requestUserMoreBackRent(new Gson().toJson(list));
                    }

                    @Override
                    public void cancelReturn() {

                    }
                }).showPopupWindow();
            }

            @Override
            public void onClickDevice(UserPklistBean.DataBean.PklistBean bean) {
                // Opens the device list for the tapped user, passing the uid as the "userid"
                // extra.
                Intent intent = new Intent(PackListActivity.this, DeviceListActivity.class);
                intent.putExtra("userid", bean.getUid());
                startActivity(intent);
            }
        });
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the phone text drops the verified user id and greys the pay button
                // again. The user then has to press submit to re-verify before buying.
                if (!TextUtils.isEmpty(mCheckPhoneUserId)) {
                    mCheckPhoneUserId = "";
                    tvPackPay.setBackgroundResource(R.drawable.u6_shape_999999_corner_10);
                }
            }
        });

        initWebSetting();

        requestData();


    }

    private void requestPermission() {
        // Asks for fine location through PermissionX and shows a reason dialog when needed. When
        // everything is granted it reloads the list; otherwise it only shows a notice that
        // features are limited.
        PermissionX.init(PackListActivity.this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "确认", "取消");

                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        requestData();
                    } else {
                        new DialogByEnter(PackListActivity.this, "当前应用缺少必要权限,会影响部分功能使用！").showPopupWindow();
                    }
                });
    }

    private void initWebSetting() {
        // Geolocation and JavaScript are enabled because the payment gateway and QR pages loaded
        // by requestOrderRenewBillSuccess run in this WebView.
        webView.getSettings().setGeolocationEnabled(true);// 设置可使用定位
        webView.getSettings().setJavaScriptEnabled(true);

        //调试包开启网页调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Keeps all navigation inside this WebView, except Alipay deep links, which are handed to
        // the system.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("pklog0327", "shouldOverrideUrlLoading: " + url);
                String decodedUrl = "";
                try {
                    // If decoding fails, decodedUrl stays empty, matches no deep link and falls
                    // through to loading the raw url.
                    decodedUrl = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (decodedUrl.contains("alipays://platformapi/startapp")) {
                    String[] split = decodedUrl.split("scheme=");
                    String scheme = split[1];
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(scheme));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // 防止没有安装的情况
                        Log.d("PayH5Activity", "shouldOverrideUrlLoading: " + e.getMessage());
                        // The launch failed, for example because no installed app handles the
                        // scheme. The link is still consumed by returning true so the WebView does
                        // not try to load it.
                        Toast.makeText(PackListActivity.this, "出现问题了", Toast.LENGTH_LONG).show();
                        return true;
                    }
                }

                // Other URLs are loaded manually and true is returned, so they open in this
                // WebView instead of leaving the app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 支付结果通知，在主线程刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackListEvent event) {
        Log.d("pklog1205", "onEvent: PayOrderInitPayEvent");
        if (event == null) {
            return;
        }
        // Only PACK_PAY_RESULT is acted on. autoRefresh runs the refresh listener, which reloads
        // the list so paid rows update.
        if (PackListEvent.PACK_PAY_RESULT == event.getEvent()) {
            Log.d("pklog1205", "onEvent: ");
            showMessage("支付成功");
            srlPackListDetail.autoRefresh();
        }
    }

    private void showMsgProgressDialog() {
        // Created lazily and reused, so repeated returns to the screen show the same loading
        // dialog.
        if (mMsgProgressDialog == null) {
            mMsgProgressDialog = new DialogByLoading(this, "正在检查支付状态，请稍候");
        }
        mMsgProgressDialog.show();
    }

    private void hideMsgProgressDialog() {
        if (mMsgProgressDialog != null) {
            mMsgProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("checkOrder.html", "onResume: ");
        // Runs after the user comes back from a web page or mini-program payment. It waits 3000 ms
        // before asking the server for the status of mOrderNo, and clears the flag right away so a
        // later resume does not check again.
        if (mIsNeedCheckOrder) {
            showMsgProgressDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideMsgProgressDialog();
                    mPresenter.requestOrderCheckOrder(mOrderNo);
                }
            }, 3000);
            mIsNeedCheckOrder = false;
        }
    }


    private void requestData() {
        // mCity is null at first, a county code after a pick, or empty after the refresh icon is
        // tapped, and it is sent along with the start coordinates.
        mPresenter.requestUserPklist(mLng, mLat, mCity);
    }

    @OnClick(R.id.ivRefresh)
    public void onClickivRefresh() {
        // Clears the picked county so the reload sends only the coordinates from the Intent with
        // an empty city.
        mCity = "";
        requestData();
    }

    @OnClick(R.id.tvLocation)
    public void selectLocation() {
        CustomAddressPicker picker = new CustomAddressPicker(this);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Stores the county code, not the city code, as mCity, and shows the county name
                // until the list response sets the label again.
                mCity = county.getCode();
                String countyName = county.getName();
                tvLocation.setText(countyName + "");
                requestData();
                Log.d("pklog1208", "onAddressPicked: province : " + province.getCode() + " city : " + city.getCode() + " county : " + county);
            }
        });
        picker.show();
    }


    @OnClick(R.id.ivPackHelp)
    public void onClickivPackHelp() {
        new DialogByEnter(this, "套餐购买用户可购买多个套餐并分给用户，输入使用人手机号，可创建绑定关系\n使用人需要先下载并注册“电投绿通”APP").showPopupWindow();
    }

    @OnClick(R.id.llSelectAll)
    public void onClickBottomSelectAll() {
        // Toggles the select-all flag and copies the new state onto every row, then redraws the
        // whole list.
        if ("1".equals(mIsCheckAll)) {
            mIsCheckAll = "0";
            ivSelectAll.setImageResource(R.drawable.u6_pub_select_uncheck);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setIsCheck("0");
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mIsCheckAll = "1";
            ivSelectAll.setImageResource(R.drawable.u6_pub_select_check);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setIsCheck("1");
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.tvPremCheck, R.id.ivPremCheck})
    public void onClickPrenClick() {
        // Flips the cover opt-in and its check icon. The tvPremCheck text and ivPremCheck icon
        // share this handler.
        if ("1".equals(mIsCheckPrem)) {
            mIsCheckPrem = "0";
            ivPremCheck.setImageResource(R.drawable.u6_pub_select_uncheck);
        } else {
            mIsCheckPrem = "1";
            ivPremCheck.setImageResource(R.drawable.u6_pub_select_check);
        }
    }

    @OnClick(R.id.ivPremHelp)
    public void onClickivPremHelp() {
        // The help text is the bxtip from the last list response, so nothing shows before the
        // first successful load.
        if (mBean != null) {
            new DialogByEnter(this, mBean.getData().getBxtip()).showPopupWindow();

        }
    }

    @OnClick(R.id.tvBottomUnBind)
    public void onClicktvBottomUnBind() {
        List<String> list = new ArrayList<>();
        // Collects the uids of all checked rows in list order. An empty selection stops with a
        // prompt before any dialog appears.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("1".equals(mAdapter.getData().get(i).getIsCheck())) {
                list.add(mAdapter.getData().get(i).getUid());
            }
        }
        if (list.size() == 0) {
            showMessage("请选择要退租的用户");
            return;
        }
        new DialogByChoice(this, "确定为选中的用户退租吗", new DialogByChoice.DialogChoiceListener() {
            @Override
            public void enterReturn() {
                if (mPresenter != null) {
                    // The selected uids go out as one JSON array, for example ["3","7"], in a
                    // single rental-end request.
                    mPresenter.requestUserMoreBackRent(new Gson().toJson(list));
                }
            }

            @Override
            public void cancelReturn() {

            }
        }).showPopupWindow();
    }

    @OnClick(R.id.tvBottomReNew)
    public void onClicktvBottomReNew() {
        List<String> list = new ArrayList<>();
        // Builds the renewal list the same way as the rental-end button, from the rows whose
        // isCheck is "1".
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if ("1".equals(mAdapter.getData().get(i).getIsCheck())) {
                list.add(mAdapter.getData().get(i).getUid());
            }
        }
        if (list.size() == 0) {
            showMessage("请选择要缴费的用户");
            return;
        }
        new DialogByChoice(this, "确定为选中的用户缴费吗", new DialogByChoice.DialogChoiceListener() {
            @Override
            public void enterReturn() {
                if (mPresenter != null) {
                    // Uses the cover flag as it is when the user confirms, not when the button was
                    // pressed.
                    mPresenter.requestOrderCheckPayer(new Gson().toJson(list), mIsCheckPrem);
                }
            }

            @Override
            public void cancelReturn() {

            }
        }).showPopupWindow();
    }


    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit() {
        // The trimmed phone text is sent for verification. On success, mCheckPhoneUserId is filled
        // and the pay button turns gold.
        if (!TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
            if (mPresenter != null) {
                mPresenter.requestUserCheckRegPhone(etUserPhone.getText().toString().trim());
            }
        } else {
            showMessage("请输入手机号");
        }
    }

    @OnClick(R.id.tvPackPay)
    public void onClicktvPackPay() {

        // Buying needs both a verified user and a picked goods item. The phone check is tested
        // first, so an unverified phone is reported before a missing item.
        if (!TextUtils.isEmpty(mCheckPhoneUserId)) {
            if (mSelectGdBean == null) {
                showMessage("请选择套餐");
                return;
            }
            new DialogByChoice(this, "确定要购买吗", new DialogByChoice.DialogChoiceListener() {
                @Override
                public void enterReturn() {
                    if (mPresenter != null) {
                        // Hands the goods id, its opt value and the verified user id to the
                        // order-submit screen, which does the payment. This screen does not call
                        // the presenter here.
                        Intent intent = new Intent(PackListActivity.this, PayByOrderSubmitActivity.class);
                        intent.putExtra("gid", mSelectGdBean.getId());
                        intent.putExtra("opt", mSelectGdBean.getOpt());
                        intent.putExtra("userid", mCheckPhoneUserId);
                        startActivity(intent);
                    }
                }

                @Override
                public void cancelReturn() {

                }
            }).showPopupWindow();

        } else {
            showMessage("请验证手机号");
        }
    }

    @OnClick(R.id.llPackList)
    public void onClickllPackList() {
        // Each of the three fallbacks, no response, a null goods list and an empty goods list,
        // shows the same "no goods in this city" message.
        if (mBean != null) {
            if (mBean.getData().getGdlist() != null) {
                if (mBean.getData().getGdlist().size() > 0) {
                    List<DialogListBean> list = new ArrayList<>();
                    for (int i = 0; i < mBean.getData().getGdlist().size(); i++) {
                        UserPklistBean.DataBean.GdlistBean gdlistBean = mBean.getData().getGdlist().get(i);
                        DialogListBean dialogListBean = new DialogListBean();
                        // The label joins pay type, name and price with no separator. The goods id
                        // is kept as the value so the pick can be matched back.
                        dialogListBean.setName(gdlistBean.getPaytyper() + gdlistBean.getName() + gdlistBean.getRprice());
                        dialogListBean.setValue(gdlistBean.getId());
                        list.add(dialogListBean);
                    }
                    new DialogBySelectString(this, "", list, new DialogBySelectString.DialogChoiceListener() {
                        @Override
                        public void enterReturn(DialogListBean bean) {
                            // Scans the whole goods list for the picked id. If ids repeat, the
                            // last match wins.
                            for (int i = 0; i < mBean.getData().getGdlist().size(); i++) {
                                if (bean.getValue().equals(mBean.getData().getGdlist().get(i).getId())) {
                                    mSelectGdBean = mBean.getData().getGdlist().get(i);
                                }
                            }
                            tvPackTitle.setText(bean.getName());
                            Log.d("pklog0320", "enterReturn: " + bean.getName() + "-------" + bean.getValue());
                        }

                        @Override
                        public void cancelReturn() {
                            Log.d("pklog0320", "cancelReturn: ");
                        }
                    }).showPopupWindow();
                } else {
                    showMessage("当前城市暂无商品，请切换城市");
                }
            } else {
                showMessage("当前城市暂无商品，请切换城市");
            }
        } else {
            showMessage("当前城市暂无商品，请切换城市");
        }
    }

    @Override
    public void requestUserPklistSuccess(UserPklistBean bean) {
        // An E1100 error is only shown. The response is still used below, so its data must be
        // present.
        if ("E1100".equals(bean.getErrno())) {
            showMessage(bean.getError());
        }
        // A reload replaces the rows, so the select-all state is reset to unchecked to match them.
        ivSelectAll.setImageResource(R.drawable.u6_pub_select_uncheck);
        mIsCheckAll = "0";
        mBean = bean;
        // A null or empty list switches to the empty panel but leaves the adapter's old rows in
        // place behind it.
        if (bean.getData().getPklist() != null) {
            if (bean.getData().getPklist().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                nullDataPanel.setVisibility(View.GONE);
                mAdapter.setNewData(bean.getData().getPklist());
            } else {
                dataNull();
            }
        } else {
            dataNull();
        }
        srlPackListDetail.finishRefresh();

        // The location label falls back from region to city to province, and to the "please
        // select" text when all three are empty.
        if (!TextUtils.isEmpty(bean.getData().getCtInfo().getRegion())) {
            tvLocation.setText(bean.getData().getCtInfo().getRegion());
        } else if (!TextUtils.isEmpty(bean.getData().getCtInfo().getCity())) {
            tvLocation.setText(bean.getData().getCtInfo().getCity());
        } else if (!TextUtils.isEmpty(bean.getData().getCtInfo().getProvince())) {
            tvLocation.setText(bean.getData().getCtInfo().getProvince());
        } else {
            tvLocation.setText("请选择");
        }

    }

    @Override
    public void requestUserPklistFail(String message) {
        showMessage(message);
        // A failed load shows the message, switches to the empty panel and stops the refresh
        // spinner.
        dataNull();
        srlPackListDetail.finishRefresh();
    }

    @Override
    public void requestUserCheckRegPhoneSuccess(UserCheckRegPhoneBean bean) {
        tvPackPay.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_10);
        // Stores the server's user id for the phone. Response E6600 means a new account was
        // created, so a dialog explains that instead of showing a toast.
        mCheckPhoneUserId = bean.getData().getUserid();

        if ("E6600".equals(bean.getErrno())) {
            new DialogByEnter(PackListActivity.this, "检测到新账号，已自动完成注册").showPopupWindow();
        } else {
            showMessage(bean.getMsg());
        }
    }

    @Override
    public void requestUserCheckRegPhoneFail(String message) {
        // A failed check clears any earlier verified id, so the pay button cannot act on a stale
        // user.
        tvPackPay.setBackgroundResource(R.drawable.u6_shape_999999_corner_10);
        mCheckPhoneUserId = "";
        showMessage(message);
    }

    private void showPayTypeDialog(OrderCheckPayerBean bean, String userIdsJson) {
        // Clears every pay option and pre-selects the first. This needs a non-empty list, which
        // requestOrderCheckPayerSuccess checks before calling.
        for (int i = 0; i < bean.getData().getPaylist().size(); i++) {
            bean.getData().getPaylist().get(i).setCheck(false);
        }
        bean.getData().getPaylist().get(0).setCheck(true);
        new OrderSubmitPayDialog(PackListActivity.this, bean.getData().getOrdfeet(), bean.getData().getPaylist(), new OrderSubmitPayDialog.DialogClickListener() {
            @Override
            public void OnClickPay(int index) {
                for (int i = 0; i < bean.getData().getPaylist().size(); i++) {
                    bean.getData().getPaylist().get(i).setCheck(false);
                }
                // Marks only the tapped option, then requests the bill with that option's type,
                // the same user-id JSON and the current cover flag.
                bean.getData().getPaylist().get(index).setCheck(true);

                String type = bean.getData().getPaylist().get(index).getType();
                if (mPresenter != null) {
                    Log.d("pklog0327", "OnClickPay: " + type);

                    mPresenter.requestOrderRenewBill(userIdsJson, type, mIsCheckPrem);
                }
            }

            @Override
            public void OnClickCancel() {

            }
        }).showPopupWindow();
    }

    @Override
    public void requestOrderCheckPayerSuccess(OrderCheckPayerBean bean, String userIdsJson) {
        // A null or empty pay list shows the same payment error, because the dialog needs at least
        // one option.
        if (bean.getData().getPaylist() != null) {
            if (bean.getData().getPaylist().size() > 0) {
                showPayTypeDialog(bean, userIdsJson);
            } else {
                showMessage("支付方式异常");
            }
        } else {
            showMessage("支付方式异常");
        }
    }

    @Override
    public void requestOrderCheckPayerFail(String message) {
        showMessage(message);
    }

    @Override
    public void requestUserMoreBackRentSuccess(BaseBean bean) {
        // After a successful rental end, select-all is reset and the list is reloaded right away
        // through the presenter, without the pull-to-refresh animation.
        mIsCheckAll = "0";
        ivSelectAll.setImageResource(R.drawable.u6_pub_select_uncheck);
        showMessage(bean.msg);
        mPresenter.requestUserPklist(mLng, mLat, mCity);
    }

    @Override
    public void requestUserMoreBackRentFail(String message) {
        new DialogByEnter(this, message).showPopupWindow();
    }

    @Override
    public void requestOrderRenewBillSuccess(OrderRenewBillBean bean, String payFrom) {
        // Only E8888 goes on to payment. E8080 shows the server message and reloads, and any other
        // code does nothing.
        if ("E8888".equals(bean.getErrno())) {
            // payFrom picks the payment path. "1" uses the Alipay SDK and refreshes the list
            // itself on success. "2" uses the WeChat SDK and does not set mIsNeedCheckOrder, so
            // onResume runs no status check for it.
            if ("1".equals(payFrom)) {
                // 支付宝支付
                new PayUtil(PackListActivity.this).aliPay(bean.getData().getCode_str(), new OnPayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        showMessage("支付成功");
                        srlPackListDetail.autoRefresh();
                    }

                    @Override
                    public void onPayError(String msg) {
                        showMessage(msg);
                    }

                    @Override
                    public void onPayCancel() {
                        showMessage("取消支付");
                    }
                });
            } else if ("2".equals(payFrom)) {
                // 微信支付
                mOrderNo = bean.getData().getOrder_num();
                WxPayBean wxPayBean = new WxPayBean();
                wxPayBean.setAppid(bean.getData().getAppid());
                wxPayBean.setPartnerid(bean.getData().getPartnerid());
                wxPayBean.setPrepayid(bean.getData().getPrepayid());
                wxPayBean.setPackageValue(bean.getData().getPackage2());
                wxPayBean.setNoncestr(bean.getData().getNoncestr());
                wxPayBean.setTimestamp(bean.getData().getTimestamp());
                wxPayBean.setSign(bean.getData().getSign());
                new PayUtil(PackListActivity.this).weChatPay(bean.getData().getAppid(), wxPayBean);
            } else if ("L".equals(payFrom) || "la".equals(payFrom)) {
                // For "L" or "la" the gateway page opens in the embedded WebView, and the no_order
                // value is kept for the check on return.
                mIsNeedCheckOrder = true;

                mOrderNo = bean.getData().getNo_order();
                webView.loadUrl(bean.getData().getGateway_url());
            } else if ("20".equals(payFrom) || "lw".equals(payFrom)) {
                mIsNeedCheckOrder = true;

                // For "20" or "lw" the order number is put into the mini-program path. For
                // example, order "A1" gives "pages/pay/pay?order=A1", opened as the release build.
                mOrderNo = bean.getData().getOrderno();

                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER"; // 小程序原始id
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 0正式 1测试
                api.sendReq(req);
            } else if ("ha".equals(payFrom)) {
                mIsNeedCheckOrder = true;
                mOrderNo = bean.getData().getNo_order();

                // For "ha" the qr_code URL is loaded in the WebView, using the same no_order field
                // as the gateway path.
                webView.loadUrl(bean.getData().getQr_code());
            } else if ("hw".equals(payFrom)) {
                mIsNeedCheckOrder = true;

                mOrderNo = bean.getData().getOrderno();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER"; // 小程序原始id
                // For "hw" the path also carries the server's environment value, for example
                // "pages/pay/pay?order=A1&env=x".
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno() + "&env=" + bean.getData().getSetEnv();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 0正式 1测试
                api.sendReq(req);
            }
        } else if ("E8080".equals(bean.getErrno())) {
            showMessage(bean.getMsg());
            srlPackListDetail.autoRefresh();

        }
    }

    @Override
    public void requestOrderRenewBillFail(String message) {
        showMessage(message);
    }

    @Override
    public void requestOrderCheckOrderSuccess(BaseBean bean) {
        // Shows the server's verdict on the checked order and reloads the list through the refresh
        // listener whatever that verdict was.
        showMessage(bean.msg);
        srlPackListDetail.autoRefresh();
    }

    @Override
    public void requestOrderCheckOrderFail(String message) {
        showMessage(message);
    }


    /**
     * Shows the empty panel in place of the list and stops any refresh in progress. Both failure
     * and empty-result paths rely on this.
     */
    private void dataNull() {
        rvList.setVisibility(View.GONE);
        nullDataPanel.setVisibility(View.VISIBLE);
        srlPackListDetail.finishRefresh();
    }

    @Override
    public void showProgress() {
        // Uses the inherited progressDialog for presenter loading.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Any presenter error is reported as no network, and the refresh is stopped so the spinner
        // does not hang.
        showMessage("无网络链接，请检查您的网络设置！");
        srlPackListDetail.finishRefresh();
    }

}
