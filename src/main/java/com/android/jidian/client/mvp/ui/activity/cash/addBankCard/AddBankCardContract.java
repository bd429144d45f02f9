/*
 * Declares the three roles of the add-account screen. The Model returns Flowable requests and the
 * Presenter starts them. The View receives one success and one failure callback per request,
 * alongside the progress and error calls it inherits from BaseView.
 */
package com.android.jidian.client.mvp.ui.activity.cash.addBankCard;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserUserInfoBean;

import io.reactivex.Flowable;

public interface AddBankCardContract {
    interface Model {

        Flowable<UserUserInfoBean> requestUserUserInfo();

        /**
         * One signature serves both bank and Alipay modes, and fields the chosen mode does not use
         * are passed as null.
         */
        Flowable<BaseBean> requestBankAddbank(String type, String pubpri, String cardnum, String bankcode, String bankname, String remark, String aliPayUserName,String tid);
    }

    interface View extends BaseView {

        void requestUserUserInfoSuccess(UserUserInfoBean bean);

        void requestUserUserInfoFail(String msg);

        void requestBankAddbankSuccess(BaseBean bean);

        void requestBankAddbankFail(String msg);
    }

    interface Presenter {
        void requestUserUserInfo();

        void requestBankAddbank(String type, String pubpri, String cardnum, String bankcode, String bankname, String remark, String aliPayUserName,String tid);
    }
}
