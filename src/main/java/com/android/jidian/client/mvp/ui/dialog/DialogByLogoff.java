/*
 * Asks for the SMS code that confirms the account's cancellation. The get-code button asks the
 * listener to send a code, and the owner calls startCountDown once the code has been sent. Confirm
 * checks for a non-empty trimmed code and hands it to the listener without closing the dialog; the
 * owner dismisses it on success. Dismissing cancels a running countdown.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.MyToast;

/**
 * 注销账号: asks for the SMS code sent for the cancellation and confirms with it.
 */
public class DialogByLogoff extends BaseDialog {
    public TextView getCodeView;
    public TextView enterView;
    public TextView cancelView;
    public EditText inputView;

    private final Context context;
    private final DialogLogoffListener listener;
    /**
     * Null until the first countdown starts.
     */
    private CountDownTimer countDownTimer;

    public DialogByLogoff(Context context, DialogLogoffListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.dialog_by_logoff);
    }

    public void onClickGetCodeView() {
        listener.getCode();
    }

    public void onClickEnterView() {
        // The trimmed input is used, so a code of only spaces counts as empty.
        String code = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            MyToast.showTheToast(context, "请输入验证码");
            return;
        }
        // The dialog stays open here; it is closed by the owner once the cancellation succeeds.
        listener.enterReturn(code);
    }

    public void onClickCancelView() {
        dismiss();
    }

    /**
     * The code was sent: the get-code button waits a minute before it can send again.
     */
    public void startCountDown() {
        // The button is disabled for the countdown, so no second send can start while it runs.
        getCodeView.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 42500 ms left shows "42s".
                getCodeView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getCodeView.setEnabled(true);
                getCodeView.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops the timer, so it no longer updates a closed dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface DialogLogoffListener {
        void getCode();

        void enterReturn(String code);
    }
}
