/*
 * Drives the equipment screen: it loads the device and wallet data, sends login codes, logs in and
 * reports location. Each method returns at once if no view is attached. Otherwise it runs one
 * model request through RxScheduler.Flo_io_main() and routes the result to the view's success,
 * fail or onError callbacks. The only data reshaping is in requestWalletJdv9. It cuts the device
 * list down to three header slots, filling empty slots with blank beans, and passes those slots to
 * the view beside the untouched server count.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.WalletJdv9Bean;
import com.android.jidian.client.mvp.contract.MainEquipmentContract;
import com.android.jidian.client.mvp.model.MainEquipmentModel;
import com.android.jidian.client.net.RxScheduler;

import java.util.ArrayList;
import java.util.List;

public class MainEquipmentPresenter extends BasePresenter<MainEquipmentContract.View> implements MainEquipmentContract.Presenter {
    /**
     * Each presenter instance creates its own model, and every request in this class goes through
     * it.
     */
    private final MainEquipmentContract.Model model = new MainEquipmentModel();

    @Override
    public void requestWalletJdv9() {
        if (!isViewAttached()) {
            return;
        }
        // The callbacks read mView through this reference. They check it for null again because
        // the response arrives after the request was sent.
        MainEquipmentPresenter presenter = this;
        model.requestWalletJdv9().compose(RxScheduler.Flo_io_main()).subscribe(walletJdv9Bean -> {
            // A null response, or a view that is gone, drops the result without calling any view
            // method.
            if (mView == null || walletJdv9Bean == null) {
                return;
            }
            // Only status "1" takes the reshaping path. Any other status sends the server's
            // message to requestWalletJdv9Fail.
            if ("1".equals(walletJdv9Bean.getStatus())){
                /*
                 * 数据处理
                 * */

                //1.置顶
                List<WalletJdv9Bean.DataBean.DevListBean> devListBeans = new ArrayList<>();
                //2.列表头部固定
                List<WalletJdv9Bean.DataBean.DevListBean> devListHead1 = new ArrayList<>();
                List<WalletJdv9Bean.DataBean.DevListBean> devListHead2 = new ArrayList<>();
                //3.剩下的轮播列表
                int devListSize = walletJdv9Bean.getData().getDevList().size();
                // These counters cap the picks: at most one device of otype 40, 41 or 42 and at
                // most two of otype 30, 31 or 32.
                int specialEquip1 = 0;
                int specialEquip2 = 0;

                // The loop makes one pass in server order. Devices of any other otype never enter
                // devListBeans, so they do not reach the view's list.
                for (int i = 0 ; i < walletJdv9Bean.getData().getDevList().size() ; i++){
                    if ("40".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype()) ||
                            "41".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype()) ||
                            "42".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype())){
                        if (specialEquip1 < 1){
                            devListBeans.add(walletJdv9Bean.getData().getDevList().get(i));
                            devListHead1.add(walletJdv9Bean.getData().getDevList().get(i));
                            specialEquip1 ++;
                        }
                    }
                    if ("30".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype()) ||
                            "31".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype()) ||
                            "32".equals(walletJdv9Bean.getData().getDevList().get(i).getOtype())){
                        if (specialEquip2 < 2){
                            devListBeans.add(walletJdv9Bean.getData().getDevList().get(i));
                            devListHead2.add(walletJdv9Bean.getData().getDevList().get(i));
                            specialEquip2 ++;
                        }
                    }
                }

                // The padding below fills each header group with blank no-arg beans. Afterwards
                // devListHead1 holds exactly one entry, devListHead2 exactly two, and devListBeans
                // exactly three.
                if (devListHead1.size() == 0) {
                    //1.填充1条空数据
                    WalletJdv9Bean.DataBean.DevListBean devListBean1 = new WalletJdv9Bean.DataBean.DevListBean();
                    devListBeans.add(0, devListBean1);
                    //2.添加头部数据
                    devListHead1.add(devListBean1);
                }
                if (devListHead2.size() == 0) {
                    //1.填充2条空数据
                    WalletJdv9Bean.DataBean.DevListBean devListBean1 = new WalletJdv9Bean.DataBean.DevListBean();
                    WalletJdv9Bean.DataBean.DevListBean devListBean2 = new WalletJdv9Bean.DataBean.DevListBean();
                    devListBeans.add(0, devListBean1);
                    devListBeans.add(1, devListBean2);
                    //2.添加头部数据
                    devListHead2.add(devListBean1);
                    devListHead2.add(devListBean2);
                }
                // This check runs after the zero-size padding, which leaves two entries. So only
                // one of the two padding blocks for the second group can fire.
                if (devListHead2.size() == 1) {
                    //1.填充1条空数据
                    WalletJdv9Bean.DataBean.DevListBean devListBean1 = new WalletJdv9Bean.DataBean.DevListBean();
                    devListBeans.add(1, devListBean1);

                    //2.添加头部数据
                    devListHead2.add(devListBean1);
                }

                //4.处理 轮播列表数据
                walletJdv9Bean.getData().setDevList(devListBeans);
                mView.requestWalletJdv9Success(walletJdv9Bean,devListSize,devListHead1,devListHead2);
            }else{
                presenter.mView.requestWalletJdv9Fail(walletJdv9Bean.getMsg());
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * The token is forwarded unchanged. A null bean is ignored, status "1" goes to
     * requestWalletIndexSuccess, and any other status goes to requestWalletIndexFail with the
     * server message.
     */
    @Override
    public void requestWalletIndex(String token) {
        if (!isViewAttached()) {
            return;
        }
        MainEquipmentPresenter presenter = this;
        model.requestWalletIndex(token).compose(RxScheduler.Flo_io_main()).subscribe(walletIndexBean -> {
            if (presenter.mView != null && walletIndexBean != null) {
                if ("1".equals(walletIndexBean.getStatus())) {
                    presenter.mView.requestWalletIndexSuccess(walletIndexBean);
                } else {
                    presenter.mView.requestWalletIndexFail(walletIndexBean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * The progress indicator is shown before the request, and every callback that finds a view
     * hides it. isOk() on the response chooses between sendVerificationCodeResult and
     * requestShowTips.
     */
    @Override
    public void sendVerificationCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) mView.showProgress();
        MainEquipmentPresenter presenter = this;
        model.sendVerificationCode(phone).compose(RxScheduler.Flo_io_main()).subscribe(baseBean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (baseBean != null) {
                    if (baseBean.isOk()){
                        presenter.mView.sendVerificationCodeResult(baseBean.msg);
                    }else {
                        presenter.mView.requestShowTips(baseBean.msg);
                    }
                } else {
                    presenter.mView.requestShowTips(baseBean.msg);
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * Any non-null login response goes to requestLoginSuccess without a status check here, so the
     * view must read the bean's status itself.
     */
    @Override
    public void requestLogin(String mobile, String businessType, String code, String deviceId) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) mView.showProgress();
        MainEquipmentPresenter presenter = this;
        model.requestLogin(mobile, businessType, code, deviceId).compose(RxScheduler.Flo_io_main()).subscribe(loginBean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (loginBean != null) {
                    presenter.mView.requestLoginSuccess(loginBean);
                } else {
                    presenter.mView.requestShowTips(loginBean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * This method logs in with a device id and token instead of a code. Its responses take the
     * same route as requestLogin and end in requestLoginSuccess.
     */
    @Override
    public void requestLoginTouchLogin(String deviceId, String token) {
        if (!isViewAttached()) {
            return;
        }
        if (mView != null) mView.showProgress();
        MainEquipmentPresenter presenter = this;
        model.requestLoginTouchLogin(deviceId, token).compose(RxScheduler.Flo_io_main()).subscribe(loginBean -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                if (loginBean != null) {
                    presenter.mView.requestLoginSuccess(loginBean);
                } else {
                    presenter.mView.requestShowTips(loginBean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.hideProgress();
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * Status "1" goes to requestUserUserInfoSuccess, and any other status goes to
     * requestUserUserInfoFail with the server message.
     */
    @Override
    public void requestUserUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        MainEquipmentPresenter presenter = this;
        model.requestUserUserInfo().compose(RxScheduler.Flo_io_main()).subscribe(userUserInfoBean -> {
            if (presenter.mView != null) {
                if ("1".equals(userUserInfoBean.getStatus())) {
                    presenter.mView.requestUserUserInfoSuccess(userUserInfoBean);
                } else {
                    presenter.mView.requestUserUserInfoFail(userUserInfoBean.getMsg());
                }
            }
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }

    /**
     * The coordinates are sent as strings. A successful response is ignored, and only errors reach
     * the view through onError.
     */
    @Override
    public void requestIndexUpdUserLocation(String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        MainEquipmentPresenter presenter = this;
        model.requestIndexUpdUserLocation(lng, lat).compose(RxScheduler.Flo_io_main()).subscribe(baseBean -> {
            // 位置上报结果无需处理
        }, throwable -> {
            if (presenter.mView != null) {
                presenter.mView.onError(throwable);
            }
        });
    }
}
