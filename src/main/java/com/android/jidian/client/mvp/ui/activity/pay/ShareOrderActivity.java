/*
 * Shows an order that can be shared and lets the user pass its link on. initView asks the
 * presenter for the order, which answers through requestShareOrderSuccess or
 * requestShareOrderFail, plus the progress and error callbacks of the contract. On success the
 * link is kept in mShareUrl and the order number, title, readme lines and goods rows are filled
 * in. The WeChat and copy buttons read only mShareUrl, so both do nothing until a load has
 * succeeded.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.ShareOrderBean;
import com.android.jidian.client.mvp.contract.ShareOrderContract;
import com.android.jidian.client.mvp.presenter.ShareOrderPresenter;
import com.android.jidian.client.pub.weixin.Constants;
import com.android.jidian.client.util.CopyLinkTextHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareOrderActivity extends U6BaseActivityByMvp<ShareOrderPresenter> implements ShareOrderContract.View {

    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;
    @BindView(R.id.tvPackageTitle)
    public TextView tvPackageTitle;
    @BindView(R.id.llGoodsDetail)
    public LinearLayout llGoodsDetail;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    /**
     * Share link from the last successful load; it stays null until then, which both share
     * handlers check before acting.
     */
    private String mShareUrl;

    @Override
    public void initView() {
        mPresenter = new ShareOrderPresenter();
        mPresenter.attachView(this);
        // The id comes from the "oid" extra and is passed on unchecked, so a missing extra reaches
        // the presenter as null.
        String oid = getIntent().getStringExtra("oid");
        mPresenter.requestShareOrder(oid);
    }

    @OnClick(R.id.pageReturn)
    public void onClickpageReturn() {
        finish();
    }

    @OnClick(R.id.tvShareWx)
    public void onClicktvShareWx() {
        // Same empty-link guard as the copy button, so a tap before the load finishes is silently
        // ignored.
        if (TextUtils.isEmpty(mShareUrl)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(ShareOrderActivity.this, Constants.APP_ID);
        if (!api.isWXAppInstalled()) {
            showMessage("您还没有安装微信");
            return;
        }
        // The link goes out as a plain text message to a single chat (WXSceneSession), not to
        // Moments; the transaction string tags the request so the reply can be matched to it.
        WXTextObject textObj = new WXTextObject();
        textObj.text = mShareUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "担保链接";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "ordershare";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @OnClick(R.id.tvShareCopy)
    public void onClicktvShareCopy() {
        // No link before the order has loaded.
        if (TextUtils.isEmpty(mShareUrl)) {
            return;
        }
        CopyLinkTextHelper.getInstance(ShareOrderActivity.this).CopyText(mShareUrl);
        showMessage("复制成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the views already exist when it
        // does.
        setContentView(R.layout.activity_share_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestShareOrderSuccess(ShareOrderBean bean) {
        mShareUrl=bean.getData().getShareUrl();
        tvOrderNum.setText("订单号:" + bean.getData().getOrderno());
        tvPackageTitle.setText(bean.getData().getOtitle());
        // Each readme entry becomes one line of its number followed by its text, e.g. entries (1,
        // "A") and (2, "B") give "1A\n2B\n".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bean.getData().getReadme().size(); i++) {
            stringBuilder.append(bean.getData().getReadme().get(i).getNum());
            stringBuilder.append(bean.getData().getReadme().get(i).getVal());
            stringBuilder.append("\n");
        }
        tvTip.setText(stringBuilder);
        // One row per goods item, with its quantity shown as "x" plus numt (numt 2 gives "x2");
        // each row gets a 10-pixel top margin and is appended after any rows already in
        // llGoodsDetail.
        for (int i = 0; i < bean.getData().getGoods().size(); i++) {
            View goodsView = LayoutInflater.from(activity).inflate(R.layout.pay_by_order_submit_goods_detail, null);
            TextView tvTitle = goodsView.findViewById(R.id.tvTitle);
            TextView tvPrice = goodsView.findViewById(R.id.tvPrice);
            tvTitle.setText(bean.getData().getGoods().get(i).getFname());
            tvPrice.setText("x" + bean.getData().getGoods().get(i).getNumt());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,10,0,0);
            goodsView.setLayoutParams(params);
            llGoodsDetail.addView(goodsView);
        }
    }

    @Override
    public void requestShareOrderFail(String message) {
        showMessage(message);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Any throwable is reported as a missing network connection, and the exception itself is
     * neither shown nor logged.
     */
    @Override
    public void onError(Throwable ignored) {
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
