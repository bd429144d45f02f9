/*
 * Drives the add/edit-address screen through three requests, each run on an AddressAddEditModel
 * owned by this presenter. Every request follows one pattern: it does nothing if no view is
 * attached, shows progress, composes with RxScheduler.Flo_io_main, and then hides progress in
 * whichever callback fires. A status of 1 goes to that request's own success method, any other
 * status goes to requestShowTip with the server message, and a thrown error goes to onError.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.AddressGetAreaBean;
import com.android.jidian.client.bean.AddressShowEditBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.AddressAddEditContract;
import com.android.jidian.client.mvp.model.AddressAddEditModel;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddressAddEditPresenter extends BasePresenter<AddressAddEditContract.View> implements AddressAddEditContract.Presenter {
    /**
     * Created once in the constructor and reused for every request; it is never reassigned.
     */
    private AddressAddEditContract.Model mModel;

    public AddressAddEditPresenter() {
        mModel = new AddressAddEditModel();
    }

    @Override
    public void requestAddressShowEdit(String addressId) {
        // Bails out before showing progress when no view is attached, so no request is sent at
        // all.
        if (!isViewAttached()) return;
        if (mView != null)
            mView.showProgress();
        mModel.requestAddressShowEdit(addressId)
                .compose(RxScheduler.<AddressShowEditBean>Flo_io_main())
                .subscribe(new Consumer<AddressShowEditBean>() {
                    @Override
                    public void accept(AddressShowEditBean baseBean) throws Exception {
                        // The callbacks run after the response arrives, so mView is checked again;
                        // when it is null the result is dropped and hideProgress is not called.
                        if (mView != null) {
                            mView.hideProgress();
                            // Status arrives as a string here, and "1".equals(...) treats a null
                            // status as failure: for example, a null status goes to requestShowTip
                            // rather than throwing.
                            if ("1".equals(baseBean.getStatus())) {
                                mView.requestAddressShowEditSuccess(baseBean);
                            } else mView.requestShowTip(baseBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void requestAddressAddit(String id, String name, String phone, String province, String city, String district, String address, String isDefault, String usign) {
        if (!isViewAttached()) return;
        if (mView != null)
            mView.showProgress();
        mModel.requestAddressAddit(id, name, phone, province, city, district, address, isDefault, usign)
                .compose(RxScheduler.<BaseBean>Flo_io_main())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            // BaseBean exposes status as a field that is compared with the number
                            // 1 instead of the string "1"; any other value, such as 0, shows the
                            // message tip.
                            if (1 == baseBean.status) {
                                mView.requestAddressAdditSuccess(baseBean);
                            } else mView.requestShowTip(baseBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void requestAddressGetArea(String cityCode) {
        if (!isViewAttached()) return;
        if (mView != null)
            mView.showProgress();
        // The cityCode is sent as given, so an empty or null code is not caught here and goes
        // straight to the model.
        mModel.requestAddressGetArea(cityCode)
                .compose(RxScheduler.<AddressGetAreaBean>Flo_io_main())
                .subscribe(new Consumer<AddressGetAreaBean>() {
                    @Override
                    public void accept(AddressGetAreaBean baseBean) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            if ("1".equals(baseBean.getStatus())) {
                                mView.requestAddressGetAreaSuccess(baseBean);
                            } else mView.requestShowTip(baseBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onError(throwable);
                        }
                    }
                });
    }
}
