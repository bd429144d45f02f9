/*
 * Shows the package freeze page and lets the user freeze or unfreeze. initView creates the
 * presenter, attaches this view and requests the rules. The rules callback stores the freeze
 * state, sets the button's text and background, and fills the header and rule texts. Tapping the
 * button opens a confirm dialog, and confirming sends a value chosen from that stored state. On
 * success the page shows the server message and closes. The title-right button opens
 * FreezeListActivity.
 */
package com.android.jidian.client.mvp.ui.activity.freeze;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UpackFreezeRulesBean;
import com.android.jidian.client.mvp.contract.FreezeContract;
import com.android.jidian.client.mvp.presenter.FreezePresenter;
import com.android.jidian.client.mvp.ui.dialog.DialogByChoice;

/**
 * @功能 套餐解冻活动的主页面
 */
public class FreezeActivity extends U6BaseActivityByMvp<FreezePresenter> implements FreezeContract.View {

    @BindView(R.id.tvTopTitle)
    public TextView tvTopTitle;
    @BindView(R.id.tvTopTime)
    public TextView tvTopTime;
    @BindView(R.id.tvTopRule)
    public TextView tvTopRule;
    @BindView(R.id.tvFreeze)
    public TextView tvFreeze;
    @BindView(R.id.tvRuleDetail)
    public TextView tvRuleDetail;

    /**
     * State from the last rules response, read by the click handler to choose the dialog text and
     * the value sent; null until the rules arrive.
     */
    private String mFreerzeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_freeze);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter is built and attached before the request, so the result callbacks below
        // reach this view.
        mPresenter = new FreezePresenter();
        mPresenter.attachView(this);
        mPresenter.requestUpackFreezeRules();
    }

    @OnClick({R.id.tvFreeze})
    public void onClicktvFreeze() {
        // Only state "1" asks about unfreezing. Any other value, including null before the rules
        // load, asks about freezing, as the value sent below.
        String titleStr = "1".equals(mFreerzeState) ? "确定要解除冻结吗" : "确定要冻结套餐吗";
        new DialogByChoice(this, titleStr, new DialogByChoice.DialogChoiceListener() {
            @Override
            public void enterReturn() {
                // Stored state "1" sends "-1"; any other state, including null, sends "1".
                mPresenter.requestUpackFreezeFreeze("1".equals(mFreerzeState) ? "-1" : "1");
            }

            @Override
            public void cancelReturn() {
            }
        }).showPopupWindow();
    }

    @OnClick({R.id.tvTitleRight})
    public void onClicktvTitleRight() {
        startActivity(new Intent(FreezeActivity.this, FreezeListActivity.class));
    }

    @OnClick({R.id.pageReturn})
    public void onClickpageReturn() {
        finish();
    }

    @Override
    public void requestUpackFreezeRulesSuccess(UpackFreezeRulesBean bean) {
        // Saved here so a later tap uses the state the button now shows.
        mFreerzeState = bean.getData().getUfreeze().getState();
        tvFreeze.setText(bean.getData().getUfreeze().getTitle());
        // State "1" gets one background and every other value gets the other, matching the dialog
        // choice in the click handler.
        if ("1".equals(bean.getData().getUfreeze().getState())) {
            tvFreeze.setBackgroundResource(R.drawable.u6_shape_999999_corner_10);
        } else {
            tvFreeze.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_10);
        }
        tvTopTitle.setText(bean.getData().getActInfo().getTitle());
        tvTopTime.setText(bean.getData().getActInfo().getDate());
        tvTopRule.setText(bean.getData().getActInfo().getContent());
        // Each rule is followed by a newline, so rules ["a", "b"] become "a\nb\n"; an empty list
        // leaves the detail text empty.
        StringBuilder rulesStr = new StringBuilder();
        for (int i = 0; i < bean.getData().getRules().size(); i++) {
            rulesStr.append(bean.getData().getRules().get(i));
            rulesStr.append("\n");
        }
        tvRuleDetail.setText(rulesStr.toString());
    }

    @Override
    public void requestUpackFreezeRulesFail(String errMsg) {
        showMessage(errMsg);
    }

    @Override
    public void requestUpackFreezeFreezeSuccess(BaseBean bean) {
        showMessage(bean.msg);
        // The page closes after any successful freeze request, so the state is not reloaded here.
        finish();
    }

    @Override
    public void requestUpackFreezeFreezeFail(String errMsg) {
        showMessage(errMsg);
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
        // Every error shows the same network message, whatever the throwable is.
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
