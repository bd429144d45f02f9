/*
 * Runs the screen's three network requests (upload address, image upload and verification code)
 * through CommonFindModel and reports the results to the attached view. Each request returns at
 * once when no view is attached, composes the model's stream with an RxScheduler transformer and
 * subscribes with separate success and error consumers. Both consumers return early when mView has
 * become null, and results that arrive as null are dropped. Upload and verification requests show
 * progress before starting and hide it in both outcomes; the address request shows none.
 */
package com.android.jidian.client.mvp.ui.activity.H5.commonfind;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.io.File;

public class CommonFindPresenter extends BasePresenter<CommonFindContract.View> implements CommonFindContract.Presenter {

    private CommonFindContract.Model mModel;

    public CommonFindPresenter() {
        // The presenter creates and owns its own model instance.
        mModel = new CommonFindModel();
    }

    @Override
    public void requestUploadUploadUrlSet(String aptk, String type) {
        if (!isViewAttached()) {
            return;
        }

        // Success needs status "1" and non-null data; status "1" with null data produces no
        // callback at all. Any other status shows the server message as a tip.
        mModel.requestUploadUploadUrlSet(aptk, type)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<UploadUploadUrlSetBean>() {
                    @Override
                    public void accept(UploadUploadUrlSetBean uploadUploadUrlSetBean) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        if (null == uploadUploadUrlSetBean) {
                            return;
                        }

                        if ("1".equals((uploadUploadUrlSetBean.getStatus()))) {
                            //有数据再返回
                            if (null != uploadUploadUrlSetBean.getData()) {
                                mView.requestUploadUploadUrlSetSuccess(uploadUploadUrlSetBean.getData());
                            }
                        } else {
                            mView.requestShowTips(uploadUploadUrlSetBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        // Errors are sent to onError, which the activity shows as its fixed
                        // no-network message.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void requestUpLoadImg(String url, String file, String type, String memid, final int requestCode) {
        if (!isViewAttached()) {
            return;
        }

        if (null != mView) {
            mView.showProgress();
        }

        // The file path string is wrapped in a File here; this stream is an Observable, unlike the
        // other two, which are Flowables.
        mModel.requestUpLoadImg(url, new File(file), type, memid).compose(RxScheduler.<UploadImageBean>Obs_io_main())
                .subscribe(new Consumer<UploadImageBean>() {
                    @Override
                    public void accept(UploadImageBean uploadImageBean) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        // Progress is hidden before the null check, so a null response still
                        // clears the dialog.
                        mView.hideProgress();

                        if (null == uploadImageBean) {
                            return;
                        }

                        if ("1".equals(uploadImageBean.getStatus())) {
                            mView.requestUpLoadImgSuccess(uploadImageBean, requestCode);
                        } else {
                            mView.requestShowTips(uploadImageBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        mView.hideProgress();
                        // Upload errors show the throwable's own localized message, not the
                        // generic network message.
                        mView.requestShowTips(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void sendVerificationCode(String url) {
        if (!isViewAttached()) {
            return;
        }

        if (null != mView) {
            mView.showProgress();
        }

        // Success is decided by BaseBean.isOk. A failure passes the bean's msg to
        // sendVerificationCodeFail, and a null bean is ignored after the progress is hidden.
        mModel.sendVerificationCode(url)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        mView.hideProgress();

                        if (null != baseBean) {
                            if (baseBean.isOk()) {
                                mView.sendVerificationCodeSuccess(baseBean);
                            } else {
                                mView.sendVerificationCodeFail(baseBean.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }

                        mView.hideProgress();
                        // Errors go to onError, unlike upload errors, which are shown as tips.
                        mView.onError(throwable);
                    }
                });
    }
}
