/*
 * Connects AdertisingAgreeActivity's views and click handlers to a view tree, and later
 * disconnects them. The one-argument constructor searches the window's decor view. The
 * two-argument one fills webView and tvSubmit and attaches debouncing listeners that call
 * onClicktvSubmit and onClickPageReturn. The listened views are kept in fields so that unbind can
 * remove their listeners and drop every reference. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.android.jidian.client.mvp.ui.activity.advertising.advertisAgreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class AdertisingAgreeActivity_ViewBinding implements Unbinder {
    private AdertisingAgreeActivity target;

    private View view7f090464;
    private View view7f0902a4;

    @UiThread
    public AdertisingAgreeActivity_ViewBinding(AdertisingAgreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdertisingAgreeActivity_ViewBinding(final AdertisingAgreeActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // tvSubmit is looked up once and serves as both the bound field and the click source.
        // findRequiredView fails when the id is absent, with this description naming the field and
        // method involved.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvSubmit();
            }
        });
        // pageReturn has no field on the activity, so this binding is the only holder of its view
        // and can detach its listener later.
        view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
        view7f0902a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPageReturn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdertisingAgreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views means that a repeated unbind stops at the check above
        // instead of working on views that were already released.
        this.target = null;

        target.webView = null;
        target.tvSubmit = null;

        view7f090464.setOnClickListener(null);
        view7f090464 = null;
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
    }
}
