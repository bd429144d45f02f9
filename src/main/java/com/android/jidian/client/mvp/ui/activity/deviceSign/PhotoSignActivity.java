/*
 * Collects four vehicle photos and a signature image, uploads each one and then submits the
 * resulting remote URLs as a single bind request for the device in the launching intent. On start,
 * the presenter is asked for the upload URL config and for the device's bind info. The bind info
 * either puts the page into a read-only view of earlier images or leaves it editable. A camera
 * capture or a signature event flows through requestUploadImage, which downscales the image to a
 * temporary file and uploads it tagged with a request code; requestUpLoadImgSuccess uses that code
 * to store the returned URL in the matching slot. Uploads need mPath, which is set by the URL
 * config response, and cameraFile is carried across activity recreation so that a camera result
 * can still find its file.
 */
package com.android.jidian.client.mvp.ui.activity.deviceSign;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.bean.UserUbikeBindInfoBean;
import com.android.jidian.client.mvp.contract.PhotoSignContract;
import com.android.jidian.client.mvp.presenter.PhotoSignPresenter;
import com.android.jidian.client.mvp.ui.activity.pub.ScanCodeActivity;
import com.android.jidian.client.mvp.ui.activity.sign.SignActivity;
import com.android.jidian.client.mvp.ui.dialog.ShowImageDialog;
import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.picture.BitmapManager;
import com.android.jidian.client.util.picture.PictureSelectorUtils;
import com.android.jidian.client.util.picture.PictureUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 
 * @function 照片 + 签字 + 骑车完成
*/
public class PhotoSignActivity extends U6BaseActivityByMvp<PhotoSignPresenter> implements PhotoSignContract.View {

    /**
     * Upload type sent with every upload URL config request, both in initView and in the retry
     * branches.
     */
    public static final String UPLOAD_IMG_TYPE = "userbike";
    /**
     * These codes serve as the camera requestCode and as the tag the presenter echoes back to
     * requestUpLoadImgSuccess to pick a slot; SIGN_IMG arrives only through the signature event,
     * never from the camera.
     */
    public static int TAKE_DEV_PHOTO_1 = 1;
    public static int TAKE_DEV_PHOTO_2 = 2;
    public static int TAKE_DEV_PHOTO_3 = 3;
    public static int TAKE_DEV_PHOTO_4 = 4;
    public static int SIGN_IMG = 5;

    @BindView(R.id.tvUserTip)
    public TextView tvUserTip;

    /**
     * Each of the four photo slots has a tappable container, an empty-state placeholder, the image
     * view and a delete button.
     */
    @BindView(R.id.llDevPhoto1)
    public LinearLayout llDevPhoto1;
    @BindView(R.id.llDevPhoto1Empty)
    public LinearLayout llDevPhoto1Empty;
    @BindView(R.id.ivDevPhoto1)
    public ImageView ivDevPhoto1;
    @BindView(R.id.ivDelDevPhoto1)
    public ImageView ivDelDevPhoto1;

    @BindView(R.id.llDevPhoto2)
    public LinearLayout llDevPhoto2;
    @BindView(R.id.llDevPhoto2Empty)
    public LinearLayout llDevPhoto2Empty;
    @BindView(R.id.ivDevPhoto2)
    public ImageView ivDevPhoto2;
    @BindView(R.id.ivDelDevPhoto2)
    public ImageView ivDelDevPhoto2;

    @BindView(R.id.llDevPhoto3)
    public LinearLayout llDevPhoto3;
    @BindView(R.id.llDevPhoto3Empty)
    public LinearLayout llDevPhoto3Empty;
    @BindView(R.id.ivDevPhoto3)
    public ImageView ivDevPhoto3;
    @BindView(R.id.ivDelDevPhoto3)
    public ImageView ivDelDevPhoto3;

    @BindView(R.id.llDevPhoto4)
    public LinearLayout llDevPhoto4;
    @BindView(R.id.llDevPhoto4Empty)
    public LinearLayout llDevPhoto4Empty;
    @BindView(R.id.ivDevPhoto4)
    public ImageView ivDevPhoto4;
    @BindView(R.id.ivDelDevPhoto4)
    public ImageView ivDelDevPhoto4;

    /**
     * Shows the uploaded signature, or img5 in read-only mode; tvSignView opens the signing screen
     * and is hidden once a signature upload succeeds.
     */
    @BindView(R.id.ivSignPhoto)
    public ImageView ivSignPhoto;
    @BindView(R.id.tvSignView)
    public TextView tvSignView;


    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    /**
     * File part (path plus query) of the upload URL from the config response; while it is empty,
     * every upload is skipped and the config is requested again.
     */
    private String mPath;    // 上传图片路径 id
    /**
     * Target file of the most recent camera capture; a new capture replaces it, so only the latest
     * shot can be uploaded.
     */
    private File cameraFile; // 拍照完成保存路径

    /**
     * Slot fields hold remote URLs after an upload, or img1 to img4 from bind info; an empty or
     * null value marks the slot as empty for both tap handling and submit validation.
     */
    private String mDevPhoto1;
    private String mDevPhoto2;
    private String mDevPhoto3;
    private String mDevPhoto4;
    private String mSignImg;
    /**
     * Value of hasphoto from bind info: "2" switches the page to read-only, and "0" makes a
     * successful submit open the scan screen.
     */
    private String mHasPhoto;
    private String mDevid;
    private String mIsNeedScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_sign);
        super.onCreate(savedInstanceState);
        // Restores the capture file stored by onSaveInstanceState, so a camera result delivered
        // after the activity is recreated still has its path.
        cameraFile = PictureUtil.keptCameraFile(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps signature events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // The device id is sent with the bind-info and bind requests and is forwarded to the scan
        // screen.
        mDevid = getIntent().getStringExtra("devid");
        mPresenter = new PhotoSignPresenter();
        mPresenter.attachView(this);

        // Both requests start together and nothing orders their responses; a capture uploaded
        // before the config arrives falls into the empty-mPath branch.
        mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
        mPresenter.requestUserUbikeBindInfo(mDevid);
    }

    /**
     * Passing true makes the page read-only by hiding placeholders, delete buttons, submit and the
     * sign entry; passing false shows them all.
     */
    private void setUI(boolean isGone){
        llDevPhoto1Empty.setVisibility(isGone ? View.GONE : View.VISIBLE);
        llDevPhoto2Empty.setVisibility(isGone ? View.GONE : View.VISIBLE);
        llDevPhoto3Empty.setVisibility(isGone ? View.GONE : View.VISIBLE);
        llDevPhoto4Empty.setVisibility(isGone ? View.GONE : View.VISIBLE);

        ivDelDevPhoto1.setVisibility(isGone ? View.GONE : View.VISIBLE);
        ivDelDevPhoto2.setVisibility(isGone ? View.GONE : View.VISIBLE);
        ivDelDevPhoto3.setVisibility(isGone ? View.GONE : View.VISIBLE);
        ivDelDevPhoto4.setVisibility(isGone ? View.GONE : View.VISIBLE);

        tvSubmit.setVisibility(isGone ? View.GONE : View.VISIBLE);

        tvSignView.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tvPageReturn)
    public void onClickPageReturn(){
        finish();
    }

    @OnClick(R.id.llDevPhoto1)
    public void onClickllDevPhoto1(){
        // An empty slot opens the camera with that slot's request code, and a filled slot shows
        // its URL in a preview dialog; in read-only mode the slots are filled from bind info, so
        // taps only preview.
        if(TextUtils.isEmpty(mDevPhoto1)){
            startCamera(TAKE_DEV_PHOTO_1);
        }else{
            new ShowImageDialog(this,mDevPhoto1).showPopupWindow();
        }
    }

    @OnClick(R.id.llDevPhoto2)
    public void onClickllDevPhoto2(){
        if(TextUtils.isEmpty(mDevPhoto2)){
            startCamera(TAKE_DEV_PHOTO_2);
        }else{
            new ShowImageDialog(this,mDevPhoto2).showPopupWindow();
        }
    }

    @OnClick(R.id.llDevPhoto3)
    public void onClickllDevPhoto3(){
        if(TextUtils.isEmpty(mDevPhoto3)){
            startCamera(TAKE_DEV_PHOTO_3);
        }else{
            new ShowImageDialog(this,mDevPhoto3).showPopupWindow();
        }
    }


    @OnClick(R.id.llDevPhoto4)
    public void onClickllDevPhoto4(){
        if(TextUtils.isEmpty(mDevPhoto4)){
            startCamera(TAKE_DEV_PHOTO_4);
        }else{
            new ShowImageDialog(this,mDevPhoto4).showPopupWindow();
        }
    }

    @OnClick(R.id.ivDelDevPhoto1)
    public void onClickivDelDevPhoto1(){
        // Clearing the URL to an empty string makes the next tap reopen the camera and makes
        // submit stop at this slot again.
        mDevPhoto1 = "";
        ivDevPhoto1.setImageDrawable(null);
        llDevPhoto1Empty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivDelDevPhoto2)
    public void onClickivDelDevPhoto2(){
        mDevPhoto2 = "";
        ivDevPhoto2.setImageDrawable(null);
        llDevPhoto2Empty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivDelDevPhoto3)
    public void onClickivDelDevPhoto3(){
        mDevPhoto3 = "";
        ivDevPhoto3.setImageDrawable(null);
        llDevPhoto3Empty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivDelDevPhoto4)
    public void onClickivDelDevPhoto4(){
        mDevPhoto4 = "";
        ivDevPhoto4.setImageDrawable(null);
        llDevPhoto4Empty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvSignView)
    public void onClicktvSignView(){
        if(!"2".equals(mHasPhoto)) // 已有照片时不再打开签名页
            startActivity(new Intent(this, SignActivity.class));
    }

    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit(){
        // Checks run in the order front, left, right, rear, then signature; the first missing item
        // shows its prompt and returns, so only one prompt appears per tap.
        if(TextUtils.isEmpty(mDevPhoto1)){
            showMessage("请拍摄车辆正面外观");
            return;
        }
        if(TextUtils.isEmpty(mDevPhoto2)){
            showMessage("请拍摄车辆左面外观");
            return;
        }
        if(TextUtils.isEmpty(mDevPhoto3)){
            showMessage("请拍摄车辆右面外观");
            return;
        }
        if(TextUtils.isEmpty(mDevPhoto4)){
            showMessage("请拍摄车辆后面外观");
            return;
        }
        if(TextUtils.isEmpty(mSignImg)){
            showMessage("请阅读用户须知并签字");
            return;
        }

        // All five arguments are remote URLs returned by the upload, not local file paths.
        mPresenter.requestUserUbikeBind(mDevid,mDevPhoto1,mDevPhoto2,mDevPhoto3,mDevPhoto4,mSignImg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoSignEvent event) {
        // The signing screen posts a local file path; delivery on the main thread lets it go
        // through the same downscale-and-upload path as the photos, tagged SIGN_IMG.
        if (event != null && event.getEvent() == PhotoSignEvent.SIGN_SUCCESS) {
            requestUploadImage(event.getFilePath(), SIGN_IMG);
        }
    }

    private void startCamera(int request_code) {
        // A timestamped name gives each capture its own file in the cache directory.
        cameraFile = PictureUtil.getCacheFile(activity, "output_image" + System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outputUri;
        // 兼容7.0 FileProvider 打开相机
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            outputUri = Uri.fromFile(cameraFile);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider throws IllegalArgumentException if the authority or the file's
            // directory does not match a configured provider path.
            outputUri = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider", cameraFile);
        }
        PictureSelectorUtils.addPhotoByCamera(this, outputUri, request_code);
        Log.d("tracer0415", "startCamera: " + PictureUtil.getDiskCacheDir(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pending capture file so onCreate can restore it if the system recreates the
        // activity while the camera is open.
        PictureUtil.keepCameraFile(outState, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures leave the slot unchanged; on success, requestCode passes straight
        // through as the upload tag, which relies on cameraFile being set by startCamera or
        // restored in onCreate.
        if( resultCode == RESULT_OK)
        {
            requestUploadImage(cameraFile.getAbsolutePath(), requestCode);
        }
    }

    /**
     * Compresses the latest capture with Luban into the disk cache directory and uploads the
     * compressed file, applying the same mPath check as the other upload paths.
     */
    private void compressAndUpload(int request_code) {
        Luban.with(this)
                .load(cameraFile.getAbsolutePath())
                .ignoreBy(500)
                .setTargetDir(PictureUtil.getDiskCacheDir(this))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // GIF files and empty paths are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }

                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d("tracer0415", "onSuccess: " + file.getAbsolutePath());
                        if (null != mPresenter) {
                            if(!TextUtils.isEmpty(mPath)){
                                mPresenter.requestUpLoadImg(mPath, file.getAbsolutePath(), "", "", request_code);
                            }else{
                                showMessage("出错了，请重新选择~");
                                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}
                }).launch();
    }

    /**
     * Decodes a sampled bitmap bounded by 500 by 500, crops it to a square and writes it to the
     * shared temporary file before uploading.
     */
    private void requestUploadImage(String upImg, int request_code,int typeCut) {
        Bitmap bt = null;
        Bitmap bt_decode = PictureUtil.decodeSampledBitmapFromFile(upImg, 500, 500);
        bt = PictureUtil.cropToSquare(bt_decode);
        String childDirPath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            childDirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg" + ".jpeg";
        } else {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            childDirPath = path.getAbsolutePath() + File.separator + "upImg" + ".jpeg";
        }
        BitmapManager.saveBitmapFile(new File(childDirPath), bt);
        if (null != mPresenter) {
            if(!TextUtils.isEmpty(mPath)){
                mPresenter.requestUpLoadImg(mPath, childDirPath, "", "", request_code);
            }else{
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }


    private void requestUploadImage(String upImg, int request_code) {

        // Two-pass decode: the first pass reads only the dimensions into options, without
        // allocating pixel memory.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 这个isjustdecodebounds很重要
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(upImg, options);

        // The sample size shrinks the decode toward 390 by 390; for example, a sample size of 4
        // turns a 4000x3000 capture into a 1000x750 bitmap, with sixteen times fewer pixels.
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 390, 390);
        // 设置为ture,重新加载图片
        options.inScaled = true;
        options.inJustDecodeBounds = false;
        int currentapiVersion = Build.VERSION.SDK_INT;
        Bitmap bitmap = BitmapFactory.decodeFile(upImg, options);
        String childDirPath = "";
        // From Android Q the app-specific external Downloads directory is used, and below it the
        // public one; every call writes the same upImg.jpeg name, overwriting the previous
        // temporary image.
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            childDirPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg" + ".jpeg";
        } else {
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            childDirPath = path.getAbsolutePath() + File.separator + "upImg" + ".jpeg";
        }
        BitmapManager.saveBitmapFile(new File(childDirPath), bitmap);
        if (null != mPresenter) {
            // Without an upload path, nothing is queued; the user sees a retry message and must
            // capture again after the config request completes.
            if(!TextUtils.isEmpty(mPath)){
                mPresenter.requestUpLoadImg(mPath, childDirPath, "", "", request_code);
            }else{
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }

    @Override
    public void requestShowTips(String hint) {
        showMessage(hint);
    }

    @Override
    public void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean dataBean) {
        try {
            URL url = new URL(dataBean.getUpfurl());

            // Debug logging of the parsed URL parts.
            Log.d("tracer1213", "requestUploadUploadUrlSetSuccess: url.getProtocol : " + url.getProtocol());
            Log.d("tracer1213", "requestUploadUploadUrlSetSuccess: url.getHost : " + url.getHost());
            Log.d("tracer1213", "requestUploadUploadUrlSetSuccess: url.getPath : " + url.getPath());
            Log.d("tracer1213", "requestUploadUploadUrlSetSuccess: url.getQuery ； " + url.getQuery());
            PubFunction.upload = url.getProtocol() + "://" + url.getAuthority();
            mPath = url.getFile();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestUpLoadImgSuccess(UploadImageBean uploadImageBean, int request_code) {
        // A null data object means the upload was not accepted, so the server message is shown and
        // the slot stays unchanged; otherwise request_code selects which field receives furl and
        // which view displays it.
        if(uploadImageBean.getData() != null){
            if(request_code == TAKE_DEV_PHOTO_1){
                mDevPhoto1 = uploadImageBean.getData().getFurl();
                Glide.with(this).load(mDevPhoto1).into(ivDevPhoto1);
                llDevPhoto1Empty.setVisibility(View.GONE);
            }else if(request_code == TAKE_DEV_PHOTO_2){
                mDevPhoto2 = uploadImageBean.getData().getFurl();
                Glide.with(this).load(mDevPhoto2).into(ivDevPhoto2);
                llDevPhoto2Empty.setVisibility(View.GONE);
            }else if(request_code == TAKE_DEV_PHOTO_3){
                mDevPhoto3 = uploadImageBean.getData().getFurl();
                Glide.with(this).load(mDevPhoto3).into(ivDevPhoto3);
                llDevPhoto3Empty.setVisibility(View.GONE);
            }else if(request_code == TAKE_DEV_PHOTO_4){
                mDevPhoto4 = uploadImageBean.getData().getFurl();
                Glide.with(this).load(mDevPhoto4).into(ivDevPhoto4);
                llDevPhoto4Empty.setVisibility(View.GONE);
            }else if(request_code == SIGN_IMG){
                mSignImg = uploadImageBean.getData().getFurl();
                Glide.with(this).load(mSignImg).into(ivSignPhoto);
                // Hiding the sign entry once a signature is stored stops the signing screen from
                // being opened again.
                tvSignView.setVisibility(View.GONE);
            }
        }else{
            showMessage(uploadImageBean.getMsg());
        }
    }

    @Override
    public void requestUserUbikeBindInfoSuccess(UserUbikeBindInfoBean info) {
        // In "2" mode the slot fields are filled so taps preview them; img5 is only displayed, and
        // mSignImg stays unset because submit is hidden in that mode.
        mHasPhoto = info.getData().getHasphoto();
        setUI("2".equals(mHasPhoto));
        if("2".equals(mHasPhoto)){
            // 已经点过了 显示的是上次骑车的图片
            mDevPhoto1 = info.getData().getImg1();
            mDevPhoto2 = info.getData().getImg2();
            mDevPhoto3 = info.getData().getImg3();
            mDevPhoto4 = info.getData().getImg4();
            Glide.with(this).load(info.getData().getImg1()).into(ivDevPhoto1);
            Glide.with(this).load(info.getData().getImg2()).into(ivDevPhoto2);
            Glide.with(this).load(info.getData().getImg3()).into(ivDevPhoto3);
            Glide.with(this).load(info.getData().getImg4()).into(ivDevPhoto4);
            Glide.with(this).load(info.getData().getImg5()).into(ivSignPhoto);
        }
        // Sets the user notice text from bind info in either mode.
        tvUserTip.setText(info.getData().getNote()); // 用户须知
    }

    @Override
    public void requestUserUbikeBindSuccess(BaseBean baseBean) {
        // After a successful bind, "0" shows the message and opens the scan screen one second
        // later, passing the device id; any other value closes the page at once.
        showMessage(baseBean.msg);
        if("0".equals(mHasPhoto)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(PhotoSignActivity.this,ScanCodeActivity.class);
                    intent.putExtra("SCAN_CODE_IS_INPUT_BOX", "2");
                    intent.putExtra("SCAN_CODE_TYPE", "20");
                    intent.putExtra("devid",mDevid);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        }else{
            finish();
        }
    }

    /**
     * Looks up the DATA column for a content Uri and falls back to the Uri's own path when the
     * query returns no cursor, no first row or no such column; the cursor is closed before
     * returning.
     */
    private String getRealPathFromURI(Uri data) {
        String result;
        // 如果是标准Uri
        Cursor cursor = getContentResolver().query(data, null, null, null, null);
        if (cursor == null) {
            result = data.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            result = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : data.getPath();
            cursor.close();
        }
        return result;
    }

    @Override
    public void showProgress() {
        // progressDialog comes from the base activity and is shown and dismissed around presenter
        // requests.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // Every presenter error shows the same no-network message, whatever its actual cause.
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
