/*
 * Lets the user tick coupons from a JSON list passed in as a string extra. Each coupon's pick
 * state is kept in its own "check" field inside the JSONArray coupons, which serves as both the
 * list's data and the record of picks. A tap flips that field, redraws the list and refreshes the
 * count-and-total line, and submit then collects the ids of the ticked coupons. Those ids go back
 * as a Message sent through a static handler on PayByCreateOrderActivity, not as an activity
 * result.
 */
package com.android.jidian.client.mvp.ui.activity.coupon;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.mvp.ui.activity.pay.PayByCreateOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 选择优惠券: the order's usable coupons (cList_json, each with its check), any number picked; the
 * picked ids go back as cjson to the order screen that opened it (from "newshoppay"), which
 * prices the order again.
 */
public class CouponPickActivity extends U6BaseActivity {
    public LinearLayout none_panel;
    public LinearLayout submit;
    public SmartRefreshLayout smartRefreshLayout;
    public ListView listview;
    public TextView t_5;

    /**
     * Starts out empty, so the adapter and showPicked work even if parsing fails.
     */
    private JSONArray coupons = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.u6_activity_coupon_pick);
        super.onCreate(savedInstanceState);
        // Both refresh and load-more are turned off, since the whole list arrives in the intent
        // and there is nothing to fetch.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        try {
            // A missing extra or text that is not a JSON array leaves an empty list, and
            // none_panel is shown below.
            coupons = new JSONArray(getIntent().getStringExtra("cList_json"));
        } catch (JSONException | NullPointerException e) {
            coupons = new JSONArray();
        }
        none_panel.setVisibility(coupons.length() == 0 ? View.VISIBLE : View.GONE);
        listview.setAdapter(new CouponAdapter());
        listview.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject coupon = coupons.optJSONObject(position);
            try {
                // Any value other than "1", including a missing check, becomes "1", and "1"
                // becomes "0"; coupons already checked in the incoming JSON start out ticked.
                coupon.put("check", "1".equals(coupon.optString("check")) ? "0" : "1");
            } catch (JSONException e) {
                return;
            }
            ((BaseAdapter) listview.getAdapter()).notifyDataSetChanged();
            showPicked();
        });
        // Runs once at start so that coupons already checked in the incoming JSON are counted; for
        // example, two such coupons with fvalue "5" and "2.5" show 已选2张，共优惠¥7.5.
        showPicked();
    }

    private void showPicked() {
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < coupons.length(); i++) {
            JSONObject coupon = coupons.optJSONObject(i);
            if ("1".equals(coupon.optString("check"))) {
                count++;
                // BigDecimal adds the string values exactly, without float rounding. A missing
                // fvalue counts as 0, and toPlainString keeps the total out of exponent notation.
                sum = sum.add(new BigDecimal(coupon.optString("fvalue", "0")));
            }
        }
        t_5.setText("已选" + count + "张，共优惠¥" + sum.toPlainString());
    }

    public void submit() {
        JSONArray picked = new JSONArray();
        for (int i = 0; i < coupons.length(); i++) {
            if ("1".equals(coupons.optJSONObject(i).optString("check"))) {
                picked.put(coupons.optJSONObject(i).optString("id"));
            }
        }
        // The ids are sent only when the screen was opened from the order screen and its handler
        // is still set; otherwise the picks are dropped and the screen just closes.
        if ("newshoppay".equals(getIntent().getStringExtra("from")) && PayByCreateOrderActivity.NewshoppayReloadHandler != null) {
            Message message = new Message();
            // The picks travel as a JSON array string of ids, for example ["7","9"], or "[]" when
            // nothing is ticked, so clearing every pick still reaches the order screen.
            message.getData().putString("cjson", picked.toString());
            PayByCreateOrderActivity.NewshoppayReloadHandler.sendMessage(message);
        }
        finish();
    }

    public void onClickPageReturn() {
        finish();
    }

    private class CouponAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return coupons.length();
        }

        @Override
        public Object getItem(int position) {
            return coupons.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse convertView when the list offers one, so every field, including the check
            // image, is set again on each call.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.u6_activity_coupon_pick_item, parent, false);
            JSONObject coupon = coupons.optJSONObject(position);
            ((TextView) view.findViewById(R.id.t_1)).setText("¥" + coupon.optString("fvalue"));
            ((TextView) view.findViewById(R.id.t_2)).setText(coupon.optString("name"));
            ((TextView) view.findViewById(R.id.t_3)).setText(coupon.optString("rules"));
            ((TextView) view.findViewById(R.id.t_4)).setText("有效期至" + coupon.optString("end_ts"));
            ((ImageView) view.findViewById(R.id.check)).setImageResource("1".equals(coupon.optString("check"))
                    ? R.drawable.u6_pub_select_check : R.drawable.u6_pub_select_uncheck);
            return view;
        }
    }
}
