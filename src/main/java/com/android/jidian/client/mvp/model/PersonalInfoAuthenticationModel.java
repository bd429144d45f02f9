package com.android.jidian.client.mvp.model;

import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.PersonalInfoAuthenticationContract;
import com.android.jidian.client.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * The upload calls are the complaint screen's (FeedBackModel); the submit is this screen's own.
 */
public class PersonalInfoAuthenticationModel extends FeedBackModel implements PersonalInfoAuthenticationContract.Model {
    @Override
    public Flowable<BaseBean> requestUserIdAuth(String realName, String idNum, String idNumImg1, String idNumImg2) {
        return RetrofitClient.getInstance().getApiService().requestUserIdAuth(realName, idNum, idNumImg1, idNumImg2);
    }
}
