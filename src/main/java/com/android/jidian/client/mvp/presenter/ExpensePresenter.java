/*
 * Requests the expense record for expenseno through ExpenseModel and forwards the result or
 * failure to the view's expense-specific callbacks, hiding progress in either case.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.ExpenseContract;
import com.android.jidian.client.mvp.model.ExpenseModel;
import com.android.jidian.client.net.RxScheduler;

public class ExpensePresenter extends BasePresenter<ExpenseContract.View> implements ExpenseContract.Presenter {
    private ExpenseContract.Model model = new ExpenseModel();

    @Override
    public void expense(String expenseno) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        model.expense(expenseno)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(bean -> {
                    // mView is read when the response arrives, not when the call began, so it is
                    // checked again. If it is null the result is dropped and hideProgress is not
                    // called.
                    if (mView != null) {
                        mView.hideProgress();
                        mView.onexpenseSuccess(bean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideProgress();
                        mView.onexpenseError(e);
                    }
                });
    }
}
