/*
 * Declares the address-list roles: Model returns Flowables to fetch all addresses or delete one by
 * address_id, and Presenter mirrors both without return values. View gets a success callback for
 * each request plus one failure message callback.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.AddressListsBean;
import com.android.jidian.client.bean.BaseBean;

import io.reactivex.Flowable;

/**
 * 地址列表
 */

public interface AddressListContract {
    interface View extends BaseView{
        void requestAddressListsSuccess(AddressListsBean lists);
        void requestAddressDelsSuccess(BaseBean bean);
        void requestAddressListsFail(String msg);
    }

    interface Model {
        Flowable<AddressListsBean> requestAddressLists();
        Flowable<BaseBean> requestAddressDels(String address_id);
    }

    interface Presenter{
        void requestAddressLists();
        void requestAddressDels(String address_id);
    }
}
