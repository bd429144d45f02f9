/*
 * Shows a message with a single confirm button. Views and the click are wired through ButterKnife
 * annotations, and the confirm closes the dialog before any listener is told.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;

/**
 * A message with one confirm button.
 */
public class DialogByEnter extends BaseDialog {
    @BindView(R.id.titleView)
    public TextView titleView;
    @BindView(R.id.enterView)
    public TextView enterView;

    private final DialogChoiceListener listener;

    /**
     * Without a listener, confirm only closes the dialog.
     */
    public DialogByEnter(Context context, String title) {
        this(context, title, null);
    }

    public DialogByEnter(Context context, String title, DialogChoiceListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.u6_pub_dialog_enter);
        titleView.setText(title);
    }

    @OnClick(R.id.enterView)
    void onClickEnterView() {
        // The dialog closes first; the listener, when present, runs afterwards.
        dismiss();
        if (listener != null) {
            listener.enterReturn();
        }
    }

    /**
     * Called once per confirm click, after the dialog has closed.
     */
    public interface DialogChoiceListener {
        void enterReturn();
    }
}
