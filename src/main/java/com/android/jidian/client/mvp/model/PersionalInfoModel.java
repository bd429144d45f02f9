/*
 * Supplies the personal-info screen's model by forwarding each request straight to the shared API
 * service from the RetrofitClient singleton. It keeps no state, and each Flowable is returned
 * unsubscribed, so no request runs until the caller subscribes.
 */
package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UserPersonalBean;
import com.android.jidian.client.mvp.contract.PersonalInfoContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

public class PersionalInfoModel implements PersonalInfoContract.Model {
    @Override
    public Flowable<UserPersonalBean> requestUserPersonal(String userId) {
        return RetrofitClient.getInstance().getApiService().requestUserPersonal(userId);
    }

    @Override
    public Flowable<BaseBean> requestUserCancel(String thirdPlat, String phone, String verifycode) {
        return RetrofitClient.getInstance().getApiService().requestUserCancel(thirdPlat,phone,verifycode);
    }

    @Override
    public Flowable<BaseBean> requestUserSmsCancel() {
        return RetrofitClient.getInstance().getApiService().requestUserSmsCancel();
    }
}
