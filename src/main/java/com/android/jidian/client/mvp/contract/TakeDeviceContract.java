package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.HelpDevtakeBean;

import io.reactivex.Flowable;

/**
 * 提车点
 */
public interface TakeDeviceContract {

    interface View extends BaseView{

        void requestHelpDevtakeSuccess(HelpDevtakeBean helpDevtakeBean);

        void requestShowTips(String message);

    }

    interface Presenter{

        /**
         * lng and lat reach the Model in this order. There is no failure callback, and
         * messages reach the View only through requestShowTips.
         */
        void requestHelpDevtake(String lng,String lat);

    }

    interface Model{

        Flowable<HelpDevtakeBean> requestHelpDevtake(String lng,String lat);
    }

}
