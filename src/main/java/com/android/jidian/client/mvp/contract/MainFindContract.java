/*
 * Connects the find screen: the Presenter passes longitude and latitude to the Model, whose
 * Flowable yields a FindIndexV2Bean that reaches the View, or an error message on failure.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.FindIndexV2Bean;

import io.reactivex.Flowable;

public interface MainFindContract {

    interface View extends BaseView{
        void requestFindIndexV2Success(FindIndexV2Bean findIndexV2Bean);

        void requestFindIndexV2Fail(String errorMessage);
    }

    interface Presenter{

        void requestFindIndexV2(String lng,String lat);
    }

    interface Model{

        Flowable<FindIndexV2Bean> requestFindIndexV2(String lng, String lat);

    }
}
