/*
 * Loads one page of evaluations through EvaluationListsModel, passing page, pagesize and type
 * unchanged, and reports the result or error to the attached view.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.EvaluationListsContract;
import com.android.jidian.client.mvp.model.EvaluationListsModel;
import com.android.jidian.client.net.RxScheduler;

public class EvaluationListsPresenter extends BasePresenter<EvaluationListsContract.View> implements EvaluationListsContract.Presenter {
    private EvaluationListsModel model = new EvaluationListsModel();

    @Override
    public void evaluateLists(int page, int pagesize, String type) {
        // Skipped entirely when no view is attached, so progress is never shown without a later
        // hide.
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        model.evaluateLists(page, pagesize, type)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // Progress is hidden before the view is notified, on success and on error
                    // alike.
                    mView.hideProgress();
                    mView.onSuccess(bean);
                }, e -> {
                    mView.hideProgress();
                    mView.onError(e);
                });
    }
}
