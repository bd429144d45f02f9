/*
 * Sends a follow-up evaluation for an order and fetches evaluation labels, each through
 * EvaluateAddsModel with the RxScheduler transformer composed before subscribing. Both requests
 * show progress first and hide it when the result or error arrives. Results go to separate
 * callbacks, onSuccess1 for the follow-up and onSuccess2 for labels, and both share onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.EvaluateAddsContract;
import com.android.jidian.client.mvp.model.EvaluateAddsModel;
import com.android.jidian.client.net.RxScheduler;

/**
 * 订单评价，用户可继续追评。
 */
public class EvaluateAddsPresenter extends BasePresenter<EvaluateAddsContract.View> implements EvaluateAddsContract.Presenter {
    EvaluateAddsModel model = new EvaluateAddsModel();

    @Override
    public void evaluateAdds(int addsportscore, int addsservicescore, String evaluateid, String addscontent, String images) {
        // With no attached view the request is never sent and no progress is shown, so a show is
        // never left without a matching hide.
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        model.evaluateAdds(addsportscore, addsservicescore, evaluateid, addscontent, images)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Here the view gets the result before progress is hidden, the reverse of the
                    // order used in evaluateLabs below.
                    mView.onSuccess1(bean);
                    mView.hideProgress();
                }, e -> {
                    mView.onError(e);
                    mView.hideProgress();
                });
    }

    @Override
    public void evaluateLabs(int type, String evaluateid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        model.evaluateLabs(type, evaluateid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    mView.hideProgress();
                    mView.onSuccess2(bean);
                }, e -> {
                    mView.hideProgress();
                    mView.onError(e);
                });
    }
}
