/*
 * Second consent dialog, reusing SplashAgreeDialog's AgreeListener. Neither an outside touch nor
 * the back key closes it, so only its buttons do. onViewClicked dismisses it before reporting the
 * choice.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jidian.client.R;

/**
 * Asked once more when the first-run consent is declined; declining again leaves the app.
 */
public class SplashAgainAgreeDialog extends BaseDialog {
    @BindView(R.id.tv_splash_agree_content)
    public TextView tvContent;
    @BindView(R.id.btn_splash_again_agree_left)
    public TextView btnLeft;
    @BindView(R.id.btn_splash_again_agree_right)
    public TextView btnRight;

    /**
     * The same listener type that SplashAgreeDialog takes, so one handler can serve both asks.
     */
    private final SplashAgreeDialog.AgreeListener listener;

    public SplashAgainAgreeDialog(Context context, SplashAgreeDialog.AgreeListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_splash_again_agree);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    /**
     * Any view other than the right button counts as declining.
     */
    public void onViewClicked(View view) {
        dismiss();
        if (view.getId() == R.id.btn_splash_again_agree_right) {
            listener.agree();
        } else {
            listener.disagree();
        }
    }
}
