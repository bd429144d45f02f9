/*
 * Loads goods detail for goodsId through GoodsDetailModel, showing progress until the response or
 * error arrives. A status "1" response goes to the success callback, and any other status goes to
 * the fail callback with its message.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.GoodsDetailContract;
import com.android.jidian.client.mvp.model.GoodsDetailModel;
import com.android.jidian.client.net.RxScheduler;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {
    private GoodsDetailContract.Model mModel = new GoodsDetailModel();

    @Override
    public void requestShopShopDetail(String goodsId) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null){
            mView.showProgress();
        }
        mModel.requestShopShopDetail(goodsId).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null){
                mView.hideProgress();
                // hideProgress runs before the status check, so the indicator is cleared whichever
                // callback follows.
                if ("1".equals(bean.getStatus())){
                    mView.requestShopShopDetailSuccess(bean);
                }else {
                    mView.requestShopShopDetailFail(bean.getMsg());
                }
            }
        },e->{
            if (mView != null){
                // On error the indicator is likewise cleared before onError is called.
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
