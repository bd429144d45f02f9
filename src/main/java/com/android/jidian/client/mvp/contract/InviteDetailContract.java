/*
 * Declares a paged invite list request keyed by cardSn. Page and page size are Strings here, not
 * ints as in the evaluation list, and View receives either the bean or a tip message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.PullActivityInviteListsBean;

import io.reactivex.Flowable;

public interface InviteDetailContract {

    interface View extends BaseView {
        void requestPullActivityInviteListsSuccess(PullActivityInviteListsBean bean);
        void requestShowTips(String msg);
    }

    interface Model {
        Flowable<PullActivityInviteListsBean> requestPullActivityInviteLists(String cardSn, String page, String pageSize);
    }

    interface Presenter {
        void requestPullActivityInviteLists(String cardSn, String page, String pageSize);
    }
}
