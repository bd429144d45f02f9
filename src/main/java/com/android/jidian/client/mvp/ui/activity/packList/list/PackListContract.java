/*
 * Declares the package-list screen's MVP contract: one Presenter method per request, a Model
 * method that returns the matching response as an RxJava Flowable, and a success and failure
 * callback pair on the View for each request. Model and Presenter use the same argument list for
 * each of the six requests. Two success callbacks also pass back a request argument (payType,
 * userIdsJson) alongside the response.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderCheckPayerBean;
import com.android.jidian.client.bean.OrderRenewBillBean;
import com.android.jidian.client.bean.UserCheckRegPhoneBean;
import com.android.jidian.client.bean.UserPklistBean;

import io.reactivex.Flowable;

public interface PackListContract {
    interface View extends BaseView {
        // 验证注册手机号
        void requestUserCheckRegPhoneSuccess(UserCheckRegPhoneBean bean);

        void requestUserCheckRegPhoneFail(String failMsg);

        // 设备套餐列表
        void requestUserPklistSuccess(UserPklistBean bean);

        void requestUserPklistFail(String failMsg);

        /**
         * Result of returning rent for several users at once; success carries only the base
         * response.
         */
        void requestUserMoreBackRentSuccess(BaseBean bean);

        void requestUserMoreBackRentFail(String failMsg);

        // 订单续费
        void requestOrderRenewBillSuccess(OrderRenewBillBean bean, String payType);

        /**
         * Unlike the success path, the failure callback does not return the payType.
         */
        void requestOrderRenewBillFail(String failMsg);

        // 订单支付
        void requestOrderCheckPayerSuccess(OrderCheckPayerBean bean, String userIdsJson);

        void requestOrderCheckPayerFail(String failMsg);

        // 轮询订单是否支付完成
        void requestOrderCheckOrderSuccess(BaseBean bean);

        void requestOrderCheckOrderFail(String failMsg);
    }

    /**
     * Each method takes only plain strings and returns a Flowable of its response bean; no screen
     * state is held in this interface.
     */
    interface Model {
        // 验证注册手机号
        Flowable<UserCheckRegPhoneBean> requestUserCheckRegPhone(String phone);

        // 设备套餐列表
        Flowable<UserPklistBean> requestUserPklist(String lng, String lat, String city);

        /**
         * Takes all user ids in a single JSON list.
         */
        Flowable<BaseBean> requestUserMoreBackRent(String userIdsJson);

        // 订单续费
        Flowable<OrderRenewBillBean> requestOrderRenewBill(String userIdsJson, String payType, String premium);

        // 订单支付
        Flowable<OrderCheckPayerBean> requestOrderCheckPayer(String userIdsJson, String premium);

        // 轮询订单是否支付完成
        Flowable<BaseBean> requestOrderCheckOrder(String orderId);

    }

    /**
     * Methods return nothing; the View interface above supplies a success and failure callback for
     * each of them.
     */
    interface Presenter {
        // 验证注册手机号
        void requestUserCheckRegPhone(String phone);

        // 设备套餐列表
        void requestUserPklist(String lng, String lat, String city);

        /**
         * Shares the userIdsJson parameter name with the renew and pay requests below.
         */
        void requestUserMoreBackRent(String userIdsJson);

        // 订单续费
        void requestOrderRenewBill(String userIdsJson, String payType, String premium);

        // 订单支付
        void requestOrderCheckPayer(String userIdsJson, String premium);

        // 轮询订单是否支付完成
        void requestOrderCheckOrder(String orderId);
    }
}
