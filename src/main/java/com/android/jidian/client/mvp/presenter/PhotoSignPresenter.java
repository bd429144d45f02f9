/*
 * Drives the vehicle-binding flow of the photo-and-signature screen: loading the existing bind
 * info for a device, getting an upload address, uploading each image file, and finally submitting
 * the device id with four image values and a signature image. Each call returns at once if no view
 * is attached and checks mView again in its callbacks. Status 1 leads to the matching success
 * callback, and any other status leads to requestShowTips with the server message. The bind submit
 * and each upload show progress and hide it on every reply or error; the bind-info and
 * upload-address requests show none.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.PhotoSignContract;
import com.android.jidian.client.mvp.model.PhotoSignModel;
import com.android.jidian.client.net.RxScheduler;

import java.io.File;

public class PhotoSignPresenter extends BasePresenter<PhotoSignContract.View> implements PhotoSignContract.Presenter {
    /**
     * The single model instance is shared by all four requests.
     */
    private PhotoSignContract.Model mModel = new PhotoSignModel();

    @Override
    public void requestUserUbikeBind(String devid, String img1, String img2, String img3, String img4, String signImg) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        // All six image and device values go to the model as given; none is checked here, so empty
        // strings are sent as they are.
        mModel.requestUserUbikeBind(devid, img1, img2, img3, img4, signImg).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (1 == bean.status) {
                    mView.requestUserUbikeBindSuccess(bean);
                } else {
                    mView.requestShowTips(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestUserUbikeBindInfo(String devid) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUserUbikeBindInfo(devid).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                if (1 == bean.status) {
                    mView.requestUserUbikeBindInfoSuccess(bean);
                } else {
                    mView.requestShowTips(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestUploadUploadUrlSet(String aptk, String type) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUploadUploadUrlSet(aptk, type).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                // Success needs both status 1 and non-null data, so a status-1 reply that has no
                // data still ends in requestShowTips with bean.msg.
                if (1 == bean.status && bean.getData() != null) {
                    mView.requestUploadUploadUrlSetSuccess(bean.getData());
                } else {
                    mView.requestShowTips(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }

    /**
     * Posts the file at filePath to url (the path of the handed-out upload address); position comes
     * back with the result.
     */
    @Override
    public void requestUpLoadImg(String url, String filePath, String sysFrom, String manId, int position) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        // The upload model returns an Observable, so it is composed with Obs_io_main rather than
        // the Flo_io_main used for the Flowable requests.
        mModel.requestUpLoadImg(url, new File(filePath), sysFrom, manId).compose(RxScheduler.Obs_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (1 == bean.status) {
                    mView.requestUpLoadImgSuccess(bean, position);
                } else {
                    mView.requestShowTips(bean.msg);
                }
            }
        }, e -> {
            if (mView != null) {
                mView.hideProgress();
                mView.onError(e);
            }
        });
    }
}
