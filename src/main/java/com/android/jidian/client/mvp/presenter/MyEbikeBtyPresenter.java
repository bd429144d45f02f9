/*
 * Loads the user's bike and battery data for a channel and confirms a user action on an order.
 * Both show progress first. In each callback the view's result method is called before
 * hideProgress. Errors go to dedicated error callbacks rather than onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.MyEbikeBtyContract;
import com.android.jidian.client.mvp.model.MyEbikeBtyModel;
import com.android.jidian.client.net.RxScheduler;

public class MyEbikeBtyPresenter extends BasePresenter<MyEbikeBtyContract.View> implements MyEbikeBtyContract.Presenter {
    private MyEbikeBtyContract.Model model = new MyEbikeBtyModel();

    /**
     * channel_id is passed to the model unchanged. The bean goes to onmyEbikeBtySuccess without a
     * status check, and the throwable goes to onmyEbikeBtyError.
     */
    @Override
    public void myEbikeBty(String channel_id) {
        if(!isViewAttached()){
            return;
        }
        mView.showProgress();
        MyEbikeBtyPresenter presenter = this;
        model.myEbikeBty(channel_id).compose(RxScheduler.Flo_io_main()).subscribe(mybkBean -> {
            if(presenter.mView != null){
                presenter.mView.onmyEbikeBtySuccess(mybkBean);
                presenter.mView.hideProgress();
            }
        }, throwable -> {
            if(presenter.mView != null){
                presenter.mView.onmyEbikeBtyError(throwable);
                presenter.mView.hideProgress();
            }
        });
    }

    /**
     * simcardid and type are passed back with the result, so the view can tell which confirmation
     * a response belongs to. Errors go to onuserConfirmError.
     */
    @Override
    public void userConfirm(String order_sn, String simcardid, int type, String cid) {
        if(!isViewAttached()){
            return;
        }
        mView.showProgress();
        MyEbikeBtyPresenter presenter = this;
        model.userConfirm(order_sn,simcardid,type,cid).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if(presenter.mView != null){
                presenter.mView.onuserConfirmSuccess(bean,simcardid,type);
                presenter.mView.hideProgress();
            }
        }, throwable -> {
            if(presenter.mView != null){
                presenter.mView.onuserConfirmError(throwable);
                presenter.mView.hideProgress();
            }
        });
    }
}
