/*
 * Requests charging sites around a location for the map view, passing latitude, longitude,
 * distance and user id through unchanged as strings. It shows no progress indicator, and every
 * result goes either to requestChargeSiteSuccess or to requestChargeSiteError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.bean.ChargeSiteMapBean;
import com.android.jidian.client.mvp.contract.ChargeSiteMapContract;
import com.android.jidian.client.mvp.model.ChargeSiteMapModel;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChargeSiteMapPresenter extends BasePresenter<ChargeSiteMapContract.View> implements ChargeSiteMapContract.Presenter {
    private ChargeSiteMapContract.Model model;

    public ChargeSiteMapPresenter() {
        this.model = new ChargeSiteMapModel();
    }

    @Override
    public void requestChargeSite(String lat, String lng, String distance, String userId) {
        if (!isViewAttached()) return;
        model.requestChargeSite(lat, lng, distance, userId)
                .compose(RxScheduler.<ChargeSiteMapBean>Flo_io_main())
                .subscribe(new Consumer<ChargeSiteMapBean>() {
                    @Override
                    public void accept(ChargeSiteMapBean bean) throws Exception {
                        // The else belongs to the inner if, so a null view drops the result
                        // entirely. With a view, a status equal to 1 (compared as a number) means
                        // success, and anything else sends the server message to the error
                        // callback.
                        if (mView != null)
                        if (bean.getStatus()==1) {
                            mView.requestChargeSiteSuccess(bean);
                        } else mView.requestChargeSiteError(bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error reaches the view only as the fixed string "error", not as
                        // the Throwable, through the same callback used for server-side failures.
                        if (mView != null)
                        mView.requestChargeSiteError("error");
                    }
                });
    }
}
