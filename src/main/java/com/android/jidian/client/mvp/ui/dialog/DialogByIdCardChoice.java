/*
 * Lets the user choose where an ID photo comes from. Each option closes the dialog, then hands the
 * choice to the listener, which starts the camera or album itself.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.jidian.client.R;

/**
 * Where an ID photo comes from: the camera (l_1) or the album (l_2).
 */
public class DialogByIdCardChoice extends BaseDialog {
    public LinearLayout l_1;
    public LinearLayout l_2;

    private final DialogChoiceListener listener;

    public DialogByIdCardChoice(Context context, DialogChoiceListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_by_id_card_choice);
    }

    public void onClickL_1() {
        dismiss();
        // The dialog only reports the choice; opening the camera is left to the listener.
        listener.camera();
    }

    public void onClickL_2() {
        dismiss();
        // The album is opened by the listener too.
        listener.album();
    }

    public interface DialogChoiceListener {
        void camera();

        void album();
    }
}
