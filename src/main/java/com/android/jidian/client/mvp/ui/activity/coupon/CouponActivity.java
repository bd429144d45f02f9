/*
 * Builds three coupon lists, each a RecyclerView over its own CouponAdapter, as the pages of
 * mViewPager, and keeps the tab row t_panel and the sliding cursor in step with the pager.
 * initView attaches a new CouponPresenter and asks for all three lists at once, and each reply is
 * sent back to its adapter by type. Redeeming a code calls requestCouponCashv3. On success the
 * code box is cleared, the unused list is reloaded and a MainUserEvent is posted on EventBus. Any
 * request error shows the same no-network message.
 */
package com.android.jidian.client.mvp.ui.activity.coupon;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.CouponListsBean;
import com.android.jidian.client.mvp.contract.CouponContract;
import com.android.jidian.client.mvp.presenter.CouponPresenter;
import com.android.jidian.client.mvp.ui.activity.main.mainUserFragment.MainUserEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的优惠券: the user's coupons in three tabs (unused, used, expired: types "1" to "3") over
 * mViewPager, and a code typed in number redeemed into a coupon.
 */
public class CouponActivity extends U6BaseActivityByMvp<CouponPresenter> implements CouponContract.View {
    public LinearLayout t_panel;
    public EditText number;
    public ViewPager mViewPager;
    public ImageView cursor;
    public TextView tv_title;
    public LinearLayout pageReturn;

    /**
     * The adapters live as long as the activity and own the list data, so the pager can destroy
     * and recreate a page's RecyclerView without losing that data. Index i holds coupon type i +
     * 1.
     */
    private final CouponAdapter[] mAdapters = {new CouponAdapter(), new CouponAdapter(), new CouponAdapter()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new CouponPresenter();
        mPresenter.attachView(this);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the adapter array, so each added adapter becomes a page,
                // but t_panel needs a matching child for its tab to be selected.
                return mAdapters.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a fresh RecyclerView bound to the adapter at that position. The
                // view itself is the page's key object, which is why isViewFromObject compares by
                // identity.
                RecyclerView list = new RecyclerView(CouponActivity.this);
                list.setLayoutManager(new LinearLayoutManager(CouponActivity.this));
                list.setAdapter(mAdapters[position]);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the RecyclerView is removed; its adapter and data stay in mAdapters for
                // when the page comes back.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the cursor one cursor width per page. At position 1 with offset 0.5 and a
                // 120 px cursor, it sits at 180 px, halfway between the second and third tabs, so
                // it lines up with the tabs only when its width equals one tab.
                cursor.setTranslationX((position + positionOffset) * cursor.getWidth());
            }

            @Override
            public void onPageSelected(int position) {
                // Only the child at the new position is selected and all the others are cleared,
                // so one tab looks active at a time.
                for (int i = 0; i < t_panel.getChildCount(); i++) {
                    t_panel.getChildAt(i).setSelected(i == position);
                }
            }
        });
        for (int i = 0; i < t_panel.getChildCount(); i++) {
            // tab copies i into an effectively final local so that each click lambda keeps its own
            // index.
            int tab = i;
            t_panel.getChildAt(i).setOnClickListener(v -> mViewPager.setCurrentItem(tab));
        }
        // The page listener fires only on a change, so the first tab, which matches the first page
        // shown, is selected by hand.
        t_panel.getChildAt(0).setSelected(true);
        // Types run from 1 to mAdapters.length, that is "1", "2" and "3". The three requests go
        // out together and may answer in any order, which works because each reply carries its own
        // type.
        for (int type = 1; type <= mAdapters.length; type++) {
            mPresenter.requestCouponLists(String.valueOf(type));
        }
    }

    public void onClickPageReturn() {
        finish();
    }

    public void submit() {
        // The code is trimmed, so a code made only of spaces counts as empty and shows the prompt
        // instead of being sent.
        String code = number.getText().toString().trim();
        if (code.isEmpty()) {
            showMessage("请输入兑换码");
            return;
        }
        mPresenter.requestCouponCashv3(uid, code);
    }

    /**
     * Clears the typed code.
     */
    public void imageView1() {
        number.setText("");
    }

    @Override
    public void requestCouponListsSuccess(String type, CouponListsBean bean) {
        // Maps the type string back to an adapter, "1" to index 0 and "3" to index 2, so the type
        // must be one that the loop in initView requested. setNewData replaces that tab's whole
        // list.
        mAdapters[Integer.parseInt(type) - 1].setNewData(bean.getData());
    }

    /**
     * The new coupon shows among the unused ones and in the mine tab's count.
     */
    @Override
    public void requestCouponCashv3Success(BaseBean bean) {
        showMessage(bean.getMsg());
        // The box is cleared only on success, so after a failed redeem the code stays in place to
        // be corrected.
        number.setText("");
        mPresenter.requestCouponLists("1");
        EventBus.getDefault().post(new MainUserEvent(MainUserEvent.COUPON_USE));
    }

    @Override
    public void requestFail(String msg) {
        showMessage(msg);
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
    public void onError(Throwable throwable) {
        // Every request error shows the same no-network message, whatever its actual cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }

    static class CouponAdapter extends BaseQuickAdapter<CouponListsBean.DataBean, BaseViewHolder> {
        CouponAdapter() {
            super(R.layout.u6_activity_coupon_pick_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, CouponListsBean.DataBean item) {
            // Shows each coupon's value, name, rules and end date. The check mark that the pick
            // screen uses in this same row layout is hidden here.
            holder.setText(R.id.t_1, "¥" + item.getFvalue())
                    .setText(R.id.t_2, item.getName())
                    .setText(R.id.t_3, item.getRules())
                    .setText(R.id.t_4, "有效期至" + item.getEnd_ts())
                    .setGone(R.id.check, false);
        }
    }
}
