/*
 * Lists the main screen's three background checks: the app version, the account check, and the
 * AdvicesNumsV3 counts. The model returns each as a Flowable, and the view gets only success-style
 * callbacks, with errors going through BaseView.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.AdvicesNumsV3Bean;
import com.android.jidian.client.bean.LoginCheckAccv2Bean;
import com.android.jidian.client.mvp.bean.MainAppVersionBean;

import io.reactivex.Flowable;

public interface MainActivityContract {

    interface View extends BaseView {

        /**
         * Called only for a non-null answer whose status is "1".
         */
        void appVerUpgradeSuccess(MainAppVersionBean bean);

        /**
         * The account is no longer valid (status other than "1").
         */
        void requestCheckAccv2Success(LoginCheckAccv2Bean bean);

        /**
         * Called only when the status is "1" and data is present.
         */
        void requestAdvicesNumsV3Success(AdvicesNumsV3Bean bean);
    }

    interface Presenter {

        void appVerUpgrade(String position);

        void requestCheckAccv2(String userId, String token);

        void requestAdvicesNumsV3();
    }

    interface Model {

        Flowable<MainAppVersionBean> appVerUpgrade(String position);

        Flowable<LoginCheckAccv2Bean> requestCheckAccv2(String userId, String token);

        Flowable<AdvicesNumsV3Bean> requestAdvicesNumsV3();
    }
}
