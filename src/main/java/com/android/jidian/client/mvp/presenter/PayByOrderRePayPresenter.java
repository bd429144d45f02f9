/*
 * Restarts payment for an existing order and checks an order's state, both by order number. Each
 * shows progress, hides it in every callback that still finds a view, and splits the result into
 * success or fail by the response status.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.PayByOrderRePayContract;
import com.android.jidian.client.mvp.model.PayByOrderRePayModel;
import com.android.jidian.client.net.RxScheduler;

public class PayByOrderRePayPresenter extends BasePresenter<PayByOrderRePayContract.View> implements PayByOrderRePayContract.Presenter {
    /**
     * The model is created once per presenter and is not reassigned.
     */
    private final PayByOrderRePayContract.Model mModel = new PayByOrderRePayModel();

    /**
     * osn and payType are forwarded unchanged. Success is the string status "1", and any other
     * status goes to requestOrderReInitPayFail with the message.
     */
    @Override
    public void requestOrderReInitPay(String osn, String payType) {
        if(!isViewAttached()){
            return;
        }
        mView.showProgress();
        PayByOrderRePayPresenter presenter = this;
        mModel.requestOrderReInitPay(osn,payType).compose(RxScheduler.Flo_io_main()).subscribe(orderReInitPayBean -> {
            if(presenter.mView != null){
                presenter.mView.hideProgress();
                if("1".equals(orderReInitPayBean.getStatus())){
                    presenter.mView.requestOrderReInitPaySuccess(orderReInitPayBean);
                }else{
                    presenter.mView.requestOrderReInitPayFail(orderReInitPayBean.getMsg());
                }
            }
        }, throwable -> {
            if(presenter.mView != null){
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * Here success is the integer status field equal to 1, read directly from the response. Other
     * values go to requestOrderCheckOrderFail with its msg.
     */
    @Override
    public void requestOrderCheckOrder(String osn) {
        if(!isViewAttached()){
            return;
        }
        mView.showProgress();
        PayByOrderRePayPresenter presenter = this;
        mModel.requestOrderCheckOrder(osn).compose(RxScheduler.Flo_io_main()).subscribe(baseBean -> {
            if(presenter.mView != null){
                presenter.mView.hideProgress();
                if(1 == baseBean.status){
                    presenter.mView.requestOrderCheckOrderSuccess(baseBean);
                }else{
                    presenter.mView.requestOrderCheckOrderFail(baseBean.msg);
                }
            }
        }, throwable -> {
            if(presenter.mView != null){
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }
}
