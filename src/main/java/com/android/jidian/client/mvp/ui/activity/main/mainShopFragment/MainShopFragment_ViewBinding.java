/*
 * Connects MainShopFragment's four view fields to views found by id in the inflated layout, and
 * routes clicks on the banner view to onClickivTopAdv. It must be built after the layout is
 * inflated. unbind clears the fields and the listener, and may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainShopFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainShopFragment_ViewBinding implements Unbinder {
    private MainShopFragment target;

    private View ivTopAdvView;

    @UiThread
    public MainShopFragment_ViewBinding(MainShopFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the error
        // message names the field it was meant for.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mullDataPanel = Utils.findRequiredViewAsType(source, R.id.mullDataPanel, "field 'mullDataPanel'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivTopAdv, "field 'ivTopAdv' and method 'onClickivTopAdv'");
        target.ivTopAdv = Utils.castView(view, R.id.ivTopAdv, "field 'ivTopAdv'", ImageView.class);
        // Keeps the raw view, so that unbind can still clear its click listener after the
        // fragment's field has been nulled.
        ivTopAdvView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap opens the order
        // or authentication screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickivTopAdv();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainShopFragment target = this.target;
        // The target is nulled first, so a second call throws IllegalStateException. Clearing the
        // listener removes the banner view's reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.mullDataPanel = null;
        target.ivTopAdv = null;

        ivTopAdvView.setOnClickListener(null);
        ivTopAdvView = null;
    }
}
