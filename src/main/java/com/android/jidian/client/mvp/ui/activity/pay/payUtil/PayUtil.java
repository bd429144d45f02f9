/*
 * Starts a payment from a server payload. aliPay runs the Alipay SDK and reports success, cancel
 * or error to a listener on the main thread. weChatPay checks that WeChat is installed and sends a
 * PayReq built from a WxPayBean.
 */
package com.android.jidian.client.mvp.ui.activity.pay.payUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.android.jidian.client.mvp.ui.activity.pay.payUtil.wechatpay.WxPayBean;
import com.android.jidian.client.pub.weixin.Constants;
import com.android.jidian.client.widgets.MyToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands a server's pay payload to the payment app: Alipay (its SDK, off the main thread, the result
 * back on it) or WeChat (its result comes to wxapi.WXPayEntryActivity).
 */
public class PayUtil {
    private final Activity mActivity;

    public PayUtil(Activity activity) {
        mActivity = activity;
    }

    public void aliPay(String orderInfo, OnPayResultListener listener) {
        new Thread(() -> {
            // payV2 blocks until the user leaves the Alipay flow, so it is called on a new thread.
            Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            String memo = result.get("memo");
            // The listener runs on the main looper, so it may touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                if ("9000".equals(status)) {
                    listener.onPaySuccess();
                } else if ("6001".equals(status)) {
                    listener.onPayCancel();
                } else {
                    // Any status other than 9000 or 6001, a missing one included, is reported as
                    // an error, with the SDK's memo appended when it has one.
                    listener.onPayError(TextUtils.isEmpty(memo) ? "支付失败" : "支付失败：" + memo);
                }
            });
        }).start();
    }

    public void weChatPay(String appid, WxPayBean bean) {
        // The app is registered under Constants.APP_ID, while the request carries the appid
        // argument.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            MyToast.showTheToast(mActivity, "您还没有安装微信");
            // When WeChat is missing, only a toast is shown: nothing is sent and the caller gets
            // no callback.
            return;
        }
        api.registerApp(Constants.APP_ID);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
