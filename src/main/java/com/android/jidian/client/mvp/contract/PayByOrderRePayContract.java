/*
 * Declares the roles for resuming payment of an order: the Presenter checks an order by id or
 * re-initiates its payment with a pay type, the Model returns each as a Flowable, and the View
 * gets a success bean or an error message for each.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.OrderReInitPayBean;

import io.reactivex.Flowable;

/**
 * 继续支付
 */
public interface PayByOrderRePayContract {

    interface View extends BaseView{

        void requestOrderCheckOrderSuccess(BaseBean baseBean);

        void requestOrderCheckOrderFail(String errorMessage);

        void requestOrderReInitPaySuccess(OrderReInitPayBean reInitPayBean);

        void requestOrderReInitPayFail(String errorMessage);

    }

    interface Presenter{

        void requestOrderCheckOrder(String orderId);

        void requestOrderReInitPay(String orderId,String payType);

    }

    interface Model{

        Flowable<BaseBean> requestOrderCheckOrder(String orderId);

        Flowable<OrderReInitPayBean> requestOrderReInitPay(String orderId,String payType);

    }

}
