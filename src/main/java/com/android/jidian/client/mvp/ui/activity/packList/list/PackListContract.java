package com.android.jidian.client.mvp.ui.activity.packList.list;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderCheckPayerBean;
import com.android.jidian.client.bean.OrderRenewBillBean;
import com.android.jidian.client.bean.UserCheckRegPhoneBean;
import com.android.jidian.client.bean.UserPklistBean;

import io.reactivex.Flowable;

/**
 * Contract for the package list screen. Each presenter request pairs with a Success and a Fail
 * callback on View.
 */
public interface PackListContract {
    /**
     * Failures reach the view only as a message string.
     */
    interface View extends BaseView {
        // 验证注册手机号
        void requestUserCheckRegPhoneSuccess(UserCheckRegPhoneBean bean);

        void requestUserCheckRegPhoneFail(String failMsg);

        // 设备套餐列表
        void requestUserPklistSuccess(UserPklistBean bean);

        void requestUserPklistFail(String failMsg);

        /**
         * The back-rent result carries no payload beyond BaseBean.
         */
        void requestUserMoreBackRentSuccess(BaseBean bean);

        void requestUserMoreBackRentFail(String failMsg);

        // 订单续费
        void requestOrderRenewBillSuccess(OrderRenewBillBean bean, String orderId);

        /**
         * Unlike the success path, the failure callback does not return the orderId.
         */
        void requestOrderRenewBillFail(String failMsg);

        // 订单支付
        void requestOrderCheckPayerSuccess(OrderCheckPayerBean bean, String orderId);

        void requestOrderCheckPayerFail(String failMsg);

        // 轮询订单是否支付完成
        void requestOrderCheckOrderSuccess(BaseBean bean);

        void requestOrderCheckOrderFail(String failMsg);
    }

    /**
     * Argument order differs from the presenter. requestUserPklist takes userId, cabinetCode,
     * userPhone here but cabinetNumT, regPhone, phone there.
     */
    interface Model {
        // 验证注册手机号
        Flowable<UserCheckRegPhoneBean> requestUserCheckRegPhone(String userId);

        // 设备套餐列表
        Flowable<UserPklistBean> requestUserPklist(String userId, String cabinetCode, String userPhone);

        /**
         * Takes all order numbers in a single String.
         */
        Flowable<BaseBean> requestUserMoreBackRent(String orderNumbers);

        // 订单续费
        Flowable<OrderRenewBillBean> requestOrderRenewBill(String orderNumber, String prodtype, String phone);

        // 订单支付
        Flowable<OrderCheckPayerBean> requestOrderCheckPayer(String openId, String orderId);

        // 轮询订单是否支付完成
        Flowable<BaseBean> requestOrderCheckOrder(String orderId);

    }

    /**
     * Every method returns void. Results come back only through the View callbacks.
     */
    interface Presenter {
        // 验证注册手机号
        void requestUserCheckRegPhone(String userPhone);

        // 设备套餐列表
        void requestUserPklist(String cabinetNumT, String regPhone, String phone);

        void requestUserMoreBackRent(String orderNumbers);

        // 订单续费
        void requestOrderRenewBill(String orderNumber, String prodtype, String phone);

        // 订单支付
        void requestOrderCheckPayer(String openId, String orderId);

        // 轮询订单是否支付完成
        void requestOrderCheckOrder(String orderId);
    }
}
