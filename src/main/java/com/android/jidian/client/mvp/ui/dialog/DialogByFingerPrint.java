/*
 * Shows a dialog with a finger-print switch and a ten-second countdown that closes the dialog when
 * it runs out. The constructor creates and starts the timer, so counting begins at construction
 * rather than when the dialog is shown, and onDestroy cancels it. The dialog slides up from the
 * bottom edge of the activity's window.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.android.jidian.client.R;

public class DialogByFingerPrint extends BaseDialog {


    @BindView(R.id.scFingerPrint)
    public SwitchCompat scFingerPrint;

    @BindView(R.id.tvCountDown)
    public TextView tvCountDown;

    /**
     * The show animation measures this activity's decor view, while the dialog itself is built on
     * the application context.
     */
    private Activity mActivity;

    private DialogChoiceListener mListener;

    private CountDownTimer countDownTimer;


    public DialogByFingerPrint(Activity mActivity, String routeShareUrl,  DialogChoiceListener dialogEnterReturn) {
        super(mActivity.getApplicationContext());
        mListener = dialogEnterReturn;
        this.mActivity = mActivity;
        setContentView(R.layout.dialog_by_finger_print);
        init();
    }

    private void init() {
        // Ten seconds in total with a tick each second. onTick shows whole seconds left by integer
        // division, so 4600 ms remaining prints 4.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                tvCountDown.setText("倒计时: " + l / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                tvCountDown.setText("倒计时结束");
                dismiss();
            }
        };
        countDownTimer.start();
    }


    @Override
    protected Animator onCreateShowAnimator() {
        Log.d("dialog_tag0401", "onCreateShowAnimator: getHeight(): " + getHeight() + "     mmmmm: " + mActivity.getWindow().getDecorView().getHeight());
        // Animates translationY from the decor height to the decor height minus the dialog height
        // over 500 ms. With a 1920 px decor and a 600 px dialog it moves from 1920 to 1320.
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y,
                mActivity.getWindow().getDecorView().getHeight(),
                mActivity.getWindow().getDecorView().getHeight() - getHeight());
        mObjectAnimator.setDuration(500);
        return mObjectAnimator;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks and onFinish from writing to views or dismissing after
        // destruction.
        countDownTimer.cancel();
    }

    public interface DialogChoiceListener {

        void enterReturn(String copyUrl);

        void cancelReturn();
    }

}
