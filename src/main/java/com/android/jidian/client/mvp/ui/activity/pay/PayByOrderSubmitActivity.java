/*
 * Runs the order confirmation and checkout screen. It reads the gid, opt, code and userid extras,
 * sends the current choices to the presenter through requestOrderInitPay, and then either renders
 * the returned order or launches the payment channel the reply describes. Most user selections
 * (count, length, coupon, deposit mode, premium add-on) change a field and call requestData, which
 * resends the full set of fields. mIsSubmit is "1" only for requests started from the pay flow,
 * and every reply or error sets it back to "0". Payment outcomes arrive through PayUtil callbacks,
 * PayOrderInitPayEvent posts on EventBus, or onResume after the user comes back from the WebView
 * or a WeChat mini program, and these paths converge on requestOrderCheckOrder with mNoNumber.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DialogListBean;
import com.android.jidian.client.bean.OrderInitPayBean;
import com.android.jidian.client.bean.event.PayOrderInitPayEvent;
import com.android.jidian.client.mvp.contract.PayByOrderSubmitContract;
import com.android.jidian.client.mvp.presenter.PayByOrderSubmitPresenter;
import com.android.jidian.client.mvp.ui.activity.H5.CommonH5Activity;
import com.android.jidian.client.mvp.ui.activity.address.AddressListActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.activity.packList.list.PackListEvent;
import com.android.jidian.client.mvp.ui.activity.pay.adapter.ODetailsAdapter;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.OnPayResultListener;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.PayUtil;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.wechatpay.WxPayBean;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.mvp.ui.dialog.DialogByInputNum;
import com.android.jidian.client.mvp.ui.dialog.DialogByLoading;
import com.android.jidian.client.mvp.ui.dialog.OrderSubmitPayDialog;
import com.android.jidian.client.mvp.ui.dialog.OrderSubmitSelectCouponDialog;
import com.android.jidian.client.mvp.ui.dialog.OrderSubmitSelectTime;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.pub.weixin.Constants;
import com.android.jidian.client.util.UserInfoHelper;
import com.android.jidian.client.wxapi.WXPayEntryActivity;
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

public class PayByOrderSubmitActivity extends U6BaseActivityByMvp<PayByOrderSubmitPresenter> implements PayByOrderSubmitContract.View {
    @BindView(R.id.tvSelectPackageTime)
    public TextView tvSelectPackageTime;
    @BindView(R.id.pageReturn)
    public LinearLayout pageReturn;
    @BindView(R.id.tvAddrEmpty)
    public TextView tvAddrEmpty;
    @BindView(R.id.tvAddrUserName)
    public TextView tvAddrUserName;
    @BindView(R.id.tvAddrUserPhone)
    public TextView tvAddrUserPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.llAddress)
    public LinearLayout llAddress;
    @BindView(R.id.tvSelectCoupon)
    public TextView tvSelectCoupon;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvRprice)
    public TextView tvRprice;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvPackageTitle)
    public TextView tvPackageTitle;
    @BindView(R.id.tvPackageCount)
    public TextView tvPackageCount;
    @BindView(R.id.tvPay)
    public TextView tvPay;
    @BindView(R.id.llGoodsDetail)
    public LinearLayout llGoodsDetail;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.ivPreminumCheck)
    public ImageView ivPreminumCheck;
    @BindView(R.id.tvPremiumPrice)
    public TextView tvPremiumPrice;
    @BindView(R.id.tvPremiumTitle)
    public TextView tvPremiumTitle;
    @BindView(R.id.llDeposit)
    public LinearLayout llDeposit;
    @BindView(R.id.clDepositFree)
    public ConstraintLayout clDepositFree;
    @BindView(R.id.tvDepositOprice)
    public TextView tvDepositOprice;
    @BindView(R.id.tvDepositPayText1)
    public TextView tvDepositPayText1;
    @BindView(R.id.tvDepositPayRprice)
    public TextView tvDepositPayRprice;
    @BindView(R.id.clDepositPay)
    public ConstraintLayout clDepositPay;
    @BindView(R.id.tvDepositRequire)
    public TextView tvDepositRequire;
    @BindView(R.id.tvDepositRule)
    public TextView tvDepositRule;
    @BindView(R.id.ivIsRead)
    public ImageView ivIsRead;
    @BindView(R.id.tvReadRentContent)
    public TextView tvReadRentContent;
    @BindView(R.id.llIsRead)
    public LinearLayout llIsRead;
    @BindView(R.id.llReadContent)
    public LinearLayout llReadContent;
    @BindView(R.id.tvPackageTip)
    public TextView tvPackageTip;
    @BindView(R.id.ivDepositRule)
    public ImageView ivDepositRule;
    @BindView(R.id.llPackageTip)
    public LinearLayout llPackageTip;
    @BindView(R.id.llPremium)
    public LinearLayout llPremium;
    @BindView(R.id.llPackageCount)
    public LinearLayout llPackageCount;
    @BindView(R.id.llPackageTime)
    public LinearLayout llPackageTime;
    @BindView(R.id.llSelectPackageTime)
    public LinearLayout llSelectPackageTime;
    @BindView(R.id.llAddrDetail)
    public LinearLayout llAddrDetail;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.tvDepositPayText2)
    public TextView tvDepositPayText2;
    @BindView(R.id.clKinPay)
    public ConstraintLayout clKinPay;
    @BindView(R.id.llSelectCoupon)
    public LinearLayout llSelectCoupon;

    /**
     * Read from the "gid" extra in initView and passed unchanged as the first argument of every
     * requestOrderInitPay call.
     */
    private String mGid;
    /**
     * Order kind from the "opt" extra. "jdrent" shows the deposit and package tip sections and
     * requires the agreement tick before paying. "jdbuyCoin" is rewritten to "jdbuy" in initView,
     * so no later check ever sees "jdbuyCoin".
     */
    private String mOpt;
    /**
     * Starts null, so the first request carries no coupon id. Every normal reply then resets it to
     * "-1" and replaces it with the id of the last coupon the server marks selected.
     */
    private String mCid;//使用的优惠券，没有传-1
    /**
     * When non-empty, a confirmed order leads to requestCouponCashv3 instead of the premium or
     * MainActivity exits, and a PayUtil.aliPay success is followed by an order check after 3000
     * ms. The value is also copied to WXPayEntryActivity.CODE before a WeChat payment.
     */
    private String mCode;//H5支付，传拉去的code值
    /**
     * Chosen rental length value. It stays null until the first normal reply fills it from the
     * lenlist entry flagged "1"; after that only the length dialog changes it.
     */
    private String mLen;
    /**
     * Payment type, sent with each request and read when an E8888 reply arrives to pick the
     * channel. "1" and "10" go to PayUtil.aliPay and "2" to weChatPay; "L", "la" and "ha" load a
     * URL into the WebView; "20", "lw" and "hw" launch a WeChat mini program. "K" goes with the
     * guarantee deposit mode and "" with the cash mode.
     */
    private String mPtype;
    /**
     * Replaced by the server's deptype on every normal reply. OnClicktvPay switches on it, and any
     * string other than "1", "2" or "3" reaches the empty default branch.
     */
    private String mDeptype;//设备押金类型，1信用免押，2担保免押设备， 3无押金现金
    /**
     * Address id sent with requests. It is set from the reply's user address or from a
     * SELECT_ADDRESS event, and becomes "" when either carries no id.
     */
    private String mAddrid;
    /**
     * Name and value pairs for the length dialog, rebuilt from lenlist on every normal reply.
     */
    private List<DialogListBean> mLenList;
    private boolean mIsCheckZhima;
    private String mPremGid;
    /**
     * Submit flag for requestOrderInitPay. "1" is set only just before requests from the pay flow
     * or the post-premium dialog. Every reply, failure or error resets it to "0", so the next
     * selection change goes out as a plain refresh.
     */
    private String mIsSubmit;
    /**
     * Last normally rendered reply. While it is null, the pay button does nothing and the coupon
     * button shows the no-coupon message. The length and coupon dialogs write their selected flags
     * back into its lists.
     */
    private OrderInitPayBean mDataBean;
    /**
     * True while the premium add-on is paid ahead of a deposit-free order. It is sent as "1" or
     * "0", and it makes WeChat and type "1" payment successes run an order check instead of
     * leaving. Confirming the follow-up dialog in requestOrderCheckOrderSuccess clears it.
     */
    private boolean mIsPremPay;
    /**
     * The server's ispaybtn flag. Only "1" lets the pay flow proceed and gives the button the
     * active background.
     */
    private String mIsPayBtn;
    private DialogByLoading mMsgProgressDialog;
    private ODetailsAdapter mODetailsAdapter;
    /**
     * Order number checked by requestOrderCheckOrder. Each channel takes it from a different reply
     * field: orderno, order_num or no_order.
     */
    private String mNoNumber;
    /**
     * From the "userid" extra. When non-empty, a confirmed normal order posts
     * PackListEvent.PACK_PAY_RESULT instead of opening MainActivity.
     */
    private String mUserid;
    /**
     * Lowest allowed count, taken from minGnumt only when the reply shows the count row. Both the
     * decrement button and the input dialog use it.
     */
    private String mMinCount;
    private String mAgreeUrl;
    private String mPremAgreeUrl;
    /**
     * Agreement tick, toggled by OnClickRead and required before paying a "jdrent" order.
     */
    private boolean mIsRead = false;
    private String mPremPrice;
    /**
     * Premium choice as a string: "1" to buy, "-1" not to. It is recomputed from the premium
     * isCheck value on each normal reply that shows the premium row.
     */
    private String mIsBuyPrem;
    /**
     * Server's premium isCheck value. "2" locks the add-on, so tapping the row only shows a
     * message; "-1" starts it unticked, and any other value starts it ticked.
     */
    private String mPremCheckStatus;
    /**
     * Taken from iszhima on each normal reply. Only when it is true does the deposit-free card
     * switch to the credit mode.
     */
    private boolean mIsCanZhima = false;
    /**
     * Taken from iskin on each normal reply. It gates the guarantee card and the extra handling in
     * showPayK.
     */
    private boolean mIsKin = false;
    private boolean mIsSelectKin = false;
    private String mPremOpt = "jdbuy";
    /**
     * Set when a payment leaves the app through the WebView or a mini program; onResume consumes
     * it once to schedule the order check.
     */
    private boolean mIsNeedCheckOrder = false;

    /**
     * The layout is set before the base onCreate runs. The EventBus registration is guarded
     * because registering the same subscriber twice makes EventBus throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_by_order_submit);
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(PayByOrderSubmitActivity.this)) {
            EventBus.getDefault().register(PayByOrderSubmitActivity.this);
        }
    }

    /**
     * Runs with only the intent extras set. The requestData call at the end therefore sends null
     * coupon, length, payment type, deposit type and address, and "0" for the premium payment
     * flag.
     */
    @Override
    public void initView() {

        mGid = getIntent().getStringExtra("gid");
        mOpt = getIntent().getStringExtra("opt");
        mCode = getIntent().getStringExtra("code");
        mUserid = getIntent().getStringExtra("userid");

        // The presenter must exist before requestData, which silently skips the request while it
        // is null.
        mPresenter = new PayByOrderSubmitPresenter();
        mPresenter.attachView(PayByOrderSubmitActivity.this);

        // Gives the deposit-free card's price a strike-through with anti-aliasing, and underlines
        // the agreement link text.
        tvDepositOprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvDepositOprice.getPaint().setAntiAlias(true);

        tvReadRentContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        rvList.setLayoutManager(new LinearLayoutManager(PayByOrderSubmitActivity.this, RecyclerView.VERTICAL, false));

        // Only "jdrent" shows the deposit and tip sections. The other branches hide the agreement
        // row and set every deposit-free and guarantee flag to false.
        if ("jdrent".equals(mOpt)) {
            llDeposit.setVisibility(View.VISIBLE);
            llPackageTip.setVisibility(View.VISIBLE);
        } else if ("jdbuyCoin".equals(mOpt)) {//U币订单
            mOpt = "jdbuy";
            llReadContent.setVisibility(View.GONE);
            llDeposit.setVisibility(View.GONE);
            llPackageTime.setVisibility(View.GONE);
            llSelectCoupon.setVisibility(View.GONE);
            mIsCheckZhima = false;
            mIsCanZhima = false;
            mIsKin = false;
            mIsSelectKin = false;
        } else {
            llPackageTip.setVisibility(View.GONE);
            llDeposit.setVisibility(View.GONE);
            llReadContent.setVisibility(View.GONE);
            mIsCheckZhima = false;
            mIsCanZhima = false;
            mIsKin = false;
            mIsSelectKin = false;
        }

        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // WebView debugging is on only when the app's ApplicationInfo carries FLAG_DEBUGGABLE.
        webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Every navigation inside the WebView passes through this client and is consumed by
        // returning true. Alipays startapp links are handed to an external activity, and all other
        // URLs are reloaded in the same WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("devlog0327", "shouldOverrideUrlLoading: " + url);
                // If decoding fails, urldecode stays "" and the raw URL falls through to the
                // reload branch.
                String urldecode = "";
                try {
                    urldecode = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (urldecode.contains("alipays://platformapi/startapp")) {
                    try {
                        Uri target = Uri.parse(urldecode.split("scheme=")[1]);
                        // Only a target whose scheme is alipays, in any letter case, is launched.
                        // Anything else shows the error toast and stays consumed.
                        if (!"alipays".equalsIgnoreCase(target.getScheme())) {
                            Toast.makeText(PayByOrderSubmitActivity.this, "出现问题了", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, target);
                        // BROWSABLE plus a null component lets Android resolve only activities
                        // that declare they accept browsable links for this URI.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Log.d("PayH5Activity", "shouldOverrideUrlLoading: " + e.getMessage());
                        Toast.makeText(PayByOrderSubmitActivity.this, "出现问题了", Toast.LENGTH_LONG).show();
                        return true;
                    }
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });

        // First order request; its reply fills mDataBean and the default selections.
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed screen stops receiving
        // PayOrderInitPayEvent posts.
        EventBus.getDefault().unregister(PayByOrderSubmitActivity.this);
    }

    //优惠券的使用成功后，回流产生效果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayOrderInitPayEvent event) {
        // Delivered on the main thread, so the Handler created below is bound to the main looper
        // and the delayed check and dialog calls run there.
        Log.d("devlog1205", "onEvent: PayOrderInitPayEvent");
        if (event != null) {
            // This class also posts this event after a type "1" payment success when an H5 code is
            // present. The check waits 3000 ms under the loading dialog and reads mNoNumber only
            // when the delay ends.
            if (PayOrderInitPayEvent.COUPON_USE == event.getEvent()) {//优惠券使用成功
                showMsgProgressDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hideMsgProgressDialog();
                        mPresenter.requestOrderCheckOrder(mNoNumber);
                    }
                }, 3000);
            } else if (PayOrderInitPayEvent.WX_PAY_RESULT == event.getEvent()) {
                Log.d("devlog1205", "onEvent: ");
                // A premium payment is verified with the server before the deposit step continues.
                // Any other WeChat result reaching here is treated as success and leaves for
                // MainActivity.
                if (mIsPremPay) {//购买安心骑行包的微信支付
                    mPresenter.requestOrderCheckOrder(mNoNumber);
                } else {
                    showMessage("支付成功");
                    finish();
                    startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
                    EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                }
            } else if (PayOrderInitPayEvent.SELECT_ADDRESS == event.getEvent()) {//地址选择成功
                // An empty addrid clears the shown address and sends "" with the next request.
                // Otherwise the parts are joined as province, city and region with "-", then two
                // spaces and the street, skipping an empty part together with its separator: "P",
                // "", "R", "S" gives "P-R  S". This branch does not call requestData, so the new
                // address goes out with the next request.
                if (!TextUtils.isEmpty(event.getAddrid())) {
                    mAddrid = event.getAddrid();
                    tvAddrEmpty.setVisibility(View.GONE);
                    llAddrDetail.setVisibility(View.VISIBLE);
                    tvAddrUserName.setText(event.getUname());
                    tvAddrUserPhone.setText(event.getUphone());
                    StringBuilder address = new StringBuilder();
                    if (!TextUtils.isEmpty(event.getProvName())) {
                        address.append(event.getProvName());
                        address.append("-");
                    }
                    if (!TextUtils.isEmpty(event.getCityName())) {
                        address.append(event.getCityName());
                        address.append("-");
                    }
                    if (!TextUtils.isEmpty(event.getRegiName())) {
                        address.append(event.getRegiName());
                        address.append("  ");
                    }
                    address.append(event.getUaddress());
                    tvAddress.setText(address.toString());
                } else {
                    mAddrid = "";
                    tvAddrEmpty.setVisibility(View.VISIBLE);
                    llAddrDetail.setVisibility(View.GONE);
                }
            }
        }
    }

    private void requestData() {
        if (mPresenter != null) {
            // Sends the whole current state each time. mIsPremPay becomes "1" or "0", and the
            // count is whatever tvPackageCount shows, even when the count row is hidden.
            mPresenter.requestOrderInitPay(mGid, mCid, mLen, mOpt, mPtype, mIsBuyPrem, mIsPremPay ? "1" : "0", mDeptype, mIsSubmit, mAddrid, mUserid, tvPackageCount.getText().toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("checkOrder.html", "onResume: ");
        // Both branches do the same work. If a WebView or mini program payment was started, the
        // flag is cleared during this call, so a later onResume cannot queue a second check, and
        // after 3000 ms under the loading dialog the order mNoNumber is checked.
        if (!TextUtils.isEmpty(mCode)) {// H5 支付返回的唯一id
            if (mIsNeedCheckOrder) {
                mIsNeedCheckOrder = false;
                showMsgProgressDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hideMsgProgressDialog();
                        mPresenter.requestOrderCheckOrder(mNoNumber);
                    }
                }, 3000);
            }
        } else {
            if (mIsNeedCheckOrder) {//从H5或小程序支付返回，查询订单状态
                showMsgProgressDialog();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        hideMsgProgressDialog();
                        mPresenter.requestOrderCheckOrder(mNoNumber);

                    }
                }, 3000);
                mIsNeedCheckOrder = false;
            }
        }


    }

    @OnClick(R.id.tvPackageCount)
    public void onClicktvPackageCount() {
        // The dialog gets "99999" as upper bound, mMinCount as lower bound and the current count.
        // Confirming writes the new value and refreshes the order.
        new DialogByInputNum(PayByOrderSubmitActivity.this, "99999", mMinCount, tvPackageCount.getText().toString(), new DialogByInputNum.DialogChoiceListener() {
            @Override
            public void enterReturn(String numt) {
                tvPackageCount.setText(numt);
                requestData();
            }

            @Override
            public void cancelReturn() {

            }
        }).setOutSideDismiss(false).showPopupWindow();
    }

    @OnClick(R.id.llPackageCountMin)
    public void onClickllPackageCountMin() {
        // Counts are parsed from the shown text. For example, count 3 with minimum 1 becomes 2 and
        // refreshes, while count 1 only shows the limit message. Nothing happens while the text is
        // empty.
        if (!TextUtils.isEmpty(tvPackageCount.getText().toString())) {
            int currentNumt = Integer.parseInt(tvPackageCount.getText().toString());
            if (currentNumt <= Integer.parseInt(mMinCount)) {
                showMessage("不能再少了");
            } else {
                currentNumt--;
                tvPackageCount.setText(currentNumt + "");
                requestData();
            }
        }
    }

    @OnClick(R.id.llPackageCountPlus)
    public void onClickllPackageCountPlus() {
        // The upper bound 99999 matches the bound given to the input dialog. Below it, the count
        // grows by one and the order is refreshed.
        if (!TextUtils.isEmpty(tvPackageCount.getText().toString())) {
            int currentNumt = Integer.parseInt(tvPackageCount.getText().toString());
            if (currentNumt >= 99999) {
                showMessage("不能再多了");
            } else {
                currentNumt++;
                tvPackageCount.setText(currentNumt + "");
                requestData();
            }
        }
    }

    @OnClick(R.id.pageReturn)
    public void OnClickpageReturn() {
        finish();
    }

    @OnClick(R.id.llAddress)
    public void onClickllAddress() {
        // The chosen address does not come back as an activity result; it arrives as a
        // SELECT_ADDRESS event handled in onEvent.
        Intent intent = new Intent(PayByOrderSubmitActivity.this, AddressListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llPremium)
    public void onClickllPremium() {
        // Status "2" locks the add-on. Otherwise the choice flips between "1" and "-1"; a null
        // choice matches neither branch, but the order is still refreshed.
        if (!"2".equals(mPremCheckStatus)) {
            if ("1".equals(mIsBuyPrem)) {
                mIsBuyPrem = "-1";
                ivPreminumCheck.setImageResource(R.drawable.u6_pub_select_uncheck);
            } else if ("-1".equals(mIsBuyPrem)) {
                mIsBuyPrem = "1";
                ivPreminumCheck.setImageResource(R.drawable.u6_pub_select_check);
            }
            requestData();
        } else {
            showMessage("当前套餐不支持取消安心骑行包");
        }

    }

    @OnClick({R.id.tvReadRent, R.id.ivIsRead, R.id.tvIsRead})
    public void OnClickRead() {
        // Only flips the local flag and its icon, and nothing is sent. OnClicktvPay checks the
        // flag for "jdrent" orders.
        mIsRead = !mIsRead;
        if (mIsRead) {
            ivIsRead.setImageResource(R.drawable.shop_select_check_white);
        } else {
            ivIsRead.setImageResource(R.drawable.shop_select_uncheck_white);
        }
    }

    @OnClick(R.id.tvReadRentContent)
    public void OnClickReadContent() {
        // Opens the agreement URL from the last normal reply, which is null before the first one.
        Intent intent = new Intent(PayByOrderSubmitActivity.this, CommonH5Activity.class);
        intent.putExtra("title", "服务协议");
        intent.putExtra("url", mAgreeUrl);
        startActivity(intent);
    }

    @OnClick({R.id.tvDepositRequire, R.id.ivDepositRule})
    public void OnClickDepositRule() {
        Intent intent = new Intent(PayByOrderSubmitActivity.this, CommonH5Activity.class);
        intent.putExtra("title", "押金规则");
        // The rule page URL is built on the PubFunction.app base.
        intent.putExtra("url", PubFunction.app + "Service/depRule/companyid/3.html");
        startActivity(intent);
    }

    @OnClick(R.id.clKinPay)
    public void onClickclKinPay() {
        // Guarantee mode sets payment type "K" and deposit type "2", highlights the guarantee card
        // and greys the other two. It is refused with a message when the last reply did not allow
        // it.
        if (mIsKin) {
            mPtype = "K";
            mDeptype = "2";
            mIsCheckZhima = false;
            mIsSelectKin = true;
            clDepositFree.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            tvDepositOprice.setTextColor(getResources().getColor(R.color.white_ffffff));
            clDepositPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            tvDepositPayRprice.setTextColor(getResources().getColor(R.color.white_ffffff));
            clKinPay.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
            requestData();
        } else {
            showMessage("当前商品不能担保免押");
        }
    }

    @OnClick(R.id.clDepositFree)
    public void OnClickClDepositFree() {
        // Credit deposit-free mode sets payment type "10" and deposit type "1". It is allowed only
        // when the last reply had iszhima "1".
        if (mIsCanZhima) {
            mPtype = "10";
            mDeptype = "1";
            mIsCheckZhima = true;
            mIsSelectKin = false;
            clDepositFree.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
            tvDepositOprice.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
            clDepositPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            tvDepositPayRprice.setTextColor(getResources().getColor(R.color.white_ffffff));
            clKinPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            requestData();
        } else {
            showMessage("当前商品不能信用免押");
        }
    }

    @OnClick(R.id.clDepositPay)
    public void OnClickClDepositPay() {
        // Cash deposit mode is always allowed. The payment type is cleared so that the payment
        // dialog in OnClicktvPay chooses it.
        mIsCheckZhima = false;
        mIsSelectKin = false;
        mPtype = "";
        mDeptype = "3";

        clDepositFree.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
        tvDepositOprice.setTextColor(getResources().getColor(R.color.white_ffffff));
        clDepositPay.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
        tvDepositPayRprice.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
        clKinPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);

        requestData();
    }

    @OnClick(R.id.llSelectPackageTime)
    public void OnClickllSelectPackageTime() {
        // Uses the list from the last normal reply; with an empty list the tap does nothing.
        if (mLenList.size() > 0) {
            new OrderSubmitSelectTime(activity, "1", mLenList, new OrderSubmitSelectTime.DialogChoiceListener() {
                @Override
                public void enterReturn(DialogListBean bean) {
                    mLen = bean.getValue();
                    // The selected flags in mDataBean are cleared and then set on each entry whose
                    // value equals the chosen one, so the stored flags match the dialog's choice
                    // before the refresh.
                    for (int i = 0; i < mDataBean.getData().getLenlist().size(); i++) {//把所有的 租赁时间选择清零
                        mDataBean.getData().getLenlist().get(i).setSelected("0");
                    }
                    for (int i = 0; i < mDataBean.getData().getLenlist().size(); i++) {//被后面点击的替换
                        if (bean.getValue().equals(mDataBean.getData().getLenlist().get(i).getValue())) {
                            mDataBean.getData().getLenlist().get(i).setSelected("1");
                        }
                    }
                    tvSelectPackageTime.setText(bean.getName());
                    requestData();
                }

                @Override
                public void cancelReturn() {

                }
            }).showPopupWindow();
        }
    }

    @OnClick(R.id.llSelectCoupon)
    public void OnClickllSelectCoupon() {
        // Needs a rendered reply with at least one coupon. Position -1 from the dialog means no
        // coupon and sends "-1".
        if (mDataBean != null && mDataBean.getData().getUcoupon().size() > 0) {
            new OrderSubmitSelectCouponDialog(PayByOrderSubmitActivity.this, mDataBean.getData().getUcoupon(), new OrderSubmitSelectCouponDialog.DialogClickListener() {
                @Override
                public void OnClickSure(int position) {
                    mCid = "";
                    if (-1 == position) {
                        mCid = "-1";
                        //如果不用优惠券
                        tvSelectCoupon.setText("请选择优惠券");
                        tvSelectCoupon.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                    } else {
                        // Only the chosen coupon carries selected "1" after this. The next normal
                        // reply re-reads mCid from those flags as the server returns them.
                        for (int i = 0; i < mDataBean.getData().getUcoupon().size(); i++) {//把所有的 优惠券选择清零
                            mDataBean.getData().getUcoupon().get(i).setSelected("0");
                        }
                        mDataBean.getData().getUcoupon().get(position).setSelected("1");
                        mCid = mDataBean.getData().getUcoupon().get(position).getId();
                        tvSelectCoupon.setText("-" + mDataBean.getData().getUcoupon().get(position).getFvalue());
                        tvSelectCoupon.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
                    }
                    requestData();
                }
            }).showPopupWindow();
        } else {
            showMessage("暂无可用优惠券");
        }

    }

    @OnClick(R.id.tvPay)
    public void OnClicktvPay() {
        // Three gates come first: no rendered reply, an inactive button (the server's paybtnstr
        // text is shown instead), and, for "jdrent", an unticked agreement.
        if (mDataBean == null) {
            return;
        }
        if (!"1".equals(mIsPayBtn)) {//按钮未激活
            new DialogByEnter(PayByOrderSubmitActivity.this, mDataBean.getData().getPaybtnstr()).showPopupWindow();
            return;
        }
        if ("jdrent".equals(mOpt)) {
            if (!mIsRead) {
                new DialogByEnter(PayByOrderSubmitActivity.this, "请先阅读并同意设备租赁服务协议").showPopupWindow();
                return;
            }
        }
        // The deposit type picks the flow. "1" and "2" submit directly with "10" or "K" unless
        // premium is ticked; in that case the premium is paid first through the payment dialog,
        // with mIsPremPay true. "3" always opens the payment dialog.
        switch (mDeptype) {
            case "1":
                if ("1".equals(mIsBuyPrem)) {
                    mIsPremPay = true;
                    new DialogByEnter(PayByOrderSubmitActivity.this, "您选择了安心骑行包服务，请先支付安心骑行包", new DialogByEnter.DialogChoiceListener() {
                        @Override
                        public void enterReturn() {
                            // Before the dialog opens, the first paylist entry is pre-checked and
                            // mPtype is set to "1". Picking an entry replaces mPtype with that
                            // entry's type and submits; cancelling clears mPtype.
                            for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                                mDataBean.getData().getPaylist().get(i).setCheck(false);
                            }
                            mPtype = "1";
                            mDataBean.getData().getPaylist().get(0).setCheck(true);
                            new OrderSubmitPayDialog(PayByOrderSubmitActivity.this, mDataBean.getData().getSprice(), mDataBean.getData().getPaylist(), new OrderSubmitPayDialog.DialogClickListener() {
                                @Override
                                public void OnClickPay(int position) {
                                    mPtype = "";
                                    for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                                        mDataBean.getData().getPaylist().get(i).setCheck(false);
                                    }
                                    mDataBean.getData().getPaylist().get(position).setCheck(true);
                                    mPtype = mDataBean.getData().getPaylist().get(position).getType();
                                    mIsSubmit = "1";
                                    requestData();
                                }

                                @Override
                                public void OnClickCancel() {
                                    mPtype = "";
                                }
                            }).showPopupWindow();
                        }
                    }).setOutSideDismiss(false).showPopupWindow();
                } else {
                    // Without premium, the credit deposit-free order is submitted at once with
                    // type "10". Its reply is either E8080 or an E8888 payment handled by the "10"
                    // branch of requestOrderInitPaySuccess.
                    mIsSubmit = "1";
                    mPtype = "10";
                    mIsPremPay = false;
                    requestData();
                }
                break;
            // Same premium-first flow as case "1". Only the no-premium branch differs: it submits
            // with "K".
            case "2":
                if ("1".equals(mIsBuyPrem)) {
                    mIsPremPay = true;
                    new DialogByEnter(PayByOrderSubmitActivity.this, "您选择了安心骑行包服务，请先支付安心骑行包", new DialogByEnter.DialogChoiceListener() {
                        @Override
                        public void enterReturn() {
                            for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                                mDataBean.getData().getPaylist().get(i).setCheck(false);
                            }
                            mPtype = "1";
                            mDataBean.getData().getPaylist().get(0).setCheck(true);
                            new OrderSubmitPayDialog(PayByOrderSubmitActivity.this, mDataBean.getData().getSprice(), mDataBean.getData().getPaylist(), new OrderSubmitPayDialog.DialogClickListener() {
                                @Override
                                public void OnClickPay(int position) {
                                    mPtype = "";
                                    for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                                        mDataBean.getData().getPaylist().get(i).setCheck(false);
                                    }
                                    mDataBean.getData().getPaylist().get(position).setCheck(true);
                                    mPtype = mDataBean.getData().getPaylist().get(position).getType();
                                    mIsSubmit = "1";
                                    requestData();
                                }

                                @Override
                                public void OnClickCancel() {
                                    mPtype = "";
                                }
                            }).showPopupWindow();
                        }
                    }).setOutSideDismiss(false).showPopupWindow();
                } else {
                    mIsSubmit = "1";
                    mPtype = "K";//直接传K
                    mIsPremPay = false;
                    requestData();
                }
                break;
            case "3":
                // Cash orders never go through the premium-first step. The payment dialog opens
                // directly, with the first entry pre-checked.
                mIsPremPay = false;
                for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                    mDataBean.getData().getPaylist().get(i).setCheck(false);
                }
                mPtype = "1";
                mDataBean.getData().getPaylist().get(0).setCheck(true);
                new OrderSubmitPayDialog(PayByOrderSubmitActivity.this, mDataBean.getData().getSprice(), mDataBean.getData().getPaylist(), new OrderSubmitPayDialog.DialogClickListener() {
                    @Override
                    public void OnClickPay(int position) {
                        mPtype = "";
                        for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                            mDataBean.getData().getPaylist().get(i).setCheck(false);
                        }
                        mDataBean.getData().getPaylist().get(position).setCheck(true);
                        mPtype = mDataBean.getData().getPaylist().get(position).getType();
                        mIsSubmit = "1";
                        requestData();
                    }

                    @Override
                    public void OnClickCancel() {
                        mPtype = "";
                    }
                }).showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Called after a type "10" payment fails or is cancelled. If guarantee mode is allowed, its
     * card is shown, the cash price texts are hidden and a ticked premium is unticked. The order
     * is refreshed in every case.
     */
    private void showPayK() {
        if (mIsKin) {//支持担保免押
            clKinPay.setVisibility(View.VISIBLE);
            tvDepositPayRprice.setVisibility(View.GONE);
            tvDepositPayRprice.setVisibility(View.GONE);
            tvDepositPayText2.setVisibility(View.GONE);
            if ("1".equals(mIsBuyPrem)) {//担保免押，不能购买安心骑行包
                mIsBuyPrem = "-1";
                ivPreminumCheck.setImageResource(R.drawable.u6_pub_select_uncheck);
            }
        }
        requestData();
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
        // A network error also ends a pending submit, so the next request is a refresh.
        mIsSubmit = "0";
        showMessage("无网络链接，请检查您的网络设置！");
    }

    /**
     * 初始化列表数据
     *
     * @param bean
     */
    @Override
    public void requestOrderInitPaySuccess(OrderInitPayBean bean) {
        // Reset first, so any request made from here on, including showPayK's, is a refresh unless
        // a flow sets "1" again. The errno decides the rest: E8888 carries payment data, E8080
        // leaves for MainActivity, E6606 opens the share screen, and anything else renders the
        // order.
        mIsSubmit = "0";
        if ("E8888".equals(bean.getErrno())) {//支付
            // The channel is chosen from mPtype as it stands when the reply arrives, not from a
            // field of the reply.
            if ("1".equals(mPtype)) {//支付宝支付
                PayUtil payUtil = new PayUtil(PayByOrderSubmitActivity.this);
                payUtil.aliPay(bean.getData().getCode_str(), new OnPayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        // With an H5 code, the order number is stored and COUPON_USE is posted, so
                        // onEvent checks it after 3000 ms. A premium payment is checked at once;
                        // otherwise MainActivity is opened.
                        if (!TextUtils.isEmpty(mCode)) {// H5 支付返回的唯一id
                            mNoNumber = bean.getData().getOrderno();
                            EventBus.getDefault().post(new PayOrderInitPayEvent(PayOrderInitPayEvent.COUPON_USE));
                        } else {
                            if (mIsPremPay) {//购买安心骑行包的支付宝支付
                                mNoNumber = bean.getData().getOrderno();
                                mPresenter.requestOrderCheckOrder(mNoNumber);
                            } else {
                                showMessage("支付成功");
                                startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
                                EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                            }
                        }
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
            } else if ("2".equals(mPtype)) {//微信支付
                // The order number comes from order_num here. The call returns without a result;
                // this class reacts to the outcome in onEvent's WX_PAY_RESULT branch.
                mNoNumber = bean.getData().getOrder_num();
                WxPayBean wxPayBean = new WxPayBean();
                wxPayBean.setAppid(bean.getData().getAppid());
                wxPayBean.setPartnerid(bean.getData().getPartnerid());
                wxPayBean.setPrepayid(bean.getData().getPrepayid());
                wxPayBean.setPackageValue(bean.getData().getPackage2());
                wxPayBean.setNoncestr(bean.getData().getNoncestr());
                wxPayBean.setTimestamp(bean.getData().getTimestamp());
                wxPayBean.setSign(bean.getData().getSign());

                WXPayEntryActivity.CODE = mCode;//H5回流需要

                PayUtil payUtil = new PayUtil(PayByOrderSubmitActivity.this);
                payUtil.weChatPay(bean.getData().getAppid(), wxPayBean);
            } else if ("L".equals(mPtype) || "la".equals(mPtype)) {//H5支付
                // Both WebView channels set mIsNeedCheckOrder, so onResume checks the order once
                // the user comes back. "L" and "la" load gateway_url, "ha" loads qr_code, and the
                // WebView client above passes any alipays link out to another app.
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getNo_order();
                webView.loadUrl(bean.getData().getGateway_url());
            } else if ("20".equals(mPtype) || "lw".equals(mPtype)) {//微信小程序支付
                // The mini program receives the order and environment in its path; for example,
                // orderno "123" and env "t" give "pages/pay/pay?order=123&env=t". The release
                // build type is requested, and onResume runs the check when the user returns.
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getOrderno();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始 id
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno() + "&env=" + bean.getData().getSetEnv();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else if ("ha".equals(mPtype)) {//H5支付
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getNo_order();
                webView.loadUrl(bean.getData().getQr_code());
            } else if ("hw".equals(mPtype)) {//微信小程序支付
                // Same launch as the "20" and "lw" branch.
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getOrderno();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始 id
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno() + "&env=" + bean.getData().getSetEnv();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else if ("10".equals(mPtype)) {//支付宝支付
                // Type "10" comes from the credit deposit-free flow. On success with an H5 code,
                // the check runs after 3000 ms; otherwise MainActivity opens. Errors and cancels
                // fall back to showPayK, which offers the guarantee mode if allowed and refreshes.
                mNoNumber = bean.getData().getOrder_num();
                PayUtil payUtil = new PayUtil(PayByOrderSubmitActivity.this);
                payUtil.aliPay(bean.getData().getCode_str(), new OnPayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        if (!TextUtils.isEmpty(mCode)) {//H5 支付返回的唯一id
                            showMsgProgressDialog();
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    hideMsgProgressDialog();
                                    mPresenter.requestOrderCheckOrder(mNoNumber);
                                }
                            }, 3000);
                        } else {
                            showMessage("支付成功");
                            startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
                            EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                        }
                    }

                    @Override
                    public void onPayError(String msg) {
                        showMessage(msg);
                        showPayK();
                    }

                    @Override
                    public void onPayCancel() {
                        showMessage("取消支付");
                        showPayK();
                    }
                });
            }
        } else if ("E8080".equals(bean.getErrno())) {//免押成功
            // Finishes before starting MainActivity and posts LOGIN_SUCCESS, the same exit used by
            // the WeChat result and coupon cash paths.
            Toast.makeText(PayByOrderSubmitActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            finish();
            startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
            EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
        } else if ("E6606".equals(bean.getErrno())) {//跳转分享
            // The share screen receives the reply's oid, and this screen stays open underneath.
            Intent intent = new Intent(PayByOrderSubmitActivity.this, ShareOrderActivity.class);
            intent.putExtra("oid", bean.getData().getOid());
            startActivity(intent);
        } else {//正常展示
            // The reply becomes mDataBean, and its flags refresh the pay button state, the
            // agreement URL and the allowed deposit modes.
            mDataBean = bean;
            mIsPayBtn = bean.getData().getIspaybtn();
            mAgreeUrl = bean.getData().getAgreeUrl();
            mIsCanZhima = "1".equals(bean.getData().getIszhima()) ? true : false;
            mIsKin = "1".equals(bean.getData().getIskin()) ? true : false;
            tvPackageTitle.setText(bean.getData().getOtitle());
            // The length row is hidden when the reply lists no lengths.
            llPackageTime.setVisibility(bean.getData().getLenlist().size() == 0 ? View.GONE : View.VISIBLE);
            if ("1".equals(mIsPayBtn)) {
                tvPay.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_100);
            } else {
                tvPay.setBackgroundResource(R.drawable.u6_shape_grey_a4a4a4_corner_180);
            }
            // The minimum count seeds the count field only while it is empty, so a count the user
            // changed survives later refreshes.
            if ("1".equals(bean.getData().getShowGnumt())) {
                mMinCount = bean.getData().getMinGnumt();
                llPackageCount.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(tvPackageCount.getText().toString())) {
                    tvPackageCount.setText(bean.getData().getMinGnumt());
                }
            } else {
                llPackageCount.setVisibility(View.GONE);
            }
            if ("1".equals(bean.getData().getShowaddr())) {
                llAddress.setVisibility(View.VISIBLE);
                // A server address with an id fills the same fields with the same joining rule as
                // the SELECT_ADDRESS event, and replaces mAddrid on every normal reply.
                if (!TextUtils.isEmpty(bean.getData().getUseraddr().getId())) {
                    tvAddrEmpty.setVisibility(View.GONE);
                    llAddrDetail.setVisibility(View.VISIBLE);
                    mAddrid = bean.getData().getUseraddr().getId();
                    tvAddrUserName.setText(bean.getData().getUseraddr().getUname());
                    tvAddrUserPhone.setText(bean.getData().getUseraddr().getPhone());
                    StringBuilder address = new StringBuilder();
                    if (!TextUtils.isEmpty(bean.getData().getUseraddr().getProvName())) {
                        address.append(bean.getData().getUseraddr().getProvName());
                        address.append("-");
                    }
                    if (!TextUtils.isEmpty(bean.getData().getUseraddr().getCityName())) {
                        address.append(bean.getData().getUseraddr().getCityName());
                        address.append("-");
                    }
                    if (!TextUtils.isEmpty(bean.getData().getUseraddr().getRegiName())) {
                        address.append(bean.getData().getUseraddr().getRegiName());
                        address.append("  ");
                    }
                    address.append(bean.getData().getUseraddr().getAddress());
                    tvAddress.setText(address.toString());
                } else {
                    mAddrid = "";
                    tvAddrEmpty.setVisibility(View.VISIBLE);
                    llAddrDetail.setVisibility(View.GONE);
                }
            } else {
                llAddress.setVisibility(View.GONE);
            }

            // One adapter is created lazily and reused; it is given the list size before the data.
            if (bean.getData().getoDetails().size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                if (mODetailsAdapter == null) {
                    mODetailsAdapter = new ODetailsAdapter();
                }
                rvList.setAdapter(mODetailsAdapter);
                mODetailsAdapter.setListSize(bean.getData().getoDetails().size());
                mODetailsAdapter.setNewData(bean.getData().getoDetails());
            } else {
                rvList.setVisibility(View.GONE);
            }

            // The server's deposit type overrides any local choice. It sets the default payment
            // type ("10", "K" or "") and highlights the matching card with the same styles the
            // card handlers use.
            mDeptype = bean.getData().getDeptype();

            if ("1".equals(mDeptype)) {//信用免押
                mPtype = "10";
                clDepositFree.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
                tvDepositOprice.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
                clDepositPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
                tvDepositPayRprice.setTextColor(getResources().getColor(R.color.white_ffffff));
                clKinPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            } else if ("2".equals(mDeptype)) {//担保免押
                mPtype = "K";//直接传K
                clDepositFree.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
                tvDepositOprice.setTextColor(getResources().getColor(R.color.white_ffffff));
                clDepositPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
                tvDepositPayRprice.setTextColor(getResources().getColor(R.color.white_ffffff));
                clKinPay.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
            } else if ("3".equals(mDeptype)) {//无押金现金
                mPtype = "";//选择的支付方式清空
                clDepositFree.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
                tvDepositOprice.setTextColor(getResources().getColor(R.color.white_ffffff));
                clDepositPay.setBackgroundResource(R.drawable.circular_yellow_887d67_line_c09c53_5);
                tvDepositPayRprice.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
                clKinPay.setBackgroundResource(R.drawable.circular_grey_777a76_line_959595_5);
            }

            // The premium row reads isCheck on every reply: "-1" gives unticked, any other value
            // ticked. The price text joins rprice, the unit separator, reletv and the unit name.
            if ("1".equals(bean.getData().getPremium().getIsShow())) {
                llPremium.setVisibility(View.VISIBLE);
                mPremAgreeUrl = bean.getData().getPremium().getPremUrl();
                mPremCheckStatus = bean.getData().getPremium().getIsCheck();
                mIsBuyPrem = "-1".equals(mPremCheckStatus) ? "-1" : "1";
                ivPreminumCheck.setImageResource("-1".equals(mIsBuyPrem) ? R.drawable.u6_pub_select_uncheck : R.drawable.u6_pub_select_check);
                tvPremiumPrice.setText(bean.getData().getPremium().getRprice() + "元/" + bean.getData().getPremium().getReletv() + bean.getData().getPremium().getReletUnit());
            } else {
                llPremium.setVisibility(View.GONE);
            }

            // Dialog entries are rebuilt from name and value only; the selected flags stay in
            // mDataBean.
            mLenList = new ArrayList<>();
            for (int i = 0; i < bean.getData().getLenlist().size(); i++) {
                DialogListBean bean1 = new DialogListBean();
                bean1.setName(bean.getData().getLenlist().get(i).getName());
                bean1.setValue(bean.getData().getLenlist().get(i).getValue());
                mLenList.add(bean1);
            }

            // The length is taken from the reply only while none is chosen. If several entries are
            // flagged "1", the last one wins.
            if (TextUtils.isEmpty(mLen)) {
                if (bean.getData().getLenlist().size() > 0) {
                    for (int i = 0; i < bean.getData().getLenlist().size(); i++) {
                        if ("1".equals(bean.getData().getLenlist().get(i).getSelected())) {
                            tvSelectPackageTime.setText(bean.getData().getLenlist().get(i).getName());
                            mLen = bean.getData().getLenlist().get(i).getValue();
                        }
                    }
                }
            }

            //计算优惠券，默认无优惠券
            mCid = "-1";
            // When several coupons are flagged selected, the last one wins. When none is, mCid
            // stays "-1" and the coupon text keeps whatever it showed before.
            for (int i = 0; i < mDataBean.getData().getUcoupon().size(); i++) {
                if ("1".equals(mDataBean.getData().getUcoupon().get(i).getSelected())) {
                    mCid = mDataBean.getData().getUcoupon().get(i).getId();
                    tvSelectCoupon.setText("-" + mDataBean.getData().getUcoupon().get(i).getFvalue());
                    tvSelectCoupon.setTextColor(getResources().getColor(R.color.yellow_D7A64A));
                }
            }

            // For "jdrent", the item price shows sprice, and the total and both deposit prices
            // show deprice. Other kinds show rprice in both price fields.
            if ("jdrent".equals(mOpt)) {
                tvRprice.setText("¥" + bean.getData().getSprice());
                tvTotalPrice.setText("¥" + bean.getData().getDeprice());
                tvDepositOprice.setText("¥" + bean.getData().getDeprice());
                tvDepositPayRprice.setText("¥" + bean.getData().getDeprice());
            } else {
                tvTotalPrice.setText("¥" + bean.getData().getRprice());
                tvRprice.setText("¥" + bean.getData().getRprice());
            }

            // Child goods rows are rebuilt from scratch: one inflated row per child, with its
            // name, "x" plus its quantity and a 10 px top margin; for example, numt 2 shows "x2".
            llGoodsDetail.removeAllViews();
            for (int i = 0; i < bean.getData().getChilds().size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.pay_by_order_submit_goods_detail, null);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvPrice = view.findViewById(R.id.tvPrice);

                tvTitle.setText(bean.getData().getChilds().get(i).getName());
                tvPrice.setText("x" + bean.getData().getChilds().get(i).getNumt());

                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.setMargins(0, 10, 0, 0);
                view.setLayoutParams(lp1);

                llGoodsDetail.addView(view);
            }
        }
    }

    /**
     * 初始化列表数据失败，添加未设置则弹框提示
     *
     * @param msg
     */
    @Override
    public void requestOrderInitPayFail(String msg, String errno) {
        // Payment errnos E8080 and E8888 only show a failure message and keep the screen. Any
        // other failure shows the server message in a dialog that outside taps do not dismiss and
        // that closes the screen when confirmed.
        mIsSubmit = "0";
        if ("E8080".equals(errno) || "E8888".equals(errno)) {
            showMessage("支付失败");
        } else {
            new DialogByEnter(PayByOrderSubmitActivity.this, msg, new DialogByEnter.DialogChoiceListener() {
                @Override
                public void enterReturn() {
                    finish();
                }
            }).setOutSideDismiss(false).showPopupWindow();
        }
    }

    /**
     * Reached from every payment path once the server confirms the order. Without an H5 code, a
     * premium payment leads to a dialog that resubmits the deposit-free order with "10" or "K" and
     * mIsPremPay cleared. A normal payment finishes the screen and either opens MainActivity or,
     * when a user id was passed in, posts PackListEvent. With an H5 code, the coupon cash request
     * follows.
     */
    @Override
    public void requestOrderCheckOrderSuccess(BaseBean bean) {
        Toast.makeText(PayByOrderSubmitActivity.this, "支付成功", Toast.LENGTH_LONG).show();
        if (TextUtils.isEmpty(mCode)) {
            if (mIsPremPay) {
                new DialogByEnter(PayByOrderSubmitActivity.this, "骑行包购买成功，点击确定进行免押", new DialogByEnter.DialogChoiceListener() {
                    @Override
                    public void enterReturn() {
                        mIsPremPay = false;
                        if ("1".equals(mDeptype)) {
                            mPtype = "10";
                        } else if ("2".equals(mDeptype)) {
                            mPtype = "K";//直接传K
                        }
                        mIsSubmit = "1";
                        requestData();
                    }
                }).setOutSideDismiss(false).showPopupWindow();
            } else {
                finish();
                if (TextUtils.isEmpty(mUserid)) {
                    startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
                    EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                } else {
                    Log.d("devlog0401", "requestOrderCheckOrderSuccess: ");
                    EventBus.getDefault().post(new PackListEvent(PackListEvent.PACK_PAY_RESULT));
                }
            }
        } else {
            mPresenter.requestCouponCashv3(UserInfoHelper.getInstance().getUid(), mCode);
        }
    }

    /**
     * The loading dialog is created once and reused by every delayed order check.
     */
    private void showMsgProgressDialog() {
        if (mMsgProgressDialog == null) {
            mMsgProgressDialog = new DialogByLoading(PayByOrderSubmitActivity.this, "正在检查支付状态，请稍候");
        }
        mMsgProgressDialog.show();
    }


    private void hideMsgProgressDialog() {
        if (mMsgProgressDialog != null) {
            mMsgProgressDialog.dismiss();
        }
    }

    /**
     * Only shows the message. mIsNeedCheckOrder was already cleared, so coming back to the screen
     * does not retry the check.
     */
    @Override
    public void requestOrderCheckOrderFail(String msg) {
        showMessage(msg);
    }

    /**
     * Last step of the H5 code path. It shows the server message and leaves for MainActivity the
     * same way as the other success exits.
     */
    @Override
    public void requestCouponCashv3Success(BaseBean bean) {
        showMessage(bean.msg);
        finish();
        startActivity(new Intent(PayByOrderSubmitActivity.this, MainActivity.class));
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
    }

    /**
     * A failure keeps the screen open and only shows the message.
     */
    @Override
    public void requestCouponCashv3Fail(String msg) {
        showMessage(msg);
    }
}
