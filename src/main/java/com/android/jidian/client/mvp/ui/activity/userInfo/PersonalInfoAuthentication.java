/*
 * Collects the data for identity verification. initView first fetches an upload address. Each
 * photo, from the camera or the album, is scaled and saved to a cache file for its side, then
 * uploaded to that address. The returned URL is kept in mImg1 or mImg2 and shown, and mCard
 * carries the side from the tap through the upload to the reply. Submit sends the name, the ID
 * number and both URLs; on success it posts LOGIN_SUCCESS and closes.
 */
package com.android.jidian.client.mvp.ui.activity.userInfo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.mvp.contract.PersonalInfoAuthenticationContract;
import com.android.jidian.client.mvp.presenter.PersonalInfoAuthenticationPresenter;
import com.android.jidian.client.mvp.ui.activity.main.MainActivityEvent;
import com.android.jidian.client.mvp.ui.dialog.DialogByIdCardChoice;
import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.picture.BitmapManager;
import com.android.jidian.client.util.picture.PictureSelectorUtils;
import com.android.jidian.client.util.picture.PictureUtil;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 身份认证: name, ID number and both ID photos (camera or album, uploaded as on the complaint
 * screen), then the submit.
 */
public class PersonalInfoAuthentication extends U6BaseActivityByMvp<PersonalInfoAuthenticationPresenter> implements PersonalInfoAuthenticationContract.View {
    public TextView userNameView;
    public TextView userIdView;
    public ImageView userCardFrontImgView;
    public ImageView userCardBackImgView;
    public TextView submitView;

    /**
     * Type sent with every upload address request.
     */
    public static final String UPLOAD_IMG_TYPE = "idcard";
    /**
     * Path plus query of the upload address; empty until the server handed one out.
     */
    private String mPath;
    /**
     * The side being chosen: 1 front, 2 back.
     */
    private int mCard;
    /**
     * Where the camera writes. It is saved with the instance state and restored in onCreate, so
     * the photo can still be found after the activity is recreated while the camera is open.
     */
    private File cameraFile;
    /**
     * Server URLs of the uploaded front and back. Each stays empty until its upload succeeds, and
     * submit needs both.
     */
    private String mImg1 = "";
    private String mImg2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_info_authentication);
        super.onCreate(savedInstanceState);
        cameraFile = PictureUtil.keptCameraFile(savedInstanceState);
    }

    @Override
    public void initView() {
        mPresenter = new PersonalInfoAuthenticationPresenter();
        mPresenter.attachView(this);
        mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
    }

    public void onClickPageReturn() {
        finish();
    }

    public void onClickUserCard1() {
        choosePicture(1);
    }

    public void onClickUserCard2() {
        choosePicture(2);
    }

    private void choosePicture(int card) {
        // Recorded before the dialog, so the result that arrives later is filed under this side.
        mCard = card;
        new DialogByIdCardChoice(this, new DialogByIdCardChoice.DialogChoiceListener() {
            @Override
            public void camera() {
                // A fresh file per shot, so a photo from an earlier shot is not reused.
                cameraFile = PictureUtil.getCacheFile(activity, "output_image" + System.currentTimeMillis() + ".jpg");
                // The camera gets a content URI for the file through this FileProvider authority,
                // not a plain path.
                Uri uri = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider", cameraFile);
                PictureSelectorUtils.addPhotoByCamera(activity, uri, PictureSelectorUtils.TAKE_PHOTO_FROM_CAMERA);
            }

            @Override
            public void album() {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PictureSelectorUtils.TAKE_PHOTO_FROM_ALBUM);
            }
        }).showPopupWindow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PictureUtil.keepCameraFile(outState, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick uploads nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (PictureSelectorUtils.TAKE_PHOTO_FROM_CAMERA == requestCode) {
            requestUploadImage(cameraFile.getAbsolutePath());
        } else if (PictureSelectorUtils.TAKE_PHOTO_FROM_ALBUM == requestCode && data != null) {
            // The album returns a content URI, which is resolved to a file path before scaling.
            requestUploadImage(getRealPathFromURI(data.getData()));
        }
    }

    /**
     * The picture, scaled down, goes to the handed-out upload address; without one it is dropped
     * and the address asked for again.
     */
    private void requestUploadImage(String photoPath) {
        if (TextUtils.isEmpty(mPath)) {
            showMessage("出错了，请重新选择~");
            mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            return;
        }
        // There is one file per side, idCard1.jpeg for the front and idCard2.jpeg for the back, so
        // a new pick for the same side overwrites it.
        File imageFile = PictureUtil.getCacheFile(this, "idCard" + mCard + ".jpeg");
        BitmapManager.saveBitmapFile(imageFile, PictureUtil.decodeSampledBitmapFromFile(photoPath, 800, 800));
        // mCard is passed along and comes back as the card argument of requestUpLoadImgSuccess.
        mPresenter.requestUpLoadImg(mPath, imageFile.getAbsolutePath(), mCard);
    }

    private String getRealPathFromURI(Uri contentUri) {
        try (Cursor cursor = getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            // The path is read from the DATA column. If there is no cursor or no row, the URI's
            // own path is used; try-with-resources closes the cursor either way.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : contentUri.getPath();
        }
    }

    public void onClickSubmitView() {
        String name = userNameView.getText().toString().trim();
        String idNum = userIdView.getText().toString().trim();
        // The checks run in this order, and only the first missing item is reported.
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入真实姓名");
        } else if (TextUtils.isEmpty(idNum)) {
            showMessage("请输入身份证号");
        } else if (TextUtils.isEmpty(mImg1)) {
            showMessage("请上传身份证正面照片");
        } else if (TextUtils.isEmpty(mImg2)) {
            showMessage("请上传身份证反面照片");
        } else {
            mPresenter.requestUserIdAuth(name, idNum, mImg1, mImg2);
        }
    }

    @Override
    public void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean dataBean) {
        try {
            URL url = new URL(dataBean.getUpfurl());
            PubFunction.upload = url.getProtocol() + "://" + url.getAuthority();
            mPath = url.getFile();
        } catch (MalformedURLException e) {
            // A malformed address leaves mPath unchanged, so an empty one makes the next pick ask
            // again.
            e.printStackTrace();
        }
    }

    @Override
    public void requestUpLoadImgSuccess(UploadImageBean uploadImageBean, int card) {
        String furl = uploadImageBean.getData().getFurl();
        // Any card other than 1 is taken as the back.
        if (card == 1) {
            mImg1 = furl;
        } else {
            mImg2 = furl;
        }
        Glide.with(this).load(furl).into(card == 1 ? userCardFrontImgView : userCardBackImgView);
    }

    @Override
    public void requestUserIdAuthSuccess(BaseBean bean) {
        showMessage(bean.msg);
        // The screen then closes, and the profile screen reloads in its own onResume, showing the
        // new state.
        EventBus.getDefault().post(new MainActivityEvent(MainActivityEvent.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void requestShowTips(String msg) {
        showMessage(msg);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
