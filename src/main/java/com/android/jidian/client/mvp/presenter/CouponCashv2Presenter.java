/*
 * Runs two coupon requests for its view, cashing a coupon and scanning one, each through a
 * CouponCashv2Model made in the constructor. Both show progress first and hide it in whichever
 * callback fires. Neither inspects the response status: the whole bean goes to the view's success
 * method, so the view decides whether the call succeeded.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.CouponCashv2Bean;
import com.android.jidian.client.bean.CouponScanBean;
import com.android.jidian.client.mvp.contract.CouponCashv2Contract;
import com.android.jidian.client.mvp.model.CouponCashv2Model;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CouponCashv2Presenter extends BasePresenter<CouponCashv2Contract.View> implements CouponCashv2Contract.Presenter {
    private CouponCashv2Contract.Model model;

    public CouponCashv2Presenter() {
        this.model = new CouponCashv2Model();
    }

    /**
     * isfull is a boxed Integer, so it may be null and is handed to the model as is; amount and
     * orderSn are strings passed through unchanged.
     */
    @Override
    public void couponCashv2(int id, Integer isfull,String amount,String orderSn) {
        if(!isViewAttached()) return;
        mView.showProgress();
        model.couponCashv2(id,isfull,amount,orderSn).compose(RxScheduler.<CouponCashv2Bean>Flo_io_main())
                .subscribe(new Consumer<CouponCashv2Bean>() {
                    @Override
                    public void accept(CouponCashv2Bean bean) throws Exception {
                        mView.hideProgress();
                        mView.onCouponCashv2Success(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideProgress();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void couponScan(int type, String mark) {
        if(!isViewAttached()) return;
        mView.showProgress();
        model.couponScan(type,mark).compose(RxScheduler.<CouponScanBean>Flo_io_main())
                .subscribe(new Consumer<CouponScanBean>() {
                    @Override
                    public void accept(CouponScanBean couponScanBean) throws Exception {
                       // Scan errors go to onCouponScanError rather than to the generic onError
                       // that couponCashv2 uses, which gives a failed scan its own callback on the
                       // view.
                       mView.hideProgress();
                       mView.onCouponScanSuccess(couponScanBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideProgress();
                        mView.onCouponScanError(throwable);
                    }
                });
    }
}
