/*
 * Shows a dialog that loads the image at the given URL into its image view with Glide and closes
 * when the image is tapped.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.bumptech.glide.Glide;

public class ShowImageDialog extends BaseDialog {

    @BindView(R.id.iv_img)
    public ImageView ivImg;

    private final String mUrl;
    private final Context mContext;

    public ShowImageDialog(Context context, String url) {
        super(context);
        setContentView(R.layout.dialog_show_image);
        this.mContext = context;
        this.mUrl = url;
        // Runs last because it reads mContext, mUrl and ivImg, which must all be set first.
        init();
    }

    private void init() {
        Glide.with(mContext).load(mUrl).into(ivImg);
    }

    @OnClick(R.id.iv_img)
    public void onClickIvImg() {
        this.dismiss();
    }
}
