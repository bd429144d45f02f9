/*
 * Sends the screen's requests for an attached view and reports the results through mView. Each
 * call returns early without an attached view and runs the model's Flowable through
 * RxScheduler.Flo_io_main. A response counts as success only when its status is 1; otherwise its
 * msg goes to the matching Fail callback, and a thrown error goes to onError. The account list and
 * withdrawal calls show progress first and hide it in both outcomes, while the user info call
 * shows none.
 */
package com.android.jidian.client.mvp.ui.activity.cash.cashApply;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.net.RxScheduler;

public class CashApplyPresenter extends BasePresenter<CashApplyContract.View> implements CashApplyContract.Presenter {

    private final CashApplyContract.Model mModel = new CashApplyModel();

    @Override
    public void requestUserUserInfo() {
        if (!isViewAttached()) return;
        mModel.requestUserUserInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(userBean -> {
                    // mView is checked again inside each callback because the view can detach
                    // while the request runs.
                    if (mView != null) {
                        // Here status is compared as the string "1"; the withdrawal response
                        // compares an int status instead.
                        if ("1".equals(userBean.getStatus())) {
                            mView.requestUserUserInfoSuccess(userBean);
                        } else {
                            mView.requestUserUserInfoFail(userBean.getMsg());
                        }

                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.onError(throwable);
                    }
                });
    }

  /**
   * 请求提现银行卡列表
   */
  @Override
  public void requestBankMybank(String isRule) {
    // The progress dialog shown here is hidden by both the success and the error callback.
    if (!isViewAttached()) return;
    if (mView != null) {
      // The dialog shown here is hidden by either callback.
      mView.showProgress();
    }
    mModel.requestBankMybank(isRule)
        .compose(RxScheduler.Flo_io_main())
        .subscribe(bankMybankBean -> {
          if (mView != null) {
            mView.hideProgress();
            if ("1".equals(bankMybankBean.getStatus())) {
              mView.requestBankMybankSuccess(bankMybankBean);
            } else {
              mView.requestBankMybankFail(bankMybankBean.getMsg());
            }
          }
        }, throwable -> {
          if (mView != null) {
            mView.hideProgress();
            mView.onError(throwable);
          }
        });
  }


  /**
   * 请求申请提现
   */
  @Override
  public void requestPaybillApplyCash(String money, String bankId) {
    if (!isViewAttached()) return;
    if (mView != null) {
      mView.showProgress();
    }
    mModel.requestPaybillApplyCash(money, bankId)
        .compose(RxScheduler.Flo_io_main())
        .subscribe(baseBean -> {
          if (mView != null) {
            mView.hideProgress();
            // Any status other than 1 passes the server's msg to the failure callback, which shows
            // it and leaves the screen open.
            if (1 == baseBean.status) {
              mView.requestPaybillApplyCashSuccess(baseBean);
            } else {
              mView.requestPaybillApplyCashFail(baseBean.msg);
            }
          }
        }, throwable -> {
          if (mView != null) {
            mView.hideProgress();
            mView.onError(throwable);
          }
        });
  }

}
