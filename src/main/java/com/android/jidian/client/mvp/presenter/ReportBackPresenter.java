/*
 * Sends a user report made of name, phone, content, an images string and coordinates, and backs it
 * with two upload steps: fetching an upload address, then posting a photo file along with a
 * position that the view gets back. Unlike the presenters that compare an int status, each reply
 * here succeeds when getStatus() equals the string "1". Because equals is called on the literal, a
 * null status simply counts as failure. The report and each upload show progress and hide it on
 * every outcome.
 */
package com.android.jidian.client.mvp.presenter;

import com.android.jidian.client.base.BasePresenter;
import com.android.jidian.client.mvp.contract.ReportBackContract;
import com.android.jidian.client.mvp.model.ReportBackModel;
import com.android.jidian.client.net.RxScheduler;

import java.io.File;

/**
 * Presenter of the report screen: the report itself and its photo uploads.
 */
public class ReportBackPresenter extends BasePresenter<ReportBackContract.View> implements ReportBackContract.Presenter {
    /**
     * Final, so the one model is never replaced during the presenter's life.
     */
    private final ReportBackContract.Model mModel = new ReportBackModel();

    @Override
    public void requestUserFeedBack(String name, String phone, String content, String images, String lng, String lat) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        mModel.requestUserFeedBack(name, phone, content, images, lng, lat).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                // The status is compared as text, so a reply status of "1" succeeds and any other
                // text, or null, shows getMsg() as a tip.
                if ("1".equals(bean.getStatus())) {
                    mView.requestUserFeedBackSuccess(bean);
                } else {
                    mView.requestShowTips(bean.getMsg());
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
    public void requestUploadUploadUrlSet(String aptk, String type) {
        if (!isViewAttached()) {
            return;
        }
        mModel.requestUploadUploadUrlSet(aptk, type).compose(RxScheduler.Flo_io_main()).subscribe(bean -> {
            if (mView != null) {
                // Success also needs non-null data; if it is missing, the tip shows getMsg() even
                // when the status is "1".
                if ("1".equals(bean.getStatus()) && bean.getData() != null) {
                    mView.requestUploadUploadUrlSetSuccess(bean.getData());
                } else {
                    mView.requestShowTips(bean.getMsg());
                }
            }
        }, e -> {
            if (mView != null) {
                mView.onError(e);
            }
        });
    }

    @Override
    public void requestUpLoadImg(String url, String filePath, String sysFrom, String manId, int position) {
        if (!isViewAttached()) {
            return;
        }
        mView.showProgress();
        // The upload model returns an Observable, so it uses Obs_io_main instead of Flo_io_main.
        mModel.requestUpLoadImg(url, new File(filePath), sysFrom, manId).compose(RxScheduler.Obs_io_main()).subscribe(bean -> {
            if (mView != null) {
                mView.hideProgress();
                if ("1".equals(bean.getStatus())) {
                    mView.requestUpLoadImgSuccess(bean, position);
                } else {
                    mView.requestShowTips(bean.getMsg());
                }
            }
        }, e -> {
            if (mView != null) {
                mView.hideProgress();
                // Upload errors are shown as a tip with the throwable's localized message, while
                // the other two requests pass their errors to onError.
                mView.requestShowTips(e.getLocalizedMessage());
            }
        });
    }
}
