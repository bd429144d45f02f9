/*
 * Collects a handwritten signature and passes it on by event. A touch on the pad hides the hint,
 * and submit refuses an empty pad. Otherwise it writes the drawing to a new PNG in the cache,
 * posts its absolute path with SIGN_SUCCESS and closes. Clear wipes the pad and brings the hint
 * back.
 */
package com.android.jidian.client.mvp.ui.activity.sign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.base.U6BaseActivity;
import com.android.jidian.client.mvp.ui.activity.deviceSign.PhotoSignEvent;
import com.android.jidian.client.util.picture.PictureUtil;
import com.android.jidian.client.widgets.SignatureView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * The user signs on the pad; the signature is saved to a file and handed to the photo sign screen
 * (PhotoSignEvent SIGN_SUCCESS). ivImage is the hint shown while the pad is empty.
 */
public class SignActivity extends U6BaseActivity {
    public SignatureView paintView;
    public TextView tvSubmit;
    public TextView tvClear;
    public ImageView ivImage;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_sign);
        super.onCreate(savedInstanceState);
        paintView.setOnTouchListener((v, event) -> {
            ivImage.setVisibility(View.GONE);
            // Returning false leaves the touch unconsumed, so the pad still receives it and draws;
            // the listener only hides the hint.
            return false;
        });
    }

    public void onClicktvSubmit() {
        if (paintView.isEmpty()) {
            showMessage("请签名");
            return;
        }
        // The timestamp in the name gives successive submits separate files instead of one
        // overwritten file.
        File file = PictureUtil.getCacheFile(this, "sign" + System.currentTimeMillis() + ".png");
        try {
            paintView.save(file);
        } catch (IOException e) {
            // On a failed write the screen stays open with the drawing intact, so the user can
            // submit again.
            showMessage("签名保存失败，请重试");
            return;
        }
        // Only the path travels in the event; the receiver reads the PNG from the cache.
        EventBus.getDefault().post(new PhotoSignEvent(PhotoSignEvent.SIGN_SUCCESS, file.getAbsolutePath()));
        finish();
    }

    public void onClicktvClear() {
        paintView.clear();
        ivImage.setVisibility(View.VISIBLE);
    }

    public void onClicktvExit() {
        finish();
    }
}
