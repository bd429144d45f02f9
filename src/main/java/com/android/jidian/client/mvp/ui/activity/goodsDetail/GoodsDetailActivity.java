/*
 * Shows a product's picture gallery and leads to order submission. initView reads the gid and opt
 * extras, attaches a GoodsDetailPresenter and asks it for the product detail by gid. The presenter
 * answers through requestShopShopDetailSuccess, which fills llImage with images, or through the
 * failure and error callbacks, which only show a message. The next-step button passes gid and opt
 * unchanged to PayByOrderSubmitActivity.
 */
package com.android.jidian.client.mvp.ui.activity.goodsDetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.ShopShopDetailBean;
import com.android.jidian.client.mvp.contract.GoodsDetailContract;
import com.android.jidian.client.mvp.presenter.GoodsDetailPresenter;
import com.android.jidian.client.mvp.ui.activity.pay.PayByOrderSubmitActivity;
import com.bumptech.glide.Glide;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends U6BaseActivityByMvp<GoodsDetailPresenter> implements GoodsDetailContract.View {
    /**
     * Product id from the launching intent. It is null when the extra is missing, and it is passed
     * as is to both the request and the next screen.
     */
    private String mGid;
    private String mOpt;

    @BindView(R.id.llImage)
    public LinearLayout llImage;
    @BindView(R.id.tvNextStep)
    public TextView tvNextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setting the layout before super.onCreate means the content view already exists when the
        // base onCreate runs.
        this.setContentView(R.layout.activity_goods_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mGid = this.getIntent().getStringExtra("gid");
        mOpt = this.getIntent().getStringExtra("opt");

        mPresenter = new GoodsDetailPresenter();
        // The presenter is attached before the request so that it has a view to report back to.
        mPresenter.attachView(this);

        mPresenter.requestShopShopDetail(mGid);

    }

    @OnClick(R.id.tvNextStep)
    public void onClicktvNextStep() {
        Intent intent = new Intent(GoodsDetailActivity.this, PayByOrderSubmitActivity.class);
        intent.putExtra("opt",mOpt);
        intent.putExtra("gid",mGid);
        startActivity(intent);
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        finish();
    }

    @Override
    public void requestShopShopDetailSuccess(ShopShopDetailBean beanBase) {
        // An empty list leaves the current images in place. Otherwise all old views are removed
        // first, so a repeated success replaces the images instead of appending. For example,
        // three URLs give three stacked ImageViews in list order.
        if (beanBase.getData().getImgjson().size() > 0) {
            llImage.removeAllViews();
            for (int i = 0; i < beanBase.getData().getImgjson().size(); i++) {
                ImageView imageView = new ImageView(this);
                // 设置不对商品图片做任何裁剪，宽高自适应
                imageView.setAdjustViewBounds(true);
                // Each image fills the width, and with adjusted bounds its height follows the
                // image's aspect ratio.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                Glide.with(GoodsDetailActivity.this).load(beanBase.getData().getImgjson().get(i)).into(imageView);
                llImage.addView(imageView);
            }
        }
    }

    /**
     * The failure's message is shown, and the page keeps whatever it already shows.
     */
    @Override
    public void requestShopShopDetailFail(String msg) {
        showMessage(msg);
    }


    /**
     * 显示进度
     */
    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * 隐藏进度
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * 网络异常
     */
    @Override
    public void onError(Throwable throwable) {
        // Every throwable gets the same fixed no-network message, whatever its actual cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }

}
