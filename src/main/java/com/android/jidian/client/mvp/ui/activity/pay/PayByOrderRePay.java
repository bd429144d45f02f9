/*
 * Pays again for an existing order: it loads the order's price and payment methods, lets the user
 * pick one, and starts the matching payment. initView reads the "orderno" extra and sends the
 * first requestOrderReInitPay. The presenter's reply goes to requestOrderReInitPaySuccess, whose
 * errno picks one of three paths: fill the method list, start a payment, or report the order as
 * already paid. The submit button sends the same request with the selected mPtype. Methods that
 * leave the app set mIsNeedCheckOrder and mNoNumber, so that onResume asks the presenter to check
 * the order once on return.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderReInitPayBean;
import com.android.jidian.client.mvp.contract.PayByOrderRePayContract;
import com.android.jidian.client.mvp.presenter.PayByOrderRePayPresenter;
import com.android.jidian.client.mvp.ui.activity.main.MainActivity;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.OnPayResultListener;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.PayUtil;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.wechatpay.WxPayBean;
import com.android.jidian.client.mvp.ui.adapter.PayByReInitPayAdapter;
import com.android.jidian.client.pub.weixin.Constants;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单重新支付界面
 * 选择支付方式后发起支付；跳转外部支付返回本页时查询订单支付结果
 */

public class PayByOrderRePay extends U6BaseActivityByMvp<PayByOrderRePayPresenter> implements PayByOrderRePayContract.View {
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.pageReturn)
    public LinearLayout pageReturn;
    @BindView(R.id.rvPayList)
    public RecyclerView rvPayList;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * mPtype holds the type of the checked payment method and is sent with every request; it stays
     * null until the first list reply arrives.
     */
    private PayByReInitPayAdapter mAdapter;
    private String mPtype;
    /**
     * The last reply that carried the payment list; the item listener reads and updates its
     * entries.
     */
    private OrderReInitPayBean mDataBean;
    /**
     * The order number that onResume checks, taken from the reply; some branches use no_order and
     * others use orderno.
     */
    private String mNoNumber;
    private String mOrderNo;
    /**
     * Set by branches that hand payment to a web page or a mini program, and cleared after one
     * check in onResume.
     */
    private boolean mIsNeedCheckOrder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout is already in place when
        // the base class's onCreate runs.
        setContentView(R.layout.activity_pay_by_order_re_pay);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new PayByOrderRePayPresenter();
        mPresenter.attachView(this);
        mOrderNo = getIntent().getStringExtra("orderno");
        rvPayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PayByReInitPayAdapter();
        rvPayList.setAdapter(mAdapter);
        // Makes the choice exclusive. It clears every entry, checks the tapped one and records its
        // type. For example, tapping index 2 of three leaves only index 2 checked and mPtype equal
        // to that entry's type.
        mAdapter.setListener(new PayByReInitPayAdapter.OnClickItemListener() {
            @Override
            public void OnClickPay(int position) {
                for (int i = 0; i < mDataBean.getData().getPaylist().size(); i++) {
                    mDataBean.getData().getPaylist().get(i).setCheck(false);
                }
                mDataBean.getData().getPaylist().get(position).setCheck(true);
                mPtype = mDataBean.getData().getPaylist().get(position).getType();
                mAdapter.setNewData(mDataBean.getData().getPaylist());
            }
        });
        mOrderNo = getIntent().getStringExtra("orderno");
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // WebView remote debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("payDebug", "shouldOverrideUrlLoading: " + url);
                // If decoding fails, decode stays empty, no match is found, and the raw url is
                // loaded in the WebView instead.
                String decode = "";
                try {
                    decode = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (decode.contains("alipays://platformapi/startapp")) {
                    String[] split = decode.split("scheme=");
                    String scheme = split[1];
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(scheme));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Log.d("PayH5Activity", "shouldOverrideUrlLoading: " + e.getMessage());
                        Toast.makeText(PayByOrderRePay.this, "出现问题了", Toast.LENGTH_LONG).show();
                        return true;
                    }
                } else {
                    // Every other link is loaded in this same WebView, and returning true stops
                    // the system from opening it elsewhere.
                    view.loadUrl(url);
                    return true;
                }
            }
        });
        // mPtype is still null here, so the reply to this first request normally takes the list
        // branch below.
        mPresenter.requestOrderReInitPay(mOrderNo, mPtype);
    }

    @OnClick(R.id.pageReturn)
    public void OnClickpageReturn() {
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void OnClicktvSubmit() {
        mPresenter.requestOrderReInitPay(mOrderNo, mPtype);
    }

    @Override
    public void requestOrderReInitPaySuccess(OrderReInitPayBean bean) {
        // E8888 means the server has prepared a payment of type mPtype. The branches below start
        // it; a type that none of them matches does nothing.
        if ("E8888".equals(bean.getErrno())) {
            // Types "1" and "10" both go through PayUtil.aliPay with code_str, and its listener
            // reports the result directly, so no order check is set up.
            if ("1".equals(mPtype)) {
                PayUtil payUtil = new PayUtil(PayByOrderRePay.this);
                payUtil.aliPay(bean.getData().getCode_str(), new OnPayResultListener() {

                    @Override
                    public void onPaySuccess() {
                        showMessage("支付成功");
                        startActivity(new Intent(PayByOrderRePay.this, MainActivity.class));
                        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                    }

                    @Override
                    public void onPayError(String message) {
                        showMessage(message);
                    }

                    @Override
                    public void onPayCancel() {
                        showMessage("取消支付");
                    }
                });
            } else if ("2".equals(mPtype)) {
                // Copies the server's signed fields one for one into the WeChat pay request;
                // package2 supplies the package value.
                WxPayBean wxPayBean = new WxPayBean();
                wxPayBean.setAppid(bean.getData().getAppid());
                wxPayBean.setPartnerid(bean.getData().getPartnerid());
                wxPayBean.setPrepayid(bean.getData().getPrepayid());
                wxPayBean.setPackageValue(bean.getData().getPackage2());
                wxPayBean.setNoncestr(bean.getData().getNoncestr());
                wxPayBean.setTimestamp(bean.getData().getTimestamp());
                wxPayBean.setSign(bean.getData().getSign());
                PayUtil payUtil = new PayUtil(PayByOrderRePay.this);
                payUtil.weChatPay(bean.getData().getAppid(), wxPayBean);
            } else if ("L".equals(mPtype) || "la".equals(mPtype)) {
                // The gateway page opens in the WebView, and a redirect there to an Alipay link
                // leaves the app, so the order is checked on the next onResume.
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getNo_order();
                webView.loadUrl(bean.getData().getGateway_url());
            } else if ("20".equals(mPtype) || "lw".equals(mPtype)) {
                //小程序
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getOrderno();
                IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // The mini-program path carries the order number so the mini program can pay for
                // it; the "hw" branch below also appends setEnv as an env parameter.
                req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                wxapi.sendReq(req);
            } else if ("10".equals(mPtype)) {
                PayUtil payUtil = new PayUtil(PayByOrderRePay.this);
                payUtil.aliPay(bean.getData().getCode_str(), new OnPayResultListener() {

                    @Override
                    public void onPaySuccess() {
                        showMessage("支付成功");
                        startActivity(new Intent(PayByOrderRePay.this, MainActivity.class));
                        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
                    }

                    @Override
                    public void onPayError(String message) {
                        showMessage(message);
                    }

                    @Override
                    public void onPayCancel() {
                        showMessage("取消支付");
                    }
                });
            } else if ("ha".equals(mPtype)) {
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getNo_order();
                webView.loadUrl(bean.getData().getQr_code());
            } else if ("hw".equals(mPtype)) {
                //小程序
                mIsNeedCheckOrder = true;
                mNoNumber = bean.getData().getOrderno();
                IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, Constants.APP_ID);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
                req.path = "pages/pay/pay?order=" + bean.getData().getOrderno() + "&env=" + bean.getData().getSetEnv();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
                wxapi.sendReq(req);
            }
        } else if ("E8080".equals(bean.getErrno())) {//支付成功
            Toast.makeText(PayByOrderRePay.this, "支付成功", Toast.LENGTH_LONG).show();
            showMessage("支付成功");
            startActivity(new Intent(PayByOrderRePay.this, MainActivity.class));
            EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
        } else {
            // Any other errno is read as the payment list. This requires a non-empty paylist,
            // because the first method is checked and chosen by default.
            mDataBean = bean;
            tvPrice.setText("¥" + mDataBean.getData().getRprice());
            mPtype = mDataBean.getData().getPaylist().get(0).getType();
            mDataBean.getData().getPaylist().get(0).setCheck(true);
            mAdapter.setNewData(mDataBean.getData().getPaylist());
        }
    }

    @Override
    public void requestOrderReInitPayFail(String msg) {
        showMessage(msg);
    }

    /**
     * Reached once the presenter confirms payment after an external flow. It shows a toast, closes
     * this page, opens MainActivity and posts LOGIN_SUCCESS on the default event bus.
     */
    @Override
    public void requestOrderCheckOrderSuccess(BaseBean bean) {
        Toast.makeText(PayByOrderRePay.this, "支付成功", Toast.LENGTH_LONG).show();
        finish();
        startActivity(new Intent(PayByOrderRePay.this, MainActivity.class));
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
    }

    @Override
    public void requestOrderCheckOrderFail(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after one check, so later resumes send no repeat query. A
        // failed check only shows its message, and the user can pay again with submit.
        if (mIsNeedCheckOrder) {
            mPresenter.requestOrderCheckOrder(mNoNumber);
            mIsNeedCheckOrder = false;
        }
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
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
