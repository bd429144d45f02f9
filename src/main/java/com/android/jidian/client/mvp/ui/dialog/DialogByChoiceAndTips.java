/*
 * Shows a dialog with a title and a tip and reports the user's answer through
 * DialogChoiceListener. Confirming dismisses the dialog and then calls enterReturn. Tapping the
 * tip text calls onClickTip and leaves the dialog open. Cancelling only dismisses and does not
 * notify the listener.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;

public class DialogByChoiceAndTips extends BaseDialog {


    @BindView(R.id.titleView)
    public TextView titleView;

    @BindView(R.id.enterView)
    public TextView enterView;
    @BindView(R.id.tipView)
    public TextView tipView;

    @BindView(R.id.cancelView)
    public TextView cancelView;

    private final String title;
    private final String tip;

    private final DialogChoiceListener dialogChoiceListener;


    /**
     * The listener may be null, because every click handler checks for null before calling it. The
     * dialog is built on the activity's application context, not on the activity itself.
     */
    public DialogByChoiceAndTips(Activity activity, String title, String tip,  DialogChoiceListener dialogChoiceListener) {
        super(activity.getApplicationContext());
        this.title = title;
        this.tip = tip;
        this.dialogChoiceListener = dialogChoiceListener;
        setContentView(R.layout.u6_pub_dialog_choice_tips);
        // init reads titleView and tipView, so it has to come after setContentView.
        init();
    }


    private void init() {
        titleView.setText(title);
        tipView.setText(tip);
    }

    @OnClick(R.id.enterView)
    void onClickEnterView() {
        dismiss();
        if (null != dialogChoiceListener) {
            dialogChoiceListener.enterReturn();
        }
    }

    @OnClick(R.id.tipView)
    void onClicktipView() {
        if (null != dialogChoiceListener) {
            dialogChoiceListener.onClickTip();
        }
    }


    @OnClick(R.id.cancelView)
    void onClickcancelView() {
        dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface DialogChoiceListener {

        void enterReturn();
        void onClickTip();
    }


}
