/*
 * Asks a yes-or-no question. The title is set in the constructor, the views and clicks are wired
 * through ButterKnife annotations, and each button closes the dialog before reporting to the
 * listener.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;

/**
 * A question with confirm and cancel.
 */
public class DialogByChoice extends BaseDialog {
    @BindView(R.id.titleView)
    public TextView titleView;
    @BindView(R.id.enterView)
    public TextView enterView;
    @BindView(R.id.cancelView)
    public TextView cancelView;

    /**
     * May be null, and then both buttons only close the dialog.
     */
    private final DialogChoiceListener listener;

    public DialogByChoice(Context context, String title, DialogChoiceListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.u6_pub_dialog_choice);
        titleView.setText(title);
    }

    @OnClick(R.id.enterView)
    void onClickEnterView() {
        // The dialog closes before the listener runs, whatever the listener does next.
        dismiss();
        if (listener != null) {
            listener.enterReturn();
        }
    }

    @OnClick(R.id.cancelView)
    void onClickCancelView() {
        dismiss();
        if (listener != null) {
            listener.cancelReturn();
        }
    }

    /**
     * Each click calls exactly one of these: enterReturn for confirm, cancelReturn for cancel.
     */
    public interface DialogChoiceListener {
        void enterReturn();

        void cancelReturn();
    }
}
