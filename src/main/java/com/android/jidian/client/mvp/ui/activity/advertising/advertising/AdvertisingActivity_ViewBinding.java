/*
 * Connects AdvertisingActivity's llAgreement and tvStatus fields and its two click handlers to a
 * view tree, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as the source. Each clicked view is stored in a field and given a debouncing listener that
 * forwards to onClickllAgreement or onClickPageReturn. unbind clears the fields on the activity,
 * removes both listeners and can run only once.
 */
package com.android.jidian.client.mvp.ui.activity.advertising.advertising;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
    private AdvertisingActivity target;

    private View view7f0901f0;
    private View view7f0902a4;

    @UiThread
    public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
        this.target = target;

        View view;
        // llAgreement is both a bound field and a click source, so it is found once, cast, and
        // then given the listener. A missing id makes the lookup fail with this description.
        view = Utils.findRequiredView(source, R.id.llAgreement, "field 'llAgreement' and method 'onClickllAgreement'");
        target.llAgreement = Utils.castView(view, R.id.llAgreement, "field 'llAgreement'", LinearLayout.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllAgreement();
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // pageReturn is bound only for its click, so no field on the activity is set for it.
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
        AdvertisingActivity target = this.target;
        // A null target means unbind has already run; target is cleared before the views, so a
        // second call cannot reach released state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAgreement = null;
        target.tvStatus = null;

        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
    }
}
