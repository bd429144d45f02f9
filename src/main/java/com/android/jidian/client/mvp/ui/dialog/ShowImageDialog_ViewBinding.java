/*
 * Binds ShowImageDialog's image view from the given root view and makes a debounced click on it
 * call onClickIvImg; unbind undoes both, once only.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class ShowImageDialog_ViewBinding implements Unbinder {
    private ShowImageDialog target;

    private View view7f0901c7;

    @UiThread
    public ShowImageDialog_ViewBinding(ShowImageDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if source has no such id; castView does the same if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClickIvImg'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked View is not passed on, since onClickIvImg takes no argument.
                target.onClickIvImg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowImageDialog target = this.target;
        // A second unbind fails fast instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;

        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
    }
}
