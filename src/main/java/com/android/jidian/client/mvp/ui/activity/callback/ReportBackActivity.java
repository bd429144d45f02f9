/*
 * Collects a feedback report and sends it through ReportBackPresenter: text of at most 100
 * characters, a name, a phone, up to six photos, and the lng/lat passed in by the intent. At start
 * it asks once for fine location permission and fetches the upload address. That reply sets
 * PubFunction.upload and mPath, which every photo upload needs. A tapped tile opens camera or
 * album; the picked image is scaled, saved to a fixed upImg.jpeg and uploaded, and the returned
 * URL takes the place of the empty add tile in mImgList. Submit sends the non-empty URLs as a JSON
 * array together with the typed fields.
 */
package com.android.jidian.client.mvp.ui.activity.callback;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.mvp.contract.ReportBackContract;
import com.android.jidian.client.mvp.presenter.ReportBackPresenter;
import com.android.jidian.client.mvp.ui.adapter.ReportImgAdapter;
import com.android.jidian.client.mvp.ui.dialog.DialogByEnter;
import com.android.jidian.client.mvp.ui.dialog.PermissionTipDialog;
import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.picture.BitmapManager;
import com.android.jidian.client.util.picture.PictureSelectorUtils;
import com.android.jidian.client.util.picture.PictureUtil;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.request.ExplainScope;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ReportBackActivity extends U6BaseActivityByMvp<ReportBackPresenter> implements ReportBackContract.View {
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.tvCurrentTextNum)
    public TextView tvCurrentTextNum;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.etUserName)
    public EditText etUserName;
    @BindView(R.id.etUserPhone)
    public EditText etUserPhone;

    /**
     * Sent with each request for the upload address: once in initView and again whenever an upload
     * finds mPath empty.
     */
    public static final String UPLOAD_IMG_TYPE = "user110";

    private ReportImgAdapter mAdapter;
    /**
     * Grid entries as photo URLs, where an empty string marks the add tile. The tile sits last
     * whenever fewer than six photos are held, and the list never keeps more than six entries. It
     * is changed in place and followed by notifyDataSetChanged.
     */
    private List<String> mImgList;

    /**
     * Passed to startCamera as its request code. Results are matched in onActivityResult against
     * the PictureSelectorUtils camera and album codes.
     */
    public static int REPORT_BACK_TAKE_PHOTO = 0x00001;

    /**
     * mLng and mLat come from the intent in initView and are sent unchanged with the feedback;
     * they are null when the extras are absent.
     */
    private String mLng;
    private String mLat;
    /**
     * Path and query of the upload URL, set by requestUploadUploadUrlSetSuccess. While it is
     * empty, uploads are refused and the address is fetched again.
     */
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_report_back);
        super.onCreate(savedInstanceState);
        // Takes back the capture file saved in onSaveInstanceState, so a camera result that
        // arrives after the activity was recreated still finds its image.
        cameraFile = PictureUtil.keptCameraFile(savedInstanceState);
    }

    @Override
    public void initView() {
        mLng = getIntent().getStringExtra("lng");
        mLat = getIntent().getStringExtra("lat");

        mPresenter = new ReportBackPresenter();
        mPresenter.attachView(this);

        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ReportImgAdapter();
        rvList.setAdapter(mAdapter);

        mImgList = new ArrayList<>();
        // The list starts with only the empty entry, which the adapter shows as the add tile.
        mImgList.add("");
        mAdapter.setNewData(mImgList);

        mAdapter.setListener(new ReportImgAdapter.OnClickListener() {
            @Override
            public void onClickDelete(int position) {
                // After a removal, a tile is appended only when there are fewer than six entries
                // and the last one is not already empty. Example: six photos and no tile; deleting
                // one leaves five URLs, so "" is added back, giving six entries again.
                mImgList.remove(position);
                if (mImgList.size() < 6) {
                    if (!"".equals(mImgList.get(mImgList.size() - 1))) {
                        mImgList.add("");
                    }
                }
               mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
                // position is not used: every tap on an item starts a new capture.
                startCamera(REPORT_BACK_TAKE_PHOTO);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 120 characters cuts the text back to its first 100. The delete triggers
                // this watcher again, which then sees 100 characters and only updates the counter.
                if (s.toString().length() > 100) {
                    //超过设定的值后进行截取
                    s.delete(100,s.toString().length());
                    showMessage("最多输入100个字~");
                }
                tvCurrentTextNum.setText(s.toString().length() + "/100");
            }
        });

        // Both steps run each time initView runs; the upload address has to arrive before any
        // photo can be uploaded.
        requestPermission();
        //获取上传图片的路径
        mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
    }

    /**
     * 主动请求定位权限
     */
    private void requestPermission() {
        // The "permission" preferences record a refused request under hasRequestReportLocation.
        // Once that is set, the system prompt is no longer shown from here, and only a hint
        // appears while the permission is still missing.
        SharedPreferences sharedPrefe = getSharedPreferences("permission", MODE_PRIVATE);
        String hasRequest = sharedPrefe.getString("hasRequestReportLocation", "");
        if (!TextUtils.isEmpty(hasRequest)) {
            //已经请求过，不再重复请求
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                showMessage("当前定位不准确，请前往设置->应用管理->电投绿通，授予定位权限，并重启应用");
            }
        } else {
            ReportBackActivity activity = this;
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                            // The explanation dialog is shown only before the system prompt, not
                            // after a denial.
                            if (beforeRequest) {
                                scope.showRequestReasonDialog(new PermissionTipDialog(ReportBackActivity.this.activity, "我们将向您申请以下权限", deniedList));
                            }
                        }
                    })
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                            "当前应用缺少必要权限，您需要去应用程序设置当中手动开启权限",
                            "确认",
                            "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        // Only a refusal writes the flag. A full grant leaves it empty, so the
                        // next visit goes through PermissionX again.
                        if (!allGranted) {
                            SharedPreferences.Editor editor = sharedPrefe.edit();
                            editor.putString("hasRequestReportLocation", "1");
                            editor.apply();

                            new DialogByEnter(activity, "当前应用缺少必要权限,会影响部分功能使用！").showPopupWindow();
                        }
                    });
        }
    }

    /**
     * Target file of the current capture. It is replaced on each startCamera, kept across instance
     * state, and read on a camera result.
     */
    private File cameraFile;

    private void startCamera(int requestCode) {
        // The timestamp in the name gives each capture a new file instead of overwriting the last
        // one.
        cameraFile = PictureUtil.getCacheFile(activity, "output_image" + System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri mImgUri;
        // Before Android N a file Uri is passed. From N on, apps targeting N or later have file
        // Uris in intents rejected, so a FileProvider content Uri with read permission is used
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mImgUri = Uri.fromFile(cameraFile);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //增加读权限
            mImgUri = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider", cameraFile);
        }
        PictureSelectorUtils.addPhotoByCameraAndAlbum(this, mImgUri, requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PictureUtil.keepCameraFile(outState, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks do nothing. A camera result reads the file prepared in startCamera,
        // while an album result resolves the returned Uri to a path first.
        if (resultCode == RESULT_OK) {
            if (PictureSelectorUtils.TAKE_PHOTO_FROM_CAMERA == requestCode) {
                requestUploadImage(cameraFile.getAbsolutePath(), requestCode);
            } else if (PictureSelectorUtils.TAKE_PHOTO_FROM_ALBUM == requestCode) {
                requestUploadImage(getRealPathFromURI(data.getData()), requestCode);
            }
        }
    }

    /**
     * 上传图片
     */
    private void requestUploadImage(String filePath, int code, int degrees) {
        Bitmap mBitmap = PictureUtil.decodeSampledBitmapFromFile(filePath, 500, 500);
        Bitmap bitmap = PictureUtil.cropToSquare(mBitmap);
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //路径为：sdCard/Android/data/packageName/Download/upImg.jpeg
            path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        } else {
            //路径为：sdCard/Download/upImg.jpeg
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        }
        File mFile = new File(path);
        BitmapManager.saveBitmapFile(mFile, bitmap);
        if (mPresenter != null) {
            if (!TextUtils.isEmpty(mPath)) {
                mPresenter.requestUpLoadImg(mPath, path, "", "", code);
            } else {
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }

    /**
     * Two-pass decode: the first pass reads only the size, and inSampleSize is then chosen against
     * 390x390 before the real decode. For example, a sample size of 4 turns a 4000x3000 photo into
     * 1000x750.
     */
    private void requestUploadImage(String filePath, int code) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 不去解析真实数据，但是可以得到尺寸
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 390, 390);// 根据宽高比获取缩放值
        options.inScaled = true;// 开启缩放
        options.inJustDecodeBounds = false;// 设为false才算正式解析原始图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        String path;
        // Every upload writes the same upImg.jpeg and overwrites the previous one. From Q on, the
        // app's own Downloads folder is used; before that, the shared Downloads folder is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //路径为：sdCard/Android/data/packageName/Download/upImg.jpeg
            path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        } else {
            //路径为：sdCard/Download/upImg.jpeg
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        }
        File mFile = new File(path);
        BitmapManager.saveBitmapFile(mFile, bitmap);
        if (mPresenter != null) {
            // Without mPath the image is not sent. The user is asked to pick again and the address
            // is requested anew, so that a retry can succeed.
            if (!TextUtils.isEmpty(mPath)) {
                mPresenter.requestUpLoadImg(mPath, path, "", "", code);
            } else {
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }

    @OnClick(R.id.pageReturn)
    public void onClickpageReturn() {
        finish();
    }

    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit() {
        // Empty entries, which mark the add tile, are left out, so the server gets only uploaded
        // URLs as a JSON array: ["u1","u2"] for two photos, or [] for none.
        if (mPresenter != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mImgList.size(); i++) {
                if (!TextUtils.isEmpty(mImgList.get(i))) {
                    list.add(mImgList.get(i));
                }
            }
            Gson gson = new Gson();
            mPresenter.requestUserFeedBack(etUserName.getText().toString().trim(), etUserPhone.getText().toString().trim(), etContent.getText().toString().trim(), gson.toJson(list), mLng, mLat);
        }
    }

    @Override
    public void requestUserFeedBackSuccess(BaseBean baseBean) {
        // On success the server's message is shown and the screen closes.
        showMessage(baseBean.msg);
        finish();
    }

    @Override
    public void requestShowTips(String msg) {
        showMessage(msg);
    }

    @Override
    public void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean data) {
        try {
            // The URL is split in two: scheme plus authority becomes the shared PubFunction.upload
            // base, and getFile becomes mPath. For a URL with path /up and query k=v, mPath is
            // /up?k=v.
            URL url = new URL(data.getUpfurl());
            Log.d("uploaddebug", "requestUploadUploadUrlSetSuccess: url.getProtocol : " + url.getProtocol());
            Log.d("uploaddebug", "requestUploadUploadUrlSetSuccess: url.getHost : " + url.getHost());
            Log.d("uploaddebug", "requestUploadUploadUrlSetSuccess: url.getPath : " + url.getPath());
            Log.d("uploaddebug", "requestUploadUploadUrlSetSuccess: url.getQuery ； " + url.getQuery());
            PubFunction.upload = url.getProtocol() + "://" + url.getAuthority();
            mPath = url.getFile();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestUpLoadImgSuccess(UploadImageBean bean, int requestCode) {
        if (null != bean.getData()) {
            // The new URL goes just before the last entry, where the add tile sits. With 5 photos
            // plus the tile the list reaches 7, and removing index 6 drops the tile, leaving 6
            // photos. Six photos have no tile, so the new URL goes last and is the one dropped.
            mImgList.add("".equals(mImgList.get(mImgList.size() - 1)) ? mImgList.size() - 1 : mImgList.size(), bean.getData().getFurl());
            if (mImgList.size() > 6) {
                mImgList.remove(6);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Without data the list stays unchanged, and the server's message is shown instead.
            showMessage(bean.getMsg());
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        // Turns an album Uri into a file path that BitmapFactory can open. When the resolver
        // returns no cursor, the Uri's own path is used instead.
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        String realPath;
        if (cursor == null) {
            realPath = contentUri.getPath();
        } else {
            // Reads the DATA column of the first row as the file path; without a row or that
            // column, the Uri's own path is used too.
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            realPath = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : contentUri.getPath();
            cursor.close();
        }
        return realPath;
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
    public void onError(Throwable e) {
        showMessage("无网络链接，请检查您的网络设置！");
    }
}
