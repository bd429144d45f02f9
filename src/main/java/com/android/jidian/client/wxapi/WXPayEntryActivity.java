package com.android.jidian.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.jidian.client.bean.event.PayOrderInitPayEvent;
import com.android.jidian.client.mvp.ui.activity.packList.list.PackListEvent;
import com.android.jidian.client.pub.weixin.Constants;
import com.android.jidian.client.widgets.MyToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a payment: a paid result goes to the order screen (WX_PAY_RESULT, or
 * COUPON_USE for an H5 order, whose code is in CODE) and to the package list (PACK_PAY_RESULT).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The H5 code of the order being paid, set by the order screen before it calls WeChat.
     */
    public static String CODE;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (TextUtils.isEmpty(CODE)) {
                    EventBus.getDefault().post(new PayOrderInitPayEvent(PayOrderInitPayEvent.WX_PAY_RESULT));
                } else {
                    CODE = null;
                    EventBus.getDefault().post(new PayOrderInitPayEvent(PayOrderInitPayEvent.COUPON_USE));
                }
                EventBus.getDefault().post(new PackListEvent(PackListEvent.PACK_PAY_RESULT));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MyToast.showTheToast(this, "取消支付");
            } else {
                MyToast.showTheToast(this, "支付失败");
            }
        }
        finish();
    }
}
