/*
 * Binds a PackListActivity to its layout. The constructor finds each required view under a root,
 * casts and stores fourteen of them in the activity's fields, and sets debounced click listeners
 * on thirteen views that call the activity's handlers. The clickable views are also kept in this
 * binding's own fields, and unbind uses them to detach every listener after it clears the
 * activity's fields. unbind throws if called a second time. The constructor stops at the first
 * missing or wrongly typed view with an exception, leaving the fields assigned before it set.
 */
package com.android.jidian.client.mvp.ui.activity.packList.list;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.jidian.client.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PackListActivity_ViewBinding implements Unbinder {
    private PackListActivity target;

    /**
     * One reference per clickable view. Some of these views, such as llSelectAll or pageReturn,
     * have no field in the activity, so this is the only handle unbind has to detach their
     * listeners.
     */
    private View view7f0901b0;
    private View view7f090464;
    private View view7f09021d;
    private View view7f0901b1;
    private View view7f0901b4;
    private View view7f090430;
    private View view7f090426;
    private View view7f090229;
    private View view7f09043a;
    private View view7f0901b2;
    private View view7f0903db;
    private View view7f0903da;
    private View view7f0902a4;

    @UiThread
    public PackListActivity_ViewBinding(PackListActivity target) {
        // Roots the lookups at the window's decor view, so the activity's content view must
        // already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackListActivity_ViewBinding(final PackListActivity target, View source) {
        // Held until unbind so it can clear the same activity's fields; the listeners below
        // capture the final parameter, not this field.
        this.target = target;

        View view;
        // Views bound both as a field and for clicks are fetched once with findRequiredView and
        // then cast, so the error message names both uses.
        view = Utils.findRequiredView(source, R.id.ivPackHelp, "field 'ivPackHelp' and method 'onClickivPackHelp'");
        target.ivPackHelp = Utils.castView(view, R.id.ivPackHelp, "field 'ivPackHelp'", ImageView.class);
        view7f0901b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickivPackHelp();
            }
        });
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.etUserPhone, "field 'etUserPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClicktvSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.llPackList, "field 'llPackList' and method 'onClickllPackList'");
        target.llPackList = Utils.castView(view, R.id.llPackList, "field 'llPackList'", LinearLayout.class);
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickllPackList();
            }
        });
        target.tvPackTitle = Utils.findRequiredViewAsType(source, R.id.tvPackTitle, "field 'tvPackTitle'", TextView.class);
        // The refresh layout, list and empty-data panel are only stored; this binding attaches no
        // listeners to them.
        target.srlPackListDetail = Utils.findRequiredViewAsType(source, R.id.srlPackListDetail, "field 'srlPackListDetail'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.nullDataPanel = Utils.findRequiredViewAsType(source, R.id.nullDataPanel, "field 'nullDataPanel'", LinearLayout.class);
        // ivSelectAll is stored without a listener; the select-all tap is handled through
        // llSelectAll further down.
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
        // ivPremCheck and tvPremCheck below both call onClickPrenClick, so tapping the icon or its
        // text has the same effect.
        view = Utils.findRequiredView(source, R.id.ivPremCheck, "field 'ivPremCheck' and method 'onClickPrenClick'");
        target.ivPremCheck = Utils.castView(view, R.id.ivPremCheck, "field 'ivPremCheck'", ImageView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPackPay, "field 'tvPackPay' and method 'onClicktvPackPay'");
        target.tvPackPay = Utils.castView(view, R.id.tvPackPay, "field 'tvPackPay'", TextView.class);
        view7f090430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvPackPay();
            }
        });
        // The web view only gets a field; nothing here sets it up beyond finding it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // Every handler here takes no arguments, so each view needs its own method unless the same
        // action is wanted, as with the two premium views.
        view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'selectLocation'");
        target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        view7f090426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onClickivRefresh'");
        target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
        view7f0901b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickivRefresh();
            }
        });
        view = Utils.findRequiredView(source, R.id.llSelectAll, "method 'onClickBottomSelectAll'");
        view7f090229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBottomSelectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPremCheck, "method 'onClickPrenClick'");
        view7f09043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPremHelp, "method 'onClickivPremHelp'");
        view7f0901b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickivPremHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBottomUnBind, "method 'onClicktvBottomUnBind'");
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvBottomUnBind();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBottomReNew, "method 'onClicktvBottomReNew'");
        view7f0903da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicktvBottomReNew();
            }
        });
        // pageReturn is bound here for clicks only, while OrderListActivity's binding also stores
        // it in a field.
        view = Utils.findRequiredView(source, R.id.pageReturn, "method 'onClickPageReturn'");
        view7f0902a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPageReturn();
            }
        });
    }

    /**
     * Must run only once per binding; clearing this.target first makes a repeat call fail the null
     * check.
     */
    @Override
    @CallSuper
    public void unbind() {
        PackListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fourteen field-backed views are nulled; the ids bound just for clicks have no
        // activity field to clear.
        target.ivPackHelp = null;
        target.etUserPhone = null;
        target.tvSubmit = null;
        target.llPackList = null;
        target.tvPackTitle = null;
        target.srlPackListDetail = null;
        target.rvList = null;
        target.nullDataPanel = null;
        target.ivSelectAll = null;
        target.ivPremCheck = null;
        target.tvPackPay = null;
        target.webView = null;
        target.tvLocation = null;
        target.ivRefresh = null;

        // Removing each listener drops the anonymous listener and, with it, the captured activity,
        // which clearing the target field alone would not release.
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f090430.setOnClickListener(null);
        view7f090430 = null;
        view7f090426.setOnClickListener(null);
        view7f090426 = null;
        view7f0901b4.setOnClickListener(null);
        view7f0901b4 = null;
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f0901b2.setOnClickListener(null);
        view7f0901b2 = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
        // The detach order has no effect, because each view is handled on its own.
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
    }
}
