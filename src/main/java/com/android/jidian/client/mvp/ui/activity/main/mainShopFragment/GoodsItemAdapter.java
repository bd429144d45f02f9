/*
 * Binds shop goods entries to goods_item rows that show name, unit and price. An entry's bgtext
 * may hold JSON that adds a subtitle and its colour, a theme colour for the title, price and unit,
 * and an image URL. convert resets the row, applies these overrides, then calls setSize, which
 * sizes ivImg from the URL and loads the image. Taps go to the listener set through setListener,
 * if there is one.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.ShopRentBuyBean;
import com.android.jidian.client.bean.ShopRentBuyBgTextBean;
import com.android.jidian.client.util.ViewUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

public class GoodsItemAdapter extends BaseQuickAdapter<ShopRentBuyBean.DataBean.ListsBean, BaseViewHolder> {

    private OnClickListener mListener;

    public GoodsItemAdapter() {
        super(R.layout.goods_item);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopRentBuyBean.DataBean.ListsBean item) {
        // A recycled row first takes back the layout's subtitle and text colours.
        int dark = ContextCompat.getColor(mContext, R.color.text_dark);
        helper.setText(R.id.tvGoodsContent, "")
                .setTextColor(R.id.tvGoodsTitle, dark)
                .setTextColor(R.id.tvGoodsPrice, dark)
                .setTextColor(R.id.tvGoodsUnit, dark)
                .setTextColor(R.id.tvGoodsContent, ContextCompat.getColor(mContext, R.color.text_gray));
        // Without bgtext the row keeps the reset colours and an empty subtitle, and setSize gets
        // an empty URL, so the image box takes the default ratio.
        if (!TextUtils.isEmpty(item.getBgtext())) {
            ShopRentBuyBgTextBean bgTextBean = new Gson().fromJson(item.getBgtext(), ShopRentBuyBgTextBean.class);
            if (bgTextBean.getStitle() != null) {
                helper.setText(R.id.tvGoodsContent, bgTextBean.getStitle().getName());
            }

            if (!TextUtils.isEmpty(bgTextBean.getBg_img02())) {
                setSize(bgTextBean.getBg_img02(), helper);
            } else {
                setSize("", helper);
            }

            if (!TextUtils.isEmpty(bgTextBean.getThem_color())) {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, and the same theme
                // colour is applied to all three views.
                helper.setTextColor(R.id.tvGoodsTitle, Color.parseColor(bgTextBean.getThem_color()));
                helper.setTextColor(R.id.tvGoodsPrice, Color.parseColor(bgTextBean.getThem_color()));
                helper.setTextColor(R.id.tvGoodsUnit, Color.parseColor(bgTextBean.getThem_color()));
            }

            if (bgTextBean.getStitle() != null && !TextUtils.isEmpty(bgTextBean.getStitle().getColor())) {
                helper.setTextColor(R.id.tvGoodsContent, Color.parseColor(bgTextBean.getStitle().getColor()));
            }
        } else {
            setSize("", helper);
        }

        helper.setText(R.id.tvGoodsUnit, item.getUnit());
        helper.setText(R.id.tvGoodsTitle, item.getName())
                .setText(R.id.tvGoodsPrice, item.getRprice());

        // The listener set here replaces the one from the row's previous item, so a tap reports
        // the item now shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickItem(item);
                }
            }
        });

    }

    /**
     * Sets ivImg's width and height before Glide loads the image, so the row's space comes from
     * the URL alone.
     */
    private void setSize(String bannerUrl,BaseViewHolder helper){
        float rate = (float) 1.4817073;
        // the image size is taken from the file name, e.g. ..._<width>x<height>.<ext>
        if (!TextUtils.isEmpty(bannerUrl)) {
            int i = bannerUrl.lastIndexOf(".");
            // For example, ".../a_300x450.png" yields "300x450", which gives rate 1.5. A URL
            // without "_" before the last "." or without an "x" between the numbers keeps the
            // default ratio.
            try {
                String s = bannerUrl.substring(bannerUrl.lastIndexOf("_") + 1, i);
                Float width = Float.parseFloat(s.split("x")[0]);
                Float height = Float.parseFloat(s.split("x")[1]);
                // A width of 0 does not throw: it yields Infinity, or NaN for 0x0, which the int
                // cast below turns into Integer.MAX_VALUE or 0.
                rate = height / width;
            } catch (RuntimeException e) {
                // no size in the name: the default ratio stays
            }
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (helper.getView(R.id.ivImg).getLayoutParams());

        // Two columns share the screen after 45dp of margins. On a 1080px screen where 45dp is
        // 135px, this gives (1080 - 135) / 2 = 472px, and the default rate gives a height of
        // 699px.
        layoutParams.width = (Resources.getSystem().getDisplayMetrics().widthPixels - ViewUtil.dp2px(mContext, 45.0F)) / 2;
        Log.d(TAG, "onResourceReady: rate "+rate);
        layoutParams.height = (int) (layoutParams.width * rate);
        Log.d(TAG, "onResourceReady: layoutParams.width +" + layoutParams.width + "   layoutParams.height  " + layoutParams.height);
        helper.getView(R.id.ivImg).setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(bannerUrl)
                .into((ImageView) helper.getView(R.id.ivImg));
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnClickListener {
        void onClickItem(ShopRentBuyBean.DataBean.ListsBean bean);
    }
}
