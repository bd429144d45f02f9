/*
 * Shows an order summary before payment. It fetches a price breakdown from Pay/befv7.html, either
 * by goods id or by an existing order number, then fills the price labels, the coupon hint, the
 * package-month picker and a grouped item list. A coupon choice arrives as a message on the static
 * handler, which stores the coupon JSON and fetches the breakdown again with it; picking a package
 * month refetches the same way. Submitting sends the same id, coupon JSON and month to
 * Pay/initv7.html and, when status is "1", opens the confirm screen with the returned order number
 * and fee.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.bean.DialogListBean;
import com.android.jidian.client.bean.MainAppEventBean;
import com.android.jidian.client.http.HeaderTypeData;
import com.android.jidian.client.http.OkHttpConnect;
import com.android.jidian.client.http.ParamTypeData;
import com.android.jidian.client.mvp.ui.activity.coupon.CouponPickActivity;
import com.android.jidian.client.mvp.ui.dialog.SelectTypeDialog;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.Util;
import com.android.jidian.client.widgets.MyListView;
import com.android.jidian.client.widgets.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the request callbacks. id, cjson and select_pack_month go
 * out again on every refetch and on submit, so each new breakdown keeps the current coupon and
 * month choice.
 */
public class PayByCreateOrderActivity extends U6BaseActivity {

	@BindView(R.id.dataPanel)
	public LinearLayout dataPanel;
	@BindView(R.id.order_list)
	public MyListView order_list;
	@BindView(R.id.to_couponsList)
	public LinearLayout to_couponsList;
	@BindView(R.id.select_coupons)
	public TextView select_coupons;
	@BindView(R.id.cheap_price)
	public TextView cheap_price;
	@BindView(R.id.price_1)
	public TextView price_1;
	@BindView(R.id.subtotalPrice)
	public TextView subtotalPrice;
	@BindView(R.id.total_price)
	public TextView total_price;
	@BindView(R.id.li_sure_order_package)
	public LinearLayout li_sure_order_package;
	@BindView(R.id.tv_sure_order_package)
	public TextView tv_sure_order_package;

	/**
	 * Flattened list rows: a group header map with view_type "2" and mtitle, followed by its item
	 * maps with view_type "1" and otype, name, rprice and oprice. A new list is built on every
	 * successful response.
	 */
	List<Map<String, String>> datalist_order = new ArrayList<Map<String, String>>();
	private String id = "";
	private String order_num = "";
	/**
	 * Time of the last accepted submit tap, used to reject taps that come within 1000 ms of it.
	 */
	private long mLastClickTime = 0;
	/**
	 * Coupon selection JSON taken from NewshoppayReloadHandler messages; empty means no coupon. A
	 * response with a non-"1" status clears it.
	 */
	private String cjson = "";
	/**
	 * The response's clists array as text, handed to the coupon pick screen.
	 */
	private String cList_json = "";
	/**
	 * The response's is_fst flag, read by the adapter: "1" changes how otype "20" rows are drawn.
	 */
	private String is_fst = "";
	/**
	 * Static, so a message can reach this screen without a reference to it. handler() assigns it
	 * and onDestroy clears it.
	 */
	public static Handler NewshoppayReloadHandler;
	private String mFromActivity = "";
	private List<DialogListBean> packMonthList = new ArrayList<>();
	/**
	 * Month value sent with every refetch and with submit. The picker dialog sets it, and so does
	 * a non-empty select_pack_month in a response.
	 */
	private String select_pack_month ="";
	/**
	 * Last response "data" array, passed as text to the coupon pick screen.
	 */
	private JSONArray json_data;
	private String mFullCutData = "";
	private Handler mFullCutHandler;
	/**
	 * Becomes true once full-cut data has been stored, so later refetches skip the activity block.
	 */
	private boolean mIsFirst = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.u6_activity_pay_order_create);
		// The layout is set before super.onCreate, and init() runs after it because init() uses
		// the bound views and progressDialog.
		super.onCreate(savedInstanceState);

		init();
	}

	private void init() {
		// EventBus throws if the same subscriber registers twice, so registration is guarded.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		id = getIntent().getStringExtra("id");
		mFromActivity = getIntent().getStringExtra("fromActivity");
		// The reload handler must exist before a coupon choice can be posted to it.
		handler();
		// The coupon row opens the coupon pick; its binding wires no click to it.
		to_couponsList.setOnClickListener(v -> to_couponsList());
		progressDialog.show();
		// Only the presence of the "type" extra is checked, never its value. With it, the
		// breakdown is fetched by order number; without it, by goods id.
		if (getIntent().hasExtra("type")) {
			order_num = getIntent().getStringExtra("order_num");
			HttpGetType_ordernum(order_num);
		} else {
			HttpGetType(id);
		}
	}

	/**
	 * Both handlers are created with the no-argument constructor while running in onCreate, so
	 * their messages are handled on the main thread and can touch views.
	 */
	void handler() {
		NewshoppayReloadHandler = new Handler() {
			public void handleMessage(Message msg) {
				Bundle data = msg.getData();
				cjson = data.getString("cjson");
				// An empty array is turned into an empty string, so a cleared coupon selection is
				// sent the same way as no coupon.
				if (cjson.equals("[]")) {
					cjson = "";
				}
				// The refetch uses id even when the screen was opened by order number.
				HttpGetTypeWithCjson(id);
			}
		};

		mFullCutHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

			}
		};
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MainAppEventBean event) {
		if (event != null) { // 通知关闭下单页面
			if (event.getEvent() == MainAppEventBean.PAYSUCCESSCLOSEORDER) {
				// The class is matched by this literal name, so renaming the class requires
				// changing the string too.
				if (Util.isTopActivity("PayByCreateOrderActivity", PayByCreateOrderActivity.this)){
					finish();
					EventBus.getDefault().post(new MainAppEventBean(MainAppEventBean.PAYSUCCESSCLOSESHOP));// 关闭商品页面
				}
			}
		}
	}

	@OnClick(R.id.submit)
	void onClickSubmit() {
		// mLastClickTime moves only on accepted taps. Example: a tap at 5000 ms is accepted; a tap
		// at 5800 is rejected with a toast and leaves the time at 5000; a tap at 6001 is accepted.
		long currentTime = System.currentTimeMillis();
		if (currentTime - mLastClickTime > 1000) {
			HttpPayInit();
			mLastClickTime = currentTime;
		} else {
			Toast.makeText(activity,"\u8bf7\u52ff\u91cd\u590d\u70b9\u51fb", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.li_sure_order_package)
	void onCLick_li_sure_order_package() {
		// Opens the picker only when a response supplied pack_month options. A chosen option
		// updates the label and colour and refetches, so the prices match the new month.
		if (packMonthList.size()>0){
			new SelectTypeDialog().init(select_pack_month, packMonthList, new SelectTypeDialog.ResultListener() {
				@Override
				public void onData(DialogListBean bean) {
					if (bean != null){
						select_pack_month = bean.getValue();
						tv_sure_order_package.setText(bean.getName());
						tv_sure_order_package.setTextColor(ContextCompat.getColor(activity,R.color.color_FC481E));
						HttpGetTypeWithCjson(id);
					}
				}
			})
					.setPosition(Gravity.BOTTOM)
					.setWidth(1)
					.setOutCancel(true)
					.show(getSupportFragmentManager());
		}
	}


	/**
	 * 获取订单号
	 *
	 */
	private void HttpPayInit() {
		// Sends the same gid, cjson, froms and select_pack_month as HttpGetTypeWithCjson, so the
		// created order matches the breakdown on screen. The reply is handled by onHttpPayInit.
		List<ParamTypeData> list = new ArrayList<ParamTypeData>();
		list.add(new ParamTypeData("uid", uid));
		list.add(new ParamTypeData("gid", id));
		list.add(new ParamTypeData("froms", "30"));
		list.add(new ParamTypeData("cjson", cjson.toString()));
		list.add(new ParamTypeData("select_pack_month", select_pack_month));
		OkHttpConnect okHttpConnect = new OkHttpConnect(activity, PubFunction.api + "Pay/initv7.html", list,
				HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
				new OkHttpConnect.ResultListener() {

					@Override
					public void onSuccessResult(String result, String code) {
						onHttpPayInit(result, code);
						progressDialog.dismiss();
					}
				});
		okHttpConnect.startHttpThread();
	}

	void onHttpPayInit(final String result, final String code) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// A code of "0" means result is shown as a toast rather than parsed as JSON.
				if ("0".equals(code)) {
					MyToast.showTheToast(activity, result);
				} else {
					try {
						JSONObject jo = new JSONObject(result);
						final String msg = jo.getString("msg");
						final String status = jo.getString("status");
						// On status "1", orderno and fee are read and mFromActivity is forwarded
						// to the confirm screen; any other status shows msg. Parse errors are only
						// printed.
						if ("1".equals(status)) {
							String orderno = jo.getString("orderno");
							String fee = jo.getString("fee");
							Intent intent = new Intent(activity, PayByConfirmOrder.class);
							intent.putExtra("fromActivity",mFromActivity);
							intent.putExtra("orderno", orderno);
							intent.putExtra("fee", fee);
							startActivity(intent);
						} else {
							MyToast.showTheToast(activity, msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	void onVisitLogs(final String result, final String code) {
	}

	void to_couponsList() {
		// Passes the latest data array and clists text. json_data is set only by a successful
		// breakdown response.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// 跳转到选择优惠券页面
				Intent intent = new Intent(activity, CouponPickActivity.class);
				intent.putExtra("json_data", json_data.toString());
				intent.putExtra("from", "newshoppay");
				intent.putExtra("cList_json", cList_json);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Posts the given parameters to VisitLogs/index.html with the same auth headers and hands the
	 * reply to onVisitLogs.
	 */
	void HttpVisitLogs(List<ParamTypeData> list) {
		OkHttpConnect okHttpConnect = new OkHttpConnect(activity, PubFunction.api + "VisitLogs/index.html", list,
				HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
				new OkHttpConnect.ResultListener() {

					@Override
					public void onSuccessResult(String result, String code) {
						onVisitLogs(result, code);
					}
				});
		okHttpConnect.startHttpThread();
	}

	/**
	 * 获取详情
	 *
	 * @param gid
	 */
	void HttpGetType(String gid) {
		// First load by goods id. It sends no cjson or month, so any select_pack_month in the
		// response becomes the local choice.
		List<ParamTypeData> list = new ArrayList<ParamTypeData>();
		list.add(new ParamTypeData("uid", uid));
		list.add(new ParamTypeData("gid", gid));
		list.add(new ParamTypeData("froms", "30"));
		OkHttpConnect okHttpConnect = new OkHttpConnect(activity, PubFunction.api + "Pay/befv7.html", list,
				HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
				new OkHttpConnect.ResultListener() {

					@Override
					public void onSuccessResult(String result, String code) {
						onDataHttpGetType(result, code);
						progressDialog.dismiss();
					}
				});
		okHttpConnect.startHttpThread();
	}
	/**
	 * 获取详情
	 *
	 * @param order_num
	 */
	void HttpGetType_ordernum(String order_num) {
		// Load by order number with froms "10" and no gid; the reply goes through the same
		// onDataHttpGetType path as a goods-id load.
		List<ParamTypeData> list = new ArrayList<ParamTypeData>();
		list.add(new ParamTypeData("uid", uid));
		list.add(new ParamTypeData("orderno", order_num));
		list.add(new ParamTypeData("froms", "10"));
		OkHttpConnect okHttpConnect = new OkHttpConnect(activity, PubFunction.api + "Pay/befv7.html", list,
				HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
				new OkHttpConnect.ResultListener() {

					@Override
					public void onSuccessResult(String result, String code) {
						onDataHttpGetType(result, code);
						progressDialog.dismiss();
					}
				});
		okHttpConnect.startHttpThread();
	}

	void HttpGetTypeWithCjson(String gid) {
		// Refetch carrying the current coupon and month. Called after a coupon message, after a
		// month pick, and when a failed response asks for a retry via is_reask.
		List<ParamTypeData> list = new ArrayList<ParamTypeData>();
		list.add(new ParamTypeData("uid", uid));
		list.add(new ParamTypeData("gid", gid));
		list.add(new ParamTypeData("cjson", cjson));
		list.add(new ParamTypeData("froms", "30"));
		list.add(new ParamTypeData("select_pack_month", select_pack_month));
		OkHttpConnect okHttpConnect = new OkHttpConnect(activity, PubFunction.api + "Pay/befv7.html", list, HeaderTypeData.HEADER_Whit_APTK_APUD_PRO(activity, uid),
				new OkHttpConnect.ResultListener() {

					@Override
					public void onSuccessResult(String result, String code) {
						onDataHttpGetType(result, code);
						progressDialog.dismiss();
					}
				});
		okHttpConnect.startHttpThread();
	}

	void onDataHttpGetType(final String result, final String code) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The panel is shown before the result is checked, so it also appears on failure.
				// Any missing key or wrong type throws into the final catch, which shows the
				// exception text and leaves the earlier values on screen.
				dataPanel.setVisibility(View.VISIBLE);
				if ("0".equals(code)) {
					MyToast.showTheToast(activity, result);
				} else {
					try {
						JSONObject jo = new JSONObject(result);
						final String msg = jo.getString("msg");
						final String status = jo.getString("status");
						if ("1".equals(status)) {

							// is_show_pack is a required key; a response without it ends in the
							// catch.
							String is_show_pack = jo.getString("is_show_pack");
							if ("1".equals(is_show_pack)){
								li_sure_order_package.setVisibility(View.VISIBLE);
							}else{
								li_sure_order_package.setVisibility(View.GONE);
							}

							// The options are replaced only when pack_month is present, so a
							// response without it keeps the previous list.
							if (jo.has("pack_month")){
								packMonthList.clear();
								JSONArray packArr = jo.getJSONArray("pack_month");
								for (int i = 0; i <packArr.length(); i++) {
									JSONObject pJo = packArr.getJSONObject(i);
									DialogListBean listBean = new DialogListBean();
									listBean.setName(pJo.getString("name"));
									listBean.setValue(pJo.getString("value"));
									packMonthList.add(listBean);
								}
							}

							if (jo.has("select_pack_month")){
								String select_pack_month_str = jo.getString("select_pack_month");
								// An empty server value keeps the local choice. If no option's
								// value matches, the label keeps its previous text.
								if (!TextUtils.isEmpty(select_pack_month_str)){
									select_pack_month = select_pack_month_str;

									for (int i = 0; i < packMonthList.size(); i++) {
										if (select_pack_month.equals(packMonthList.get(i).getValue())){
											tv_sure_order_package.setText(packMonthList.get(i).getName());
											tv_sure_order_package.setTextColor(ContextCompat.getColor(activity,R.color.color_FC481E));
										}
									}
								}
							}

							to_couponsList.setVisibility(View.VISIBLE);
							is_fst = jo.getString("is_fst");

							// rprice fills both total labels and cprices fills price_1 and the
							// discount label. Example: rprice "99" and cprices "10" show ¥99 twice
							// and ¥10 in each discount spot.
							String subtotalPrice = jo.getString("rprice");// 小计
							String price = jo.getString("cprices");
							price_1.setText("\u00a5" + price);
							cheap_price.setText("\u5df2\u4f18\u60e0\u00a5" + price);
							total_price.setText("\u00a5" + subtotalPrice);
							PayByCreateOrderActivity.this.subtotalPrice.setText("\u00a5" + subtotalPrice);
							// With coupons > 0, the coupon text includes cprices. Otherwise the
							// text depends on usable_coupons: "0" gets grey text and any other
							// value is shown as a count in red.
							int coupons = jo.getInt("coupons");
							if (coupons > 0) {
								select_coupons.setText("\u5df2\u9009\u62e9" + jo.getString("cprices") + "\u5143\u4f18\u60e0\u5238");
								select_coupons.setTextColor(Color.parseColor("#F94A2C"));
							} else {
								if ("0".equals(jo.getString("usable_coupons"))) {
									select_coupons.setTextColor(Color.parseColor("#999999"));
									select_coupons.setText("\u6682\u65e0\u4f18\u60e0\u5238");
								} else {
									select_coupons.setTextColor(Color.parseColor("#F94A2C"));
									select_coupons.setText("\u6709" + jo.getString("usable_coupons") + "\u5f20\u4f18\u60e0\u5238\u53ef\u9009\u62e9");
								}
							}

							JSONArray json_data = jo.getJSONArray("data");
							JSONArray clists = jo.getJSONArray("clists");
							cList_json = clists.toString();
							PayByCreateOrderActivity.this.json_data = json_data;
							datalist_order = new ArrayList<Map<String, String>>();
							// Example: one group with two olists entries gives three rows: the
							// header, then both items. If olists is missing or JSON null, only the
							// header row is added.
							for (int i = 0; i < json_data.length(); i++) {
								Map<String, String> map = new HashMap<String, String>();
								JSONObject obj = json_data.getJSONObject(i);
								map.put("mtitle", obj.getString("mtitle"));
								map.put("view_type", "2");
								datalist_order.add(map);
								if (obj.has("olists") && !obj.get("olists").equals(JSONObject.NULL)) {
									JSONArray json_olists = obj.getJSONArray("olists");
									for (int j = 0; j < json_olists.length(); j++) {
										Map<String, String> map1 = new HashMap<String, String>();
										JSONObject json_olist = json_olists.getJSONObject(j);
										map1.put("otype", json_olist.getString("otype"));
										map1.put("name", json_olist.getString("name"));
										map1.put("rprice", json_olist.getString("rprice"));
										map1.put("oprice", json_olist.getString("oprice"));
										map1.put("view_type", "1");
										datalist_order.add(map1);
									}
								}
							}
							// Layout index 0 is a plain item, 1 a group header, and 2 an otype
							// "20" item.
							MyBaseAdapter1 adapter = new MyBaseAdapter1(datalist_order, new int[] {
									R.layout.u6_activity_pay_create_order_item,
									R.layout.u6_activity_pay_create_order_item_v2,
									R.layout.u6_activity_pay_create_order_item_v3 });
							order_list.setAdapter(adapter);
							order_list.setDividerHeight(0);
							adapter.notifyDataSetChanged();

							// 获取满减数据
							if (!mIsFirst && jo.has("activity")){
								JSONObject activityObj = jo.getJSONObject("activity");
								if (activityObj.has("full_cut")){
									JSONObject fullCutObj = activityObj.getJSONObject("full_cut");
									if ("1".equals(fullCutObj.getString("is_show"))){
										if (fullCutObj.has("data")){
											JSONArray data = fullCutObj.getJSONArray("data");
											if (data.length() > 0){
												mFullCutData = data.toString();
												Message msg1 = new Message();
												msg1.what = 1;
												mFullCutHandler.sendMessage(msg1);
												mIsFirst = true;
											}
										}
									}
								}
							}

						} else {
							// A failed status drops the coupon, so a retry triggered by is_reask
							// is sent without one.
							cjson = "";
							MyToast.showTheToast(activity, msg);
							if (jo.has("is_reask") && "1".equals(jo.getString("is_reask"))){
								HttpGetTypeWithCjson(id);
							}
						}
					} catch (Exception e) {
						MyToast.showTheToast(activity, "JSON\uff1a" + e.toString());
					}
				}
			}
		});
	}

	@OnClick(R.id.return_layout)
	void onClickPageReturn() {
		activity.finish();
	}

	/**
	 * convertView is ignored, so every row is inflated fresh. getItem returns the position, not
	 * the map.
	 */
	class MyBaseAdapter1 extends BaseAdapter {
		private List<? extends Map<String, ?>> data;
		private int[] resource;

		public MyBaseAdapter1(List<? extends Map<String, ?>> data, int[] resource) {
			this.data = data;
			this.resource = resource;
		}

		@Override
		public int getCount() {
			return data == null ? 0 : data.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			// view_type picks the layout: "1" is an item row and "2" a header row.
			String type_s = data.get(position).get("view_type").toString();
			if ("1".equals(type_s)) {
				String otype = data.get(position).get("otype").toString();
				// otype "20" rows show the original price struck through. With is_fst "1", that
				// price and t_4 are always shown; otherwise the original price is hidden only when
				// it is exactly the string "0", and t_4 is hidden.
				if ("20".equals(otype)) {
					if ("1".equals(PayByCreateOrderActivity.this.is_fst)) {
						view = LayoutInflater.from(activity).inflate(resource[2], null);
						TextView t_1 = view.findViewById(R.id.t_1);
						TextView t_2 = view.findViewById(R.id.t_2);
						TextView t_3 = view.findViewById(R.id.t_3);
						TextView subList_first = view.findViewById(R.id.t_4);
						t_1.setText(data.get(position).get("name").toString());
						t_2.setText("\u00a5" + data.get(position).get("rprice").toString());
						t_3.setText("\u00a5" + data.get(position).get("oprice").toString());
						t_3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
						subList_first.setVisibility(View.VISIBLE);
					} else {
						view = LayoutInflater.from(activity).inflate(resource[2], null);
						TextView t_1 = view.findViewById(R.id.t_1);
						TextView t_2 = view.findViewById(R.id.t_2);
						TextView t_3 = view.findViewById(R.id.t_3);
						TextView subList_first = view.findViewById(R.id.t_4);
						t_1.setText(data.get(position).get("name").toString());
						t_2.setText("\u00a5" + data.get(position).get("rprice").toString());
						if (!"0".equals(data.get(position).get("oprice"))) {
							t_3.setVisibility(View.VISIBLE);
							t_3.setText("\u00a5" + data.get(position).get("oprice").toString());
							t_3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
						} else {
							t_3.setVisibility(View.GONE);
						}
						subList_first.setVisibility(View.GONE);
					}
				} else {
					// Items of any other otype show only their name and rprice.
					view = LayoutInflater.from(activity).inflate(resource[0], null);
					TextView t_1 = view.findViewById(R.id.t_1);
					TextView t_2 = view.findViewById(R.id.t_2);
					t_1.setText(data.get(position).get("name").toString());
					t_2.setText("\u00a5" + data.get(position).get("rprice").toString());
				}
			} else if ("2".equals(type_s)) {
				view = LayoutInflater.from(activity).inflate(resource[1], null);
				TextView order_list_item = view.findViewById(R.id.order_list_item);
				order_list_item.setText(data.get(position).get("mtitle").toString());
			}
			return view;
		}

	}

	@Override
	protected void onDestroy() {
		// Balances the registration made in init().
		EventBus.getDefault().unregister(this);
		// The static handler would keep this closed screen alive.
		NewshoppayReloadHandler = null;
		super.onDestroy();
	}
}
