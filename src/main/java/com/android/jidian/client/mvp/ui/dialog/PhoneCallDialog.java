/*
 * Offers to call a phone number. The number is shown, and each button closes the dialog first;
 * call passes the same number back so the listener can dial.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.android.jidian.client.R;

/**
 * Offers to call a phone number; the caller dials it.
 */
public class PhoneCallDialog extends BaseDialog {

    public PhoneCallDialog(Context context, String phone, DialogListener listener) {
        super(context);
        setContentView(R.layout.dialog_phone_call);
        ((TextView) findViewById(R.id.tvPhone)).setText(phone);
        findViewById(R.id.tvCall).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The shown number goes back unchanged, and dialing is left to the listener.
                listener.enterReturn(phone);
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
            // The dialog also closes on cancel, even with no listener given.
            if (listener != null) {
                listener.cancelReturn();
            }
        });
    }

    public interface DialogListener {
        void enterReturn(String phone);

        void cancelReturn();
    }
}
