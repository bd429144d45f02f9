/*
 * Shows one unpaid order and pays it with the chosen pay type. loadOrder fetches the order's
 * state, fee, pay types and seconds left, selects the first pay type and starts a countdown that
 * reloads the order when it runs out. submit asks the server for a payment payload for the
 * selected type. Both go through request, which adds uid and orderno, shows the progress dialog
 * and handles the answer on the main thread. An Alipay status of 9000 counts as paid, while the
 * WeChat request is only sent from here.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.bean.MainAppEventBean;
import com.android.jidian.client.http.HeaderTypeData;
import com.android.jidian.client.http.OkHttpConnect;
import com.android.jidian.client.http.ParamTypeData;
import com.android.jidian.client.mvp.ui.activity.cash.cashList.CashListActivity;
import com.android.jidian.client.pub.PubFunction;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 待支付界面: the unpaid order (orderno, fee) with the time left to pay it and the pay types; pay
 * hands the server's payload to Alipay or WeChat. A paid order closes the order screens
 * (MainAppEventBean.PAYSUCCESSCLOSEORDER).
 */
public class PayByConfirmOrder extends U6BaseActivity {
    public LinearLayout data_panel;
    public LinearLayout no_data_panel;
    public TextView rest_time;
    public TextView price;
    public TextView submit;
    public ListView listview;

    private String orderno;
    /**
     * Holds the pay types from the last load as JSON objects read for "type" and "name"; the list
     * adapter reads this list directly.
     */
    private final List<JSONObject> payList = new ArrayList<>();
    /**
     * The selected pay type's "type" value, or "" when the order offers none.
     */
    private String ptype = "";
    /**
     * Only one countdown runs: each load cancels the last one before starting a new one, and
     * onDestroy cancels it so no tick or reload reaches a finished screen.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.u6_activity_pay_confirm_order);
        super.onCreate(savedInstanceState);
        orderno = getIntent().getStringExtra("orderno");
        // Shows the fee passed in until the first load replaces it with the server's fee.
        price.setText("¥" + getIntent().getStringExtra("fee"));
        listview.setAdapter(new PayTypeAdapter());
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // A tap selects that row's type, and the redraw moves the check mark.
            ptype = payList.get(position).optString("type");
            ((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();
        });
        loadOrder();
    }

    /**
     * A code of "0" shows the result text as the error and skips the listener. Any
     * RuntimeException from the listener, including the wrapped JSONException from json, is caught
     * and shown with a "JSON：" prefix instead of crashing.
     */
    private void request(String path, List<ParamTypeData> list, OkHttpConnect.ResultListener listener) {
        list.add(new ParamTypeData("uid", uid));
        list.add(new ParamTypeData("orderno", orderno));
        progressDialog.show();
        new OkHttpConnect(activity, PubFunction.api + path, list, HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
                (result, code) -> runOnUiThread(() -> {
                    progressDialog.dismiss();
                    if ("0".equals(code)) {
                        showMessage(result);
                        return;
                    }
                    try {
                        listener.onSuccessResult(result, code);
                    } catch (RuntimeException e) {
                        showMessage("JSON：" + e);
                    }
                })).startHttpThread();
    }

    private void loadOrder() {
        request("Pay/infov7.html", new ArrayList<>(), (result, code) -> {
            JSONObject jo = json(result);
            // Only status "1" counts as open; anything else shows the empty panel and the server's
            // message.
            boolean open = "1".equals(jo.optString("status"));
            data_panel.setVisibility(open ? View.VISIBLE : View.GONE);
            no_data_panel.setVisibility(open ? View.GONE : View.VISIBLE);
            if (!open) {
                showMessage(jo.optString("msg"));
                return;
            }
            price.setText("¥" + jo.optString("fee"));
            payList.clear();
            JSONArray types = jo.optJSONArray("paylist");
            for (int i = 0; types != null && i < types.length(); i++) {
                payList.add(types.optJSONObject(i));
            }
            // Defaults to the first type, so submit has a type even without a tap.
            ptype = payList.isEmpty() ? "" : payList.get(0).optString("type");
            ((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();
            if (timer != null) {
                timer.cancel();
            }
            // rest_time is in seconds, and the ticks are one second apart.
            timer = new CountDownTimer(jo.optLong("rest_time") * 1000, 1000) {
                @Override
                public void onTick(long left) {
                    // Example: 125000 ms left gives 125000 / 60000 = 2 minutes and 125000 / 1000 %
                    // 60 = 5 seconds, shown as 02:05. Minutes are not capped, so 3700 s shows as
                    // 61:40.
                    rest_time.setText(String.format(Locale.CHINA, "剩余支付时间 %02d:%02d", left / 60000, left / 1000 % 60));
                }

                @Override
                public void onFinish() {
                    // When time runs out the order is fetched again, so the screen shows whatever
                    // state the server now reports.
                    loadOrder();
                }
            }.start();
        });
    }

    public void submit() {
        List<ParamTypeData> list = new ArrayList<>();
        list.add(new ParamTypeData("ptype", ptype));
        request("Pay/payv7.html", list, (result, code) -> {
            JSONObject jo = json(result);
            // A status other than "1" shows the server's message. Otherwise only type "1" (Alipay)
            // and type "2" (WeChat) do anything.
            if (!"1".equals(jo.optString("status"))) {
                showMessage(jo.optString("msg"));
            } else if ("1".equals(ptype)) {
                String orderInfo = jo.optString("code_str");
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread
                // and the result comes back through runOnUiThread.
                new Thread(() -> {
                    String status = new PayTask(activity).payV2(orderInfo, true).get("resultStatus");
                    runOnUiThread(() -> {
                        if ("9000".equals(status)) {
                            paid();
                        } else {
                            // 6001 is reported as a cancel; any other status leaves the order
                            // unpaid.
                            showMessage("6001".equals(status) ? "取消支付" : "支付失败，订单待支付");
                        }
                    });
                }).start();
            } else if ("2".equals(ptype)) {
                // The same appid from the answer registers the app and also goes into the request.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, jo.optString("appid"));
                if (!api.isWXAppInstalled()) {
                    showMessage("您还没有安装微信");
                    return;
                }
                api.registerApp(jo.optString("appid"));
                PayReq req = new PayReq();
                req.appId = jo.optString("appid");
                req.partnerId = jo.optString("partnerid");
                req.prepayId = jo.optString("prepayid");
                req.packageValue = jo.optString("package");
                req.nonceStr = jo.optString("noncestr");
                req.timeStamp = jo.optString("timestamp");
                req.sign = jo.optString("sign");
                // No WeChat result is handled here, and the screen stays open after sending.
                api.sendReq(req);
            }
        });
    }

    private void paid() {
        showMessage("支付成功");
        finish();
        // finish only schedules the close, so the message and this post still run.
        EventBus.getDefault().post(new MainAppEventBean(MainAppEventBean.PAYSUCCESSCLOSEORDER));
    }

    /**
     * Turns the checked JSONException into an unchecked one so the answer lambdas can parse
     * without a try block; request catches it.
     */
    private static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void to_wallte() {
        startActivity(new Intent(activity, CashListActivity.class));
    }

    public void onClickPageReturn() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private class PayTypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return payList.size();
        }

        @Override
        public Object getItem(int position) {
            return payList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when there is one, then rebinds both the name and the check
            // mark, since a reused row still shows its old values.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.u6_activity_pay_confirm_order_item, parent, false);
            JSONObject type = payList.get(position);
            ((TextView) view.findViewById(R.id.t_1)).setText(type.optString("name"));
            ((ImageView) view.findViewById(R.id.check)).setImageResource(ptype.equals(type.optString("type"))
                    ? R.drawable.u6_pub_select_check : R.drawable.u6_pub_select_uncheck);
            return view;
        }
    }
}
