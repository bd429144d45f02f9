/*
 * Renders shop package cards for MainShopBean items whose type string is "buy" or "rent". Each
 * branch casts the item's payload to the matching PacksBean, sets the title, price and label, and
 * colours the texts with the package's fcolor. It then loads the background image with Glide and
 * fills a detail row with one inflated name and size pair per main entry. Any other type value
 * leaves the recycled view showing what it held before.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.ShopBuyBean;
import com.android.jidian.client.bean.ShopRentBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainShopItemAdapter extends BaseQuickAdapter<MainShopBean, BaseViewHolder> {
    public MainShopItemAdapter() {
        super(R.layout.u6_activity_main_fragment_shop_item_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainShopBean item) {
        String type = item.getMainShopDataType();
        if (type.equals("buy")) {
            // The payload must really be a ShopBuyBean PacksBean when the type is "buy"; a
            // mismatched object throws a ClassCastException.
            ShopBuyBean.DataBean.PacksBean mPacksBean = (ShopBuyBean.DataBean.PacksBean) item.getObjectBean();
            String forecolor = mPacksBean.getFcolor();
            // Color.parseColor throws IllegalArgumentException for an unparsable fcolor, for
            // example an empty one. The same colour is applied to the title, price, unit and every
            // detail entry.
            helper.setTextColor(R.id.tv_main_shop_item_title, Color.parseColor(forecolor));
            helper.setTextColor(R.id.tv_main_shop_item_price, Color.parseColor(forecolor));
            helper.setTextColor(R.id.tv_main_shop_item_price_unit, Color.parseColor(forecolor));
            helper.setText(R.id.tv_main_shop_item_title, mPacksBean.getName());
            helper.setText(R.id.tv_main_shop_item_price, mPacksBean.getRprice());
            helper.setText(R.id.t_4, "购买");
            helper.setBackgroundRes(R.id.t_4, R.drawable.text_corners_jianibian_radius);
            Glide.with(mContext).load(mPacksBean.getBg_img()).into((ImageView) helper.getView(R.id.iv_main_shop_bg));

            // The detail row is emptied before filling because view holders are recycled; without
            // this, entries from the previously bound item would remain.
            List<ShopBuyBean.DataBean.PacksBean.MainsBean> mainsBean = mPacksBean.getMains();
            ((LinearLayout) helper.getView(R.id.ll_main_shop_item_detail)).removeAllViews();
            if (mainsBean.size() > 0) {
                for (int i = 0; i < mainsBean.size(); i++) {
                    // This check reads entry 0 on every pass. If the first main's name contains
                    // the character 卡, no detail entries are added; otherwise all of them are. For
                    // example, names ["A", "B卡"] add two entries, while ["B卡", "A"] add none.
                    if (!TextUtils.isEmpty(mainsBean.get(0).getName()) && mainsBean.get(0).getName().contains("卡")) {
                        break;
                    }
                    LinearLayout subView = (LinearLayout) View.inflate(mContext, R.layout.main_shop_recyclerview_item_item, null);
                    // Each entry after the first gets a 20-pixel left margin, in raw pixels rather
                    // than dp. The first entry keeps the row's default layout, since it was
                    // inflated with no parent.
                    if (i != 0) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(20, 0, 0, 0);
                        subView.setLayoutParams(layoutParams);
                    }
                    TextView t1 = subView.findViewById(R.id.t_1);
                    TextView t2 = subView.findViewById(R.id.t_2);
                    t1.setText(mainsBean.get(i).getName());
                    t1.setTextColor(Color.parseColor(forecolor));
                    t2.setText(mainsBean.get(i).getSize());
                    t2.setTextColor(Color.parseColor(forecolor));
                    ((LinearLayout) helper.getView(R.id.ll_main_shop_item_detail)).addView(subView);
                }
            }
        } else if (type.equals("rent")) {
            // The rent branch mirrors the buy branch, but uses the rent bean type, a different
            // label and an orange background drawable.
            ShopRentBean.DataBean.PacksBean mPacksBean = (ShopRentBean.DataBean.PacksBean) item.getObjectBean();
            String forecolor = mPacksBean.getFcolor();
            helper.setTextColor(R.id.tv_main_shop_item_title, Color.parseColor(forecolor));
            helper.setTextColor(R.id.tv_main_shop_item_price, Color.parseColor(forecolor));
            helper.setTextColor(R.id.tv_main_shop_item_price_unit, Color.parseColor(forecolor));
            helper.setText(R.id.tv_main_shop_item_title, mPacksBean.getName());
            helper.setText(R.id.tv_main_shop_item_price, mPacksBean.getRprice());
            helper.setText(R.id.t_4, "租赁");
            helper.setBackgroundRes(R.id.t_4, R.drawable.text_corners_jianibian_radius_orange);
            Glide.with(mContext).load(mPacksBean.getBg_img()).into((ImageView) helper.getView(R.id.iv_main_shop_bg));

            // Details for rent packages come only from the left list inside mains, so both mains
            // and that list must be non-null.
            List<ShopRentBean.DataBean.PacksBean.MainsBean.LeftBean> mainsBean = mPacksBean.getMains().getLeft();

            ((LinearLayout) helper.getView(R.id.ll_main_shop_item_detail)).removeAllViews();
            if (mainsBean.size() > 0) {
                for (int i = 0; i < mainsBean.size(); i++) {
                    if (!TextUtils.isEmpty(mainsBean.get(0).getName()) && mainsBean.get(0).getName().contains("卡")) {
                        break;
                    }
                    LinearLayout subView = (LinearLayout) View.inflate(mContext, R.layout.main_shop_recyclerview_item_item, null);
                    if (i != 0) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(20, 0, 0, 0);
                        subView.setLayoutParams(layoutParams);
                    }
                    TextView t1 = subView.findViewById(R.id.t_1);
                    TextView t2 = subView.findViewById(R.id.t_2);
                    t1.setText(mainsBean.get(i).getName());
                    t1.setTextColor(Color.parseColor(forecolor));
                    t2.setText(mainsBean.get(i).getSize());
                    t2.setTextColor(Color.parseColor(forecolor));
                    ((LinearLayout) helper.getView(R.id.ll_main_shop_item_detail)).addView(subView);
                }
            }
        }
    }
}
