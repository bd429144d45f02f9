/*
 * Runs the identity-check requests on an io thread and delivers them on the main thread. Success
 * needs status 1, plus data for the two upload steps; any other answer shows msg as a tip. A
 * thrown error goes to onError. Of the three requests, only the upload and the submit show
 * progress.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.PersonalInfoAuthenticationContract;
import com.android.jidian.client.mvp.model.PersonalInfoAuthenticationModel;
import com.android.jidian.client.net.RxScheduler;

import java.io.File;

public class PersonalInfoAuthenticationPresenter extends BasePresenter<PersonalInfoAuthenticationContract.View> implements PersonalInfoAuthenticationContract.Presenter {
    private PersonalInfoAuthenticationContract.Model mModel = new PersonalInfoAuthenticationModel();

    @Override
    public void requestUploadUploadUrlSet(String aptk, String type) {
        if (!isViewAttached()) {
            return;
        }
        // No progress is shown while fetching the upload setting.
        mModel.requestUploadUploadUrlSet(aptk, type).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null && bean != null) {
                // An answer with status 1 but no data counts as a failure and shows msg.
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

    @Override
    public void requestUpLoadImg(String url, String filePath, int card) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        // Uses the Observable scheduler because the upload returns an Observable; the file is
        // opened from filePath as it stands.
        mModel.requestUpLoadImg(url, new File(filePath), "", "").compose(RxScheduler.Obs_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                // A null answer only hides the progress.
                if (bean != null) {
                    if (1 == bean.status && bean.getData() != null) {
                        // card is passed back unchanged so the view can store the result in that
                        // photo's slot.
                        mView.requestUpLoadImgSuccess(bean, card);
                    } else {
                        mView.requestShowTips(bean.msg);
                    }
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
    public void requestUserIdAuth(String realName, String idNum, String idNumImg1, String idNumImg2) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        mModel.requestUserIdAuth(realName, idNum, idNumImg1, idNumImg2).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if (bean != null) {
                    // Unlike the uploads, the submit needs only status 1 and no data.
                    if (1 == bean.status) {
                        mView.requestUserIdAuthSuccess(bean);
                    } else {
                        mView.requestShowTips(bean.msg);
                    }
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
