/*
 * Looks up PayByOrderRePay's five annotated views under a root view and stores them in its fields.
 * Taps on pageReturn and tvSubmit go to OnClickpageReturn and OnClicktvSubmit, the only two views
 * given listeners. unbind clears the fields and both listeners and may run only once.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class PayByOrderRePay_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PayByOrderRePay target;

    private View view7f0902a4;

    private View view7f090464;

    @UiThread
    public PayByOrderRePay_ViewBinding(PayByOrderRePay target) {
        // Searches from the window's decor view, so the whole window is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayByOrderRePay_ViewBinding(final PayByOrderRePay target, View source) {
        this.target = target;

        View view;
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pageReturn, "field 'pageReturn' and method 'OnClickpageReturn'");
        target.pageReturn = Utils.castView(view, R.id.pageReturn, "field 'pageReturn'", LinearLayout.class);
        view7f0902a4 = view;
        // Taps that arrive before the next frame are ignored, so a double tap on the return area
        // finishes the page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickpageReturn();
            }
        });
        target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rvPayList, "field 'rvPayList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnClicktvSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClicktvSubmit();
            }
        });
        // Only assigned here; its settings and WebViewClient are set in the activity's initView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayByOrderRePay target = this.target;
        // Clearing target before the fields makes a second call fail here at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.pageReturn = null;
        target.rvPayList = null;
        target.tvSubmit = null;
        target.webView = null;

        // Removing both listeners drops their references to the activity.
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;
    }
}
