/*
 * Turns each contract request into a call on its own PackListModel, composes the returned Flowable
 * with RxScheduler.Flo_io_main(), subscribes, and reports the result to the view. Every method
 * returns early when no view is attached. Every callback checks mView again, because the view may
 * be gone before the response arrives. A response counts as success only when its status is 1;
 * otherwise the server's msg goes to the fail callback. Errors go to onError, except for the pack
 * list, which reports a fixed message through its fail callback.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.net.RxScheduler;

public class PackListPresenter  extends BasePresenter<PackListContract.View>  implements PackListContract.Presenter{
    /**
     * Created once with the presenter and never replaced, so all requests share this model
     * instance.
     */
    private PackListContract.Model mModel = new PackListModel();

    @Override
    public void requestUserPklist(String lng, String lat, String city) {
        if (!isViewAttached()) {
            return;
        }
        // Only the pack-list request shows progress; the other requests run without an indicator.
        if( mView != null){
            mView.showProgress();
        }
        mModel.requestUserPklist(lng,lat,city).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        // Progress is hidden before the status branch, so it ends on both the
                        // success and the fail path.
                        mView.hideProgress();
                        // Putting the literal first keeps a null status from throwing: it just
                        // takes the fail branch, as a status of "0" does, and bean.getMsg() is
                        // shown.
                        if("1".equals(bean.getStatus())){
                            mView.requestUserPklistSuccess(bean);
                        }else{
                            mView.requestUserPklistFail(bean.getMsg());
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.hideProgress();
                        // Any throwable is turned into this fixed no-network message and sent
                        // through the same fail callback as a server refusal, so the view handles
                        // both in one place.
                        mView.requestUserPklistFail( "无网络链接，请检查您的网络设置！");
                    }
                });
    }

    @Override
    public void requestUserCheckRegPhone(String phone) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUserCheckRegPhone(phone).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        if("1".equals(bean.getStatus())){
                            mView.requestUserCheckRegPhoneSuccess(bean);
                        }else{
                            mView.requestUserCheckRegPhoneFail(bean.getMsg());
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void requestOrderCheckPayer(String userIdsJson, String premium) {
        if (!isViewAttached()) {
            return;
        }
        // The two strings fill the model's token and out_trade_no parameters, in that order.
        mModel.requestOrderCheckPayer(userIdsJson,premium).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        if("1".equals(bean.getStatus())){
                            // The user ids sent are handed back with the result.
                            mView.requestOrderCheckPayerSuccess(bean,userIdsJson);
                        }else{
                            mView.requestOrderCheckPayerFail(bean.getMsg());
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void requestUserMoreBackRent(String userIdsJson) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUserMoreBackRent(userIdsJson).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        // BaseBean's status is a field compared with the number 1, unlike the
                        // typed beans, whose getStatus() is compared with the string "1".
                        if(1 == bean.status){
                            mView.requestUserMoreBackRentSuccess(bean);
                        }else{
                            mView.requestUserMoreBackRentFail(bean.msg);
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.onError(e);
                    }
                });
    }

    @Override  //请求续费详情
    public void requestOrderRenewBill(String userIdsJson, String payType, String premium) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestOrderRenewBill(userIdsJson,payType,premium).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        if("1".equals(bean.getStatus())){
                            // The pay type sent is handed back with the bill, so the view knows
                            // how to pay it.
                            mView.requestOrderRenewBillSuccess(bean,payType);
                        }else{
                            mView.requestOrderRenewBillFail(bean.getMsg());
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.onError(e);
                    }
                });
    }

    @Override // 请求检查订单状态
    public void requestOrderCheckOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestOrderCheckOrder(orderId).compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    if( mView != null){
                        // Same numeric status check as the back-rent request, because this reply
                        // is also a plain BaseBean.
                        if(1 == bean.status){
                            mView.requestOrderCheckOrderSuccess(bean);
                        }else{
                            mView.requestOrderCheckOrderFail(bean.msg);
                        }

                    }
                }, e -> {
                    if( mView != null){
                        mView.onError(e);
                    }
                });
    }


}
