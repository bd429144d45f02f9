/*
 * Loads freeze details through FreezeListModel and shows no progress indicator. A status string of
 * "1" sends the response to requestUpackFreezeDetailsSuccess, and any other status sends its
 * message to requestUpackFreezeDetailsFail. A null response is ignored, and errors go to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.FreezeListContract;
import com.android.jidian.client.mvp.model.FreezeListModel;
import com.android.jidian.client.net.RxScheduler;

public class FreezeListPresenter extends BasePresenter<FreezeListContract.View> implements FreezeListContract.Presenter {
    private FreezeListContract.Model mModel = new FreezeListModel();

    @Override
    public void requestUpackFreezeDetails() {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUpackFreezeDetails().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                if (bean != null){
                    if ("1".equals(bean.getStatus())){
                        mView.requestUpackFreezeDetailsSuccess(bean);
                    }else {
                        mView.requestUpackFreezeDetailsFail(bean.getMsg());
                    }
                }
            }
        },e->{
            // An error that arrives after mView has been cleared is dropped.
            if (mView != null){
                mView.onError(e);
            }
        });
    }
}
