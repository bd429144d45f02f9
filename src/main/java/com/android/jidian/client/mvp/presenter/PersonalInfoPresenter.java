/*
 * Runs three account requests for the personal-info screen: loading the user's profile, cancelling
 * the account with a phone number, SMS code and reason text, and sending the SMS for that
 * cancellation. Each request takes its model Flowable and composes it with
 * RxScheduler.Flo_io_main. Each method returns early when no view is attached, and every callback
 * checks mView again before using it, since the view may detach while a request is running. The
 * two cancellation calls show progress before the request and hide it on every reply or error; the
 * profile load shows no progress.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.PersonalInfoContract;
import com.android.jidian.client.mvp.model.PersionalInfoModel;
import com.android.jidian.client.net.RxScheduler;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {
    /**
     * One model instance serves all three requests of this presenter.
     */
    private PersonalInfoContract.Model model = new PersionalInfoModel();

    @Override
    public void requestUserPersonal(String userId) {
        if (!isViewAttached()) {
            return;
        }
        PersonalInfoPresenter presenter = this;
        // The lambdas read presenter.mView when the reply arrives, so a view that detached in the
        // meantime is seen as null and skipped.
        model.requestUserPersonal(userId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (presenter.mView != null && bean != null) {
                // Status 1 passes the whole bean to the success callback, and any other status
                // passes only bean.msg to the fail callback; a null bean is dropped with no
                // callback at all.
                if (1 == bean.status) {
                    presenter.mView.requestUserPersonalSuccess(bean);
                } else {
                    presenter.mView.requestUserPersonalFail(bean.msg);
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestUserCancel(String phone, String code, String text) {
        if (!isViewAttached()) {
            return;
        }
        // Progress is shown before subscribing. It is hidden on every path that reaches a view,
        // including a null bean, which hides progress but reports nothing else.
        mView.showProgress();
        PersonalInfoPresenter presenter = this;
        model.requestUserCancel(phone, code, text).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (bean != null) {
                    if (1 == bean.status) {
                        presenter.mView.requestUserCancelSuccess(bean);
                    } else {
                        presenter.mView.requestUserCancelFail(bean.msg);
                    }
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    @Override
    public void requestUserSmsCancel() {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        PersonalInfoPresenter presenter = this;
        model.requestUserSmsCancel().compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (bean != null) {
                    // The SMS reply is handed on whatever its status; checking it is left to the
                    // view.
                    presenter.mView.requestUserSmsCancel(bean);
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }
}
