/*
 * Declares the order-submit screen's layers. The model returns the quote or submit answer, the
 * order check and the code redemption as Flowables. For each request the view receives either the
 * bean or the server's message; a failed quote also carries its errno.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderInitPayBean;

import io.reactivex.Flowable;

/**
 * 订单提交：报价、下单支付、查询支付结果、H5活动兑换
 */
public interface PayByOrderSubmitContract {

    interface View extends BaseView {

        void requestOrderInitPaySuccess(OrderInitPayBean bean);

        /**
         * errno arrives with the message so the view can react to the server's error code, not
         * only show text.
         */
        void requestOrderInitPayFail(String msg, String errno);

        void requestOrderCheckOrderSuccess(BaseBean bean);

        void requestOrderCheckOrderFail(String msg);

        void requestCouponCashv3Success(BaseBean bean);

        void requestCouponCashv3Fail(String msg);
    }

    interface Presenter {

        /**
         * The presenter forwards all twelve strings to the model unchanged and in the same order.
         */
        void requestOrderInitPay(String gid, String cid, String len, String opt, String ptype, String isPrem, String premPay,
                                 String deptype, String isSubmit, String addrid, String userid, String numt);

        void requestOrderCheckOrder(String orderId);

        /**
         * Declared here as well as in the coupon contract, so this screen can redeem codes without
         * a second presenter.
         */
        void requestCouponCashv3(String uid, String code);
    }

    interface Model {

        Flowable<OrderInitPayBean> requestOrderInitPay(String gid, String cid, String len, String opt, String ptype, String isPrem, String premPay,
                                                       String deptype, String isSubmit, String addrid, String userid, String numt);

        Flowable<BaseBean> requestOrderCheckOrder(String orderId);

        Flowable<BaseBean> requestCouponCashv3(String uid, String code);
    }
}
