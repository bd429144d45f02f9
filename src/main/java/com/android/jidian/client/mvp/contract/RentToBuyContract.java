/*
 * Connects the rent-to-buy screen: the Presenter asks the Model for a WalletBuyCarV1Bean through a
 * Flowable, and the View receives that bean or an error message.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.WalletBuyCarV1Bean;

import io.reactivex.Flowable;

public interface RentToBuyContract {

    interface View extends BaseView{
        void requestWalletBuyCarV1Success(WalletBuyCarV1Bean walletBuyCarV1Bean);
        void requestWalletBuyCarV1Fail(String errorMessage);

    }

    interface Presenter{

        void requestWalletBuyCarV1();

    }

    interface Model{

        Flowable<WalletBuyCarV1Bean> requestWalletBuyCarV1();

    }
}
