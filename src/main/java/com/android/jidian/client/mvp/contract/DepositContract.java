/*
 * Splits the deposit-return screen into view callbacks, presenter requests and model calls. Each
 * model call yields a Flowable of the parsed answer. Each request has a success callback that
 * receives the bean and a fail callback that receives the server message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.DepositRefundOrderBean;
import com.android.jidian.client.bean.PaybillBackRentV2Bean;

import io.reactivex.Flowable;

/**
 * 退租：退车点、退租申请与撤销
 */
public interface DepositContract {

    interface View extends BaseView {
        void requestDepositRefundOrderSuccess(DepositRefundOrderBean bean);

        void requestDepositRefundOrderFail(String message);

        void requestSubmitDepositRefundSuccess(BaseBean bean);

        void requestSubmitDepositRefundFail(String message);

        void requestPaybillUnbackRentSuccess(BaseBean bean);

        void requestPaybillUnbackRentFail(String message);

        void requestPaybillBackRentV2Success(PaybillBackRentV2Bean bean);

        void requestPaybillBackRentV2Fail(String message);
    }

    interface Presenter {
        void requestDepositRefundOrder(String orderId);

        void requestPaybillUnbackRent();

        /**
         * The presenter passes lat, lng and storeId by position into the model's orderId, type and
         * mobile parameters. All of them are Strings, so changing their order in either place
         * still compiles but sends different values.
         */
        void requestPaybillBackRentV2(String lat, String lng, String storeId);
    }

    interface Model {
        Flowable<DepositRefundOrderBean> requestDepositRefundOrder(String orderId);

        Flowable<BaseBean> requestSubmitDepositRefund(String type, String alipay, String mobile);

        Flowable<BaseBean> requestPaybillUnbackRent();

        Flowable<PaybillBackRentV2Bean> requestPaybillBackRentV2(String orderId, String type, String mobile);
    }
}
