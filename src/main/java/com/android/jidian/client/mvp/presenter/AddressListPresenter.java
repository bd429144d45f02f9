/*
 * Loads and deletes the user's saved addresses for the address-list view, using an
 * AddressListModel built in the constructor. Both requests return early when no view is attached,
 * show progress, and hide it again in whichever callback fires, passing thrown errors to onError.
 * They differ in how they judge the response: listing checks the status and deleting does not.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.AddressListsBean;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.mvp.contract.AddressListContract;
import com.android.jidian.client.mvp.model.AddressListModel;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddressListPresenter extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {
    private AddressListContract.Model mModel;

    public AddressListPresenter() {
        mModel = new AddressListModel();
    }

    @Override
    public void requestAddressLists() {
        if (!isViewAttached()) return;
        if (mView != null)
            mView.showProgress();
        mModel.requestAddressLists()
                .compose(RxScheduler.<AddressListsBean>Flo_io_main())
                .subscribe(new Consumer<AddressListsBean>() {
                    @Override
                    public void accept(AddressListsBean baseBean) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            // A status other than "1", including null, goes to
                            // requestAddressListsFail with the server message rather than to a
                            // generic tip.
                            if ("1".equals(baseBean.getStatus())) {
                                mView.requestAddressListsSuccess(baseBean);
                            } else mView.requestAddressListsFail(baseBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error raised by the request skips the status branches entirely and
                        // surfaces only through onError.
                        if (mView != null) {
                            mView.hideProgress();
                            mView.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void requestAddressDels(String address_id) {
        if (!isViewAttached()) return;
        if (mView != null)
            mView.showProgress();
        mModel.requestAddressDels(address_id)
                .compose(RxScheduler.<BaseBean>Flo_io_main())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (mView != null) {
                            mView.hideProgress();
                            // The bean is passed on whatever its status, so the view must read
                            // status itself to tell a refused deletion from a successful one.
                            mView.requestAddressDelsSuccess(baseBean);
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
