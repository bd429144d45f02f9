/*
 * Looks up the views of PayByCreateOrderZhiMaActivity under a root view, stores them in the
 * activity's fields, and sends taps to the activity's handler methods. The two-argument
 * constructor does all the lookups, casts and listener wiring. Four tapped views are also kept in
 * this object's own fields so unbind can detach their listeners. Eight further views are only
 * assigned to target fields. unbind clears everything and may run only once per binding.
 */
package com.android.jidian.client.mvp.ui.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.MyListView;

public class PayByCreateOrderZhiMaActivity_ViewBinding implements Unbinder {
    /**
     * Points at the bound activity until unbind; null here means the bindings were already
     * cleared.
     */
    private PayByCreateOrderZhiMaActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the three view fields below serve
     * the same role for their views.
     */
    private View view7f0903ab;

    private View view7f0901db;

    private View view7f09035b;

    private View view7f0902a4;

    @UiThread
    public PayByCreateOrderZhiMaActivity_ViewBinding(PayByCreateOrderZhiMaActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayByCreateOrderZhiMaActivity_ViewBinding(final PayByCreateOrderZhiMaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description when the id is absent
        // from the layout, so a missing view shows up at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.to_couponsList, "field 'to_couponsList' and method 'to_couponsList'");
        target.to_couponsList = Utils.castView(view, R.id.to_couponsList, "field 'to_couponsList'", LinearLayout.class);
        view7f0903ab = view;
        // A debouncing listener ignores taps that arrive before the next frame, so a fast double
        // tap calls to_couponsList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.to_couponsList();
            }
        });
        view = Utils.findRequiredView(source, R.id.li_sure_order_package, "field 'li_sure_order_package' and method 'onCLick_li_sure_order_package'");
        target.li_sure_order_package = Utils.castView(view, R.id.li_sure_order_package, "field 'li_sure_order_package'", LinearLayout.class);
        view7f0901db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick_li_sure_order_package();
            }
        });
        // Finds and casts in one step; a view of another type under this id also fails at bind
        // time.
        target.price_1 = Utils.findRequiredViewAsType(source, R.id.price_1, "field 'price_1'", TextView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.cheap_price = Utils.findRequiredViewAsType(source, R.id.cheap_price, "field 'cheap_price'", TextView.class);
        target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotalPrice, "field 'subtotalPrice'", TextView.class);
        target.select_coupons = Utils.findRequiredViewAsType(source, R.id.select_coupons, "field 'select_coupons'", TextView.class);
        target.tv_sure_order_package = Utils.findRequiredViewAsType(source, R.id.tv_sure_order_package, "field 'tv_sure_order_package'", TextView.class);
        target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", MyListView.class);
        target.dataPanel = Utils.findRequiredViewAsType(source, R.id.dataPanel, "field 'dataPanel'", LinearLayout.class);
        // submit has a handler but no field in the activity, so only this binding keeps a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClickSubmit'");
        view7f09035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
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
        PayByCreateOrderZhiMaActivity target = this.target;
        // A second call fails here instead of dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.to_couponsList = null;
        target.li_sure_order_package = null;
        target.price_1 = null;
        target.total_price = null;
        target.cheap_price = null;
        target.subtotalPrice = null;
        target.select_coupons = null;
        target.tv_sure_order_package = null;
        target.order_list = null;
        target.dataPanel = null;

        // Removing the listeners drops the anonymous listeners that capture the activity, so the
        // views no longer reach it.
        view7f0903ab.setOnClickListener(null);
        view7f0903ab = null;
        view7f0901db.setOnClickListener(null);
        view7f0901db = null;
        view7f09035b.setOnClickListener(null);
        view7f09035b = null;
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
    }
}
