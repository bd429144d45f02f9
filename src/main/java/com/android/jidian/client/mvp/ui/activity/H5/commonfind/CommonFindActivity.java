/*
 * Hosts a web page in a WebView and lets that page call native features through a JavaScript
 * bridge named "Android": copy text, show a dialog, start map navigation, dial a number, send a
 * verification request and take or pick a photo. The bridge methods only post a CommonFindEvent to
 * EventBus, and onEvent handles each one on the main thread. A photo request saves the page's
 * callback name, asks the presenter for an upload address and opens the camera or album. When a
 * picture returns, it is downscaled, saved to a file and uploaded, and the resulting file URL is
 * passed back into the page by calling that callback.
 */
package com.android.jidian.client.mvp.ui.activity.H5.commonfind;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.bean.event.CommonFindEvent;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.mvp.ui.dialog.PhoneCallDialog;
import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.CopyLinkTextHelper;
import com.android.jidian.client.util.MapUtil;
import com.android.jidian.client.util.Util;
import com.android.jidian.client.util.picture.BitmapManager;
import com.android.jidian.client.util.picture.PictureSelectorUtils;
import com.android.jidian.client.util.picture.PictureUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonFindActivity extends U6BaseActivityByMvp<CommonFindPresenter> implements CommonFindContract.View {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.pageClose)
    public LinearLayout pageClose;

    /**
     * Path and query of the upload address, taken from the last upload-address response; an empty
     * value makes requestUploadImage ask for the address again instead of uploading.
     */
    private String mPath;
    /**
     * File the camera writes into; it is saved in onSaveInstanceState and restored in onCreate so
     * it survives the activity being recreated while the camera app is in front.
     */
    private File cameraFile;
    /**
     * Name of the JavaScript function in the page that receives the uploaded file URL, set by each
     * TAKE_PHOTO event.
     */
    private String mWebCallBack;

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        showMessage("无网络链接，请检查您的网络设置！");

    }

    @Override
    public void requestShowTips(String msg) {
        showMessage(msg);
    }

    @Override
    public void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean bean) {
        try {
            URL url = new URL(bean.getUpfurl());
            Log.d("xiaoming1213", "requestUploadUploadUrlSetSuccess: url.getProtocol : " + url.getProtocol());
            Log.d("xiaoming1213", "requestUploadUploadUrlSetSuccess: url.getHost : " + url.getHost());
            Log.d("xiaoming1213", "requestUploadUploadUrlSetSuccess: url.getPath : " + url.getPath());
            Log.d("xiaoming1213", "requestUploadUploadUrlSetSuccess: url.getQuery ； " + url.getQuery());
            PubFunction.upload = url.getProtocol() + "://" + url.getAuthority();
            mPath = url.getFile();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Type string sent with every upload-address request from this screen.
     */
    public static final String UPLOAD_IMG_TYPE = "find";

    @Override
    public void requestUpLoadImgSuccess(UploadImageBean bean, int type) {
        // Builds a javascript: URL that calls the page function named in mWebCallBack with the
        // uploaded file URL as a single-quoted string argument.
        final String callbackJs = "javascript:" + mWebCallBack + "('" + bean.getData().getFurl() + "')";
        Log.d("xiaoming0412", "requestUpLoadImgSuccess: " + callbackJs);
        // WebView methods must be called on the UI thread, so the script is loaded through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            public void run() {

                webView.loadUrl(callbackJs);
            }
        });
    }

    @Override
    public void sendVerificationCodeSuccess(BaseBean bean) {
        showMessage(bean.msg);
    }

    @Override
    public void sendVerificationCodeFail(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the base class's setup already runs with the
        // content view in place.
        setContentView(R.layout.activity_common_find);
        super.onCreate(savedInstanceState);
        cameraFile = PictureUtil.keptCameraFile(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration is guarded; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // The presenter is created and attached here; every presenter call made later depends on
        // this having run.
        mPresenter = new CommonFindPresenter();
        mPresenter.attachView(this);

        //判断是否安装了高德地图
        if (MapUtil.isGdMapInstalled(this) &&
                MapUtil.isBaiduMapInstalled(this) &&
                MapUtil.isTencentMapInstalled(this)) {

        } else {

        }

        // Starting zoom, in percent, used when reading the display metrics fails.
        int setInitialScale = 300;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            Log.d("xiaoming0222", "onCreate: " + metrics.densityDpi);
            float fontScale = getResources().getConfiguration().fontScale;
            // Scales 300% by screen density relative to 480 dpi in integer math: 480 dpi gives
            // 300, 320 dpi gives 200, and 440 dpi gives 132000 / 480 = 275.
            setInitialScale = 100 * 3 * metrics.densityDpi / 480;
        } catch (Exception e) {
        }

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        webView.setInitialScale(setInitialScale);
        //设置是否允许与 JavaScript 脚本交互 ， 默认是不允许
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes JSApi to page scripts as window.Android.
        webView.addJavascriptInterface(new JSApi(), "Android");
        webView.setWebViewClient(new WebViewClient() {
            // Util.openElsewhere receives both the starting URL and the requested one; when it
            // returns true, the navigation counts as handled. Otherwise the URL is loaded in this
            // same WebView, and returning true stops the default handling.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //站外链接交给浏览器打开，不带 Android 接口
                if (Util.openElsewhere(CommonFindActivity.this, getIntent().getStringExtra("url"), url)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from EventBus so that events posted after destruction do not reach
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CommonFindEvent event) {
        if (event.getEvent() == CommonFindEvent.CLICK_COPY) {
            CopyLinkTextHelper.getInstance(this).CopyText(event.getString());
            Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
        } else if (event.getEvent() == CommonFindEvent.SHOW_DIALOG) {
            new DialogByEnter(this, event.getString()).showPopupWindow();
        } else if (event.getEvent() == CommonFindEvent.START_NAVIGATION) {
            //弹出地图导航选择
            MapUtil.showNavigationDialog(this, getSupportFragmentManager(), event.getStname() + event.getAddress(), event.getLat(), event.getLng());
        } else if (event.getEvent() == CommonFindEvent.CALL_PHONE) {
            // Dialing waits for confirmation in the dialog; ACTION_DIAL only opens the dialer with
            // the number filled in and does not place the call.
            PhoneCallDialog phoneCallDialog = new PhoneCallDialog(this, event.getPhone(), new PhoneCallDialog.DialogListener() {
                @Override
                public void enterReturn(String data) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));//跳转到拨号界面，同时传递电话号码
                    startActivity(dialIntent);
                }

                @Override
                public void cancelReturn() {

                }
            });
            phoneCallDialog.showPopupWindow();
        } else if (event.getEvent() == CommonFindEvent.TAKE_PHOTO) {
            // The callback name is stored before anything else so that the eventual upload result
            // can be handed back to the right page function.
            mWebCallBack = event.getString();
            // The upload address is requested at the same time as the picker opens; if it has not
            // arrived by the time a picture is chosen, requestUploadImage shows an error and
            // requests it again.
            mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            startCamera(1);
        } else if (event.getEvent() == CommonFindEvent.MSG_SEND) {
            if (null == mPresenter)
                return;

            // The page-supplied string is passed to the presenter unchanged as the request URL.
            mPresenter.sendVerificationCode(event.getString());
        }
    }

    /**
     * Creates a new, timestamped cache file for the camera output, builds a URI for it and opens
     * the camera-or-album chooser with the given type.
     */
    private void startCamera(int takePhotoType) {
        //跳转到相机
        cameraFile = PictureUtil.getCacheFile(activity, "output_image" + System.currentTimeMillis() + ".jpg");
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri imageUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(cameraFile);
        } else {
            imageUri = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider",
                    cameraFile);
            getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        PictureSelectorUtils.addPhotoByCameraAndAlbum(this, imageUri, takePhotoType);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PictureUtil.keepCameraFile(outState, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request code is passed on to the presenter
        // and comes back as the type in requestUpLoadImgSuccess.
        if (resultCode == RESULT_OK) {
            if (PictureSelectorUtils.TAKE_PHOTO_FROM_CAMERA == requestCode) {
                requestUploadImage(cameraFile.getAbsolutePath(), requestCode);
            } else if (PictureSelectorUtils.TAKE_PHOTO_FROM_ALBUM == requestCode) {
                // Album results arrive as a content URI, which is turned into a file path before
                // decoding.
                Uri uri = data.getData();
                String picturePath = getRealPathFromURI(uri);
                requestUploadImage(picturePath, requestCode);
            }
        }
    }

    private void requestUploadImage(String picturePath, int requestCode) {
        // Decodes the picture twice: first only its bounds, then a copy downsampled by a sample
        // size computed for a 390 x 390 target. The copy is written to upImg.jpeg in the Downloads
        // folder, overwriting the previous one, and uploaded to mPath with empty type and member
        // id.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // 首先不加载图片,仅获取图片尺寸
        options.inJustDecodeBounds = true;
        // 读取图片的宽和高
        BitmapFactory.decodeFile(picturePath, options);
        // 计算缩放比例
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 390, 390);
        options.inScaled = true;
        // 重新读取图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap1 = BitmapFactory.decodeFile(picturePath, options);
        String imagePath;
        // From Android Q the app-specific Downloads directory is used; on older versions the
        // shared public Downloads directory is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        } else {
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        }

        BitmapManager.saveBitmapFile(new File(imagePath), bitmap1);

        if (null == mPresenter)
            return;

        // An empty mPath means no upload address has arrived yet. The user is asked to pick again,
        // and the address is requested so that the next attempt can upload.
        if (!TextUtils.isEmpty(mPath)) {
            mPresenter.requestUpLoadImg(mPath, imagePath, "", "", requestCode);
        } else {
            showMessage("出错了，请重新选择~");
            mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
        }
    }

    /**
     * Resolves a content URI to a file path through its _data column, falling back to the URI's
     * own path when the query returns no cursor, no row or no such column; the cursor is closed
     * before returning.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (null == cursor) {
            res = contentUri.getPath();
        } else {
            int column_index = cursor.getColumnIndex("_data");
            res = cursor.moveToFirst() && column_index >= 0 ? cursor.getString(column_index) : contentUri.getPath();
            cursor.close();
        }

        return res;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and only closes the screen when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // 结束当前webView
            finish();
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickPageReturn() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // 结束当前webView
            finish();
        }
    }

    @OnClick(R.id.pageClose)
    public void onClickpageClose() {
        finish();
    }

    /**
     * Methods called from page JavaScript. WebView calls them on its own background thread, so
     * each method only posts an event, and onEvent does the work on the main thread.
     */
    public class JSApi {
        @android.webkit.JavascriptInterface
        public void onClickCopy(String toCopy) {//必须使用这个注解声明该方法
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.CLICK_COPY, toCopy));
        }

        @android.webkit.JavascriptInterface
        public void sendMsg(String toSend) {//必须使用这个注解声明该方法
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.MSG_SEND, toSend));
        }

        @android.webkit.JavascriptInterface
        public void showDialog(String toDialog) {//必须使用这个注解声明该方法
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.SHOW_DIALOG, toDialog));
        }

        @android.webkit.JavascriptInterface
        public void startNavigation(String stname, String address, String lat, String lng) {//必须使用这个注解声明该方法
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.START_NAVIGATION, stname, address, lat, lng));
        }

        @android.webkit.JavascriptInterface
        public void callPhone(String phone) {//必须使用这个注解声明该方法
            // The second event argument is passed as an empty string.
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.CALL_PHONE, phone, ""));
        }

        @android.webkit.JavascriptInterface
        public void takePhoto(String toTake) {//必须使用这个注解声明该方法
            EventBus.getDefault().post(new CommonFindEvent(CommonFindEvent.TAKE_PHOTO, toTake));
        }
    }

}
