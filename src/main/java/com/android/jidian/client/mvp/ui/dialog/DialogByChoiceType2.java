/*
 * Asks a question with a title and a second line of text. Both buttons close the dialog and then
 * report the choice to the listener, if one was given.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.android.jidian.client.R;

/**
 * A question in two lines (title and text) with confirm and cancel.
 */
public class DialogByChoiceType2 extends BaseDialog {
    public TextView titleView;
    public TextView titleView2;
    public TextView enterView;
    public TextView cancelView;

    /**
     * May be null, and then both buttons only close the dialog.
     */
    private final DialogChoiceListener listener;

    public DialogByChoiceType2(Context context, String title, String title2, DialogChoiceListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_by_choice_type2);
        titleView.setText(title);
        // The second line is filled the same way as the title.
        titleView2.setText(title2);
    }

    void onClickEnterView() {
        // The dialog closes before the listener hears of the confirm.
        dismiss();
        if (listener != null) {
            listener.enterReturn();
        }
    }

    void onClickCancelView() {
        // Cancel also closes the dialog before telling the listener.
        dismiss();
        if (listener != null) {
            listener.cancelReturn();
        }
    }

    public interface DialogChoiceListener {
        void enterReturn();

        void cancelReturn();
    }
}
