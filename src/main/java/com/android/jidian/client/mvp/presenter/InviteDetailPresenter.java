/*
 * Loads a page of invite records for an activity through InviteDetailModel, passing activityid,
 * page and pageSize unchanged as strings. Progress is shown before the request and hidden when the
 * response or error arrives, as long as mView is set. A status "1" response goes to the success
 * callback, and any other response, including a null one, is shown as a tip.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.InviteDetailContract;
import com.android.jidian.client.mvp.model.InviteDetailModel;
import com.android.jidian.client.net.RxScheduler;

public class InviteDetailPresenter extends BasePresenter<InviteDetailContract.View> implements InviteDetailContract.Presenter {
    private InviteDetailContract.Model model = new InviteDetailModel();

    @Override
    public void requestPullActivityInviteLists(String activityid, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null){
            mView.showProgress();
        }
        model.requestPullActivityInviteLists(activityid,page,pageSize).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                mView.hideProgress();
                if (bean != null){
                    if ("1".equals(bean.getStatus())){
                        mView.requestPullActivityInviteListsSuccess(bean);
                    }else {
                        mView.requestShowTips(bean.getMsg());
                    }
                }else {
                    // A null response is shown as a fixed network-error tip instead of being
                    // ignored, unlike the other presenters here.
                    mView.requestShowTips("网络异常");
                }
            }
        },e->{
            if (mView != null){
                mView.hideProgress();
                // Failures go to onError, not requestShowTips.
                mView.onError(e);
            }
        });
    }
}
