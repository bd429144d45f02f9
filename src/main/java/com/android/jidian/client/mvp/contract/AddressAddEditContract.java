/*
 * Declares the view, model and presenter roles for creating or editing a delivery address. Model
 * methods return RxJava Flowables for area lookup, saving and loading an address. Presenter
 * methods take the same arguments but return nothing. View declares a success callback for each of
 * the three requests plus a tip callback for messages.
 */
package com.android.jidian.client.mvp.contract;

import com.android.jidian.client.base.BaseView;
import com.android.jidian.client.bean.AddressGetAreaBean;
import com.android.jidian.client.bean.AddressShowEditBean;
import com.android.jidian.client.bean.BaseBean;

import io.reactivex.Flowable;

/**
 * 新建、编辑收货地址views
 */

public interface AddressAddEditContract {
    interface View extends BaseView{
        void requestAddressGetAreaSuccess(AddressGetAreaBean addressGetAreaBean);
        void requestAddressAdditSuccess(BaseBean bean);
        void requestAddressShowEditSuccess(AddressShowEditBean addressShowEditBean);
        void requestShowTip(String msg);
    }

    interface Model {
        Flowable<AddressGetAreaBean> requestAddressGetArea(String parent_id);
        /**
         * All nine fields, flags included, travel as Strings, so callers must format values such
         * as is_default as text themselves.
         */
        Flowable<BaseBean> requestAddressAddit(String id,String name ,String phone, String province,
                                               String city, String district, String address, String is_default,
                                               String usign);
        Flowable<AddressShowEditBean> requestAddressShowEdit(String id);
    }

    interface Presenter{
        void requestAddressGetArea(String parent_id);
        void requestAddressAddit(String id,String name ,String phone, String province,
                                 String city, String district, String address, String is_default,
                                 String usign);
        void requestAddressShowEdit(String id);
    }
}
