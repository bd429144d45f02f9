/*
 * Declares the personal info screen's roles: the Presenter requests profile data by user id, sends
 * a cancellation with phone, code and text, or asks for a cancellation SMS. Model methods return
 * Flowables, and the View receives the result beans or error messages.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserPersonalBean;

import io.reactivex.Flowable;

public interface PersonalInfoContract {

    interface View extends BaseView{

        void requestUserPersonalSuccess(UserPersonalBean userPersonalBean);

        void requestUserPersonalFail(String errorMessage);

        void requestUserCancelSuccess(BaseBean baseBean);

        void requestUserCancelFail(String errorMessage);

        /**
         * The SMS request has no failure callback; only its BaseBean result reaches the View.
         */
        void requestUserSmsCancel(BaseBean baseBean);

    }

    interface Presenter{

        void requestUserPersonal(String userId);

        void requestUserCancel(String phone,String code,String text);

        void requestUserSmsCancel();
    }

    interface Model{

        Flowable<UserPersonalBean> requestUserPersonal(String userId);

        Flowable<BaseBean> requestUserCancel(String phone,String code,String text);

        Flowable<BaseBean> requestUserSmsCancel();
    }
}
