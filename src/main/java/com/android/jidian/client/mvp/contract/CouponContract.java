/*
 * Declares the coupon screen's three layers. The view receives lists by kind, redeem results and
 * failure text; the presenter starts the two requests; the model returns each one as a Flowable.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.CouponListsBean;

import io.reactivex.Flowable;

/**
 * 我的优惠券: the user's coupons by kind, and redeeming a code.
 */
public interface CouponContract {

    interface View extends BaseView {

        /**
         * type is handed back so the view can tell which kind's list arrived.
         */
        void requestCouponListsSuccess(String type, CouponListsBean bean);

        void requestCouponCashv3Success(BaseBean bean);

        void requestFail(String msg);
    }

    interface Presenter {

        void requestCouponLists(String type);

        void requestCouponCashv3(String uid, String code);
    }

    interface Model {

        Flowable<CouponListsBean> requestCouponLists(String type);

        Flowable<BaseBean> requestCouponCashv3(String uid, String code);
    }
}
