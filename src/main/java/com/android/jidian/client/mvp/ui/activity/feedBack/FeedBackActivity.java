/*
 * Runs the complaint feedback screen, where the user picks a complaint type, writes up to 100
 * characters and attaches photos before submitting. On start the presenter fetches the type list
 * with the photo limit and the upload URL. A picked or captured photo is downsampled, saved to one
 * fixed file and uploaded to the path taken from that URL. Each returned image URL goes into
 * mImgList, the list backing the photo grid, which keeps a trailing "" entry as the add cell while
 * below the limit. Submit sends the type key, trimmed text and a JSON array of the non-empty URLs.
 */
package com.android.jidian.client.mvp.ui.activity.feedBack;

import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivityByMvp;
import com.android.jidian.client.bean.BaseBean;
import com.android.jidian.client.bean.ComplaintUFeedbackInfoBean;
import com.android.jidian.client.bean.UploadImageBean;
import com.android.jidian.client.bean.UploadUploadUrlSetBean;
import com.android.jidian.client.mvp.contract.FeedBackContract;
import com.android.jidian.client.mvp.presenter.FeedBackPresenter;
import com.android.jidian.client.pub.Md5;
import com.android.jidian.client.pub.PubFunction;
import com.android.jidian.client.util.keyboard.GlobalLayoutListener;
import com.android.jidian.client.util.keyboard.OnKeyboardChangedListener;
import com.android.jidian.client.util.keyboard.PixelUtil;
import com.android.jidian.client.util.picture.BitmapManager;
import com.android.jidian.client.util.picture.PictureSelectorUtils;
import com.android.jidian.client.util.picture.PictureUtil;
import com.google.gson.Gson;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉反馈
 */
public class FeedBackActivity extends U6BaseActivityByMvp<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.rootView)
    public NestedScrollView rootView;
    @BindView(R.id.rvTopList)
    public RecyclerView rvTopList;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.rvImgList)
    public RecyclerView rvImgList;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.llTop)
    public LinearLayout llTop;
    /**
     * 反馈类型
     */
    private FeedBackTopAdapter mFeedBackTopAdapter;
    /**
     * 图片
     */
    private FeedBackImgAdapter mFeedBackImgAdapter;
    /**
     * Image URLs in grid order, plus a trailing "" entry while room remains. It is the list handed
     * to the image adapter, and every change to it is followed by notifyDataSetChanged.
     */
    private List<String> mImgList;

    /**
     * 选择的反馈类型
     */
    private String mType;
    /**
     * 初始化多类型数据
     */
    private List<ComplaintUFeedbackInfoBean.DataBean.TypedataBean> mBeanList;
    /**
     * 最大上传图片数量
     */
    private int mMaxImg;
    /**
     * 相机拍摄到的图片
     */
    private File cameraFile;
    /**
     * Request type passed to startCamera and on to the picture selector.
     */
    public static int FEED_BACK_TAKE_PHOTO = 1;
    /**
     * 图片上传类型
     */
    public static final String UPLOAD_IMG_TYPE = "complaint";
    /**
     * Path and query of the upload URL, filled by requestUploadUploadUrlSetSuccess; while empty,
     * no image can be uploaded and requestUploadImage asks for the URL again.
     */
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feed_back);
        super.onCreate(savedInstanceState);
        // Restores the capture file kept in onSaveInstanceState, so a camera result that arrives
        // after the activity was recreated still finds its photo.
        cameraFile = PictureUtil.keptCameraFile(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter must be attached before the two requests at the end of this method.
        mPresenter = new FeedBackPresenter();
        mPresenter.attachView(this);

        mFeedBackTopAdapter = new FeedBackTopAdapter();
        mFeedBackImgAdapter = new FeedBackImgAdapter();

        rvTopList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTopList.setAdapter(mFeedBackTopAdapter);
        mFeedBackTopAdapter.setListener(new FeedBackTopAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(ComplaintUFeedbackInfoBean.DataBean.TypedataBean bean) {
                // Stores the chosen key, then resets every flag to "0" and sets "1" on entries
                // whose key matches, so at most one key is checked.
                mType = bean.getKey();
                for (int i = 0; i < mBeanList.size(); i++) {
                    mBeanList.get(i).setIsCheck("0");
                    if (mBeanList.get(i).getKey().equals(bean.getKey())) {
                        mBeanList.get(i).setIsCheck("1");
                    }
                }
                mFeedBackTopAdapter.notifyDataSetChanged();
            }
        });
        rvImgList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgList.setAdapter(mFeedBackImgAdapter);
        mImgList = new ArrayList<>();
        // The grid starts with only the add cell.
        mImgList.add("");
        mFeedBackImgAdapter.setNewData(mImgList);
        mFeedBackImgAdapter.setListener(new FeedBackImgAdapter.OnClickListener() {
            @Override
            public void onClickDelete(int position) {
                mImgList.remove(position);
                // Adds the add cell back only if below the limit and none is present. With mMaxImg
                // 3 and a full grid [a,b,c], deleting b gives [a,c], and since 2 < 3 and c is not
                // "", the result is [a,c,""]. Deleting a from [a,""] leaves [""] with nothing
                // added.
                if (mImgList.size() < mMaxImg && (mImgList.isEmpty() || !"".equals(mImgList.get(mImgList.size() - 1)))) {
                    mImgList.add("");
                }
                mFeedBackImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
                startCamera(FEED_BACK_TAKE_PHOTO);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims anything past 100 UTF-16 chars. The delete fires this watcher again, but
                // the length is then 100, so it stops.
                if (editable.toString().length() > 100) {
                    editable.delete(100, editable.toString().length());
                    showMessage("最多输入100个字~");
                }
            }
        });
        mPresenter.requestComplaintUFeedbackInfo();
        mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);

        // Lifts llTop by half the keyboard height through a negative top margin: an 800 px
        // keyboard gives a margin of -400. A height of 0 puts the margin back to 0.
        GlobalLayoutListener listener = new GlobalLayoutListener(rootView, new OnKeyboardChangedListener() {
            @Override
            public void onChange(boolean isShow, int keyboardHeight, int oldw, int oldh) {
                Log.d("tester0305", "onChange: isShow : " + isShow + "keyboardHeight : " + keyboardHeight);
                Log.d("tester0305", "onChange: float : " + PixelUtil.toDIPFromPixel(keyboardHeight));
                Log.d("tester0305", "onChange: int : " + (int) PixelUtil.toDIPFromPixel(keyboardHeight));
                // Assumes llTop's parent gives it margin layout params; any other type fails the
                // cast.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) llTop.getLayoutParams();
                lp.setMargins(0, -keyboardHeight / 2, 0, 0);
                llTop.setLayoutParams(lp);
            }
        });
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @OnClick(R.id.pageReturn)
    public void onClickpageReturn() {
        finish();
    }

    /**
     * 相机拍照
     */
    private void startCamera(int type) {
        // The timestamp gives each capture a distinct file, and cameraFile must keep pointing at
        // it until onActivityResult reads it.
        cameraFile = PictureUtil.getCacheFile(activity, "output_image" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(cameraFile);
        } else {
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(activity, "com.android.jidian.client.fileprovider", cameraFile);
        }
        PictureSelectorUtils.addPhotoByCameraAndAlbum(this, uri, type);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PictureUtil.keepCameraFile(outState, cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unknown request codes are ignored. Camera results read cameraFile,
        // and album results resolve the returned URI to a file path.
        if (resultCode == RESULT_OK) {
            if (PictureSelectorUtils.TAKE_PHOTO_FROM_CAMERA == requestCode) {
                requestUploadImage(cameraFile.getAbsolutePath(), requestCode);
            } else if (PictureSelectorUtils.TAKE_PHOTO_FROM_ALBUM == requestCode) {
                requestUploadImage(getRealPathFromURI(data.getData()), requestCode);
            }
        }
    }

    private void requestUploadImage(String photoPath, int requestCode, int i) {
        Bitmap bitmap = PictureUtil.decodeSampledBitmapFromFile(photoPath, 500, 500);
        bitmap = PictureUtil.cropToSquare(bitmap);
        String imagePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        } else {
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        }
        File imageFile = new File(imagePath);
        BitmapManager.saveBitmapFile(imageFile, bitmap);

        if (mPresenter != null) {
            if (!TextUtils.isEmpty(mPath)) {
                mPresenter.requestUpLoadImg(mPath, imagePath, "", "", requestCode);
            } else {
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }

    /**
     * Two-pass decode. With inJustDecodeBounds set, the first decodeFile returns no bitmap and
     * only fills the source size. The second decodes with the computed inSampleSize: a factor of 4
     * turns a 4000x3000 photo into 1000x750.
     */
    private void requestUploadImage(String photoPath, int requestCode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 390, 390);
        options.inScaled = true;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(photoPath, options);
        String imagePath;
        // From Android Q the app's own external Downloads folder is used, below it the public one.
        // Each pick overwrites the same upImg.jpeg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imagePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        } else {
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "upImg.jpeg";
        }
        File imageFile = new File(imagePath);
        BitmapManager.saveBitmapFile(imageFile, bitmap);
        if (mPresenter != null) {
            // The requestCode goes to the presenter and comes back in requestUpLoadImgSuccess.
            // Without an upload path the photo is dropped, the user is asked to pick again and the
            // URL is fetched anew.
            if (!TextUtils.isEmpty(mPath)) {
                mPresenter.requestUpLoadImg(mPath, imagePath, "", "", requestCode);
            } else {
                showMessage("出错了，请重新选择~");
                mPresenter.requestUploadUploadUrlSet(Md5.getAptk(), UPLOAD_IMG_TYPE);
            }
        }
    }


    /**
     * 提交
     */
    @OnClick(R.id.tvSubmit)
    public void onClicktvSubmit() {
        // Checks run in order, and each failure shows a message and stops: type chosen, non-blank
        // text, then at least one uploaded image.
        if (TextUtils.isEmpty(mType)) {
            showMessage("请选择投诉对象");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            showMessage("请填写事件说明");
            return;
        }
        if (mPresenter != null) {
            List<String> imgList = new ArrayList<>();
            // Skips the "" add cell, so only real URLs count.
            for (int i = 0; i < mImgList.size(); i++) {
                if (!TextUtils.isEmpty(mImgList.get(i))) {
                    imgList.add(mImgList.get(i));
                }
            }
            if (imgList.size() == 0) {
                showMessage("请上传图片");
                return;
            }
            // Gson serialises the URLs as a JSON array string, e.g. ["u1","u2"].
            mPresenter.requestComplaintUFeedback(mType, etContent.getText().toString().trim(), new Gson().toJson(imgList));
        }
    }

    @Override
    public void requestUploadUploadUrlSetSuccess(UploadUploadUrlSetBean.DataBean uploadUploadUrlSetBean) {
        try {
            URL url = new URL(uploadUploadUrlSetBean.getUpfurl());
            Log.d("tester1213", "requestUploadUploadUrlSetSuccess: url.getProtocol : " + url.getProtocol());
            Log.d("tester1213", "requestUploadUploadUrlSetSuccess: url.getHost : " + url.getHost());
            Log.d("tester1213", "requestUploadUploadUrlSetSuccess: url.getPath : " + url.getPath());
            Log.d("tester1213", "requestUploadUploadUrlSetSuccess: url.getQuery ； " + url.getQuery());
            // The upload URL is split: scheme and host go to PubFunction.upload, and path plus
            // query go to mPath. The port is carried over too. On a malformed URL both keep their
            // previous values.
            PubFunction.upload = url.getProtocol() + "://" + url.getAuthority();
            mPath = url.getFile();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestUpLoadImgSuccess(UploadImageBean bean, int requestCode) {
        // A response without data shows the server's message and leaves the grid unchanged.
        if (null != bean.getData()) {
            // Inserts before the trailing "" slot. Past mMaxImg entries, index mMaxImg is that slot
            // and gets dropped: with mMaxImg - 1 URLs, one more fills the grid and no add cell
            // remains. A full grid has no slot, so the new URL goes last and is the one dropped.
            mImgList.add("".equals(mImgList.get(mImgList.size() - 1)) ? mImgList.size() - 1 : mImgList.size(), bean.getData().getFurl());
            //如果大于mMaxImg张，就删除最后一个添加项
            if (mImgList.size() > mMaxImg) {
                // With mMaxImg 3, adding c to [a,b,""] gives [a,b,c,""], and removing index 3
                // leaves [a,b,c].
                mImgList.remove(mMaxImg);
            }
            mFeedBackImgAdapter.notifyDataSetChanged();
        } else {
            showMessage(bean.getMsg());
        }
    }

    /**
     * Falls back to the URI's own path when the resolver returns no cursor, no row or no DATA
     * column. Otherwise it reads the DATA column of the first row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (null == cursor) {
            res = contentUri.getPath();
        } else {
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            res = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : contentUri.getPath();
            // The cursor is closed only after the value has been read from it.
            cursor.close();
        }
        return res;
    }

    @Override
    public void requestComplaintUFeedbackInfoSuccess(ComplaintUFeedbackInfoBean bean) {
        if (null != bean.getData()) {
            mBeanList = bean.getData().getTypedata();
            // picnums must be a decimal string, or parseInt throws NumberFormatException. Until
            // this runs, mMaxImg is 0.
            mMaxImg = Integer.parseInt(bean.getData().getPicnums());
            // mBeanList is assigned even when the list is null or empty, but the adapter only gets
            // a non-empty list.
            if (null != bean.getData().getTypedata() && bean.getData().getTypedata().size() > 0) {
                mFeedBackTopAdapter.setNewData(bean.getData().getTypedata());
            }
        }
    }

    @Override
    public void requestComplaintUFeedbackSuccess(BaseBean bean) {
        // Shows the server's message and closes the screen.
        showMessage(bean.msg);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same steps as Activity's default dispatch: window views get the touch first, and
        // onTouchEvent only sees unconsumed events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void requestShowTips(String msg) {
        showMessage(msg);
    }

    @Override
    public void showProgress() {
        // progressDialog comes from the base activity.
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Every error, whatever its cause, shows the same no-network message.
        showMessage("无网络链接，请检查您的网络设置！");
    }

}
