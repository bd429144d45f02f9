/*
 * First-run consent dialog. The constructor sets its layout and blocks outside touches and the
 * back key, so the user must press one of its buttons. onViewClicked dismisses it, then calls
 * agree for the right button and disagree for any other view. AgreeListener is shared with
 * SplashAgainAgreeDialog.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jidian.client.R;

/**
 * The first-run consent to the user agreement and privacy policy.
 */
public class SplashAgreeDialog extends BaseDialog {
    @BindView(R.id.tv_splash_agree_content)
    public TextView tvContent;
    @BindView(R.id.tv_splash_agree_content_more)
    public TextView tvContentMore;
    @BindView(R.id.btn_splash_agree_left)
    public TextView btnLeft;
    @BindView(R.id.btn_splash_agree_right)
    public TextView btnRight;

    private final AgreeListener listener;

    public SplashAgreeDialog(Context context, AgreeListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_splash_agree);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    public void onViewClicked(View view) {
        // Dismissed before the callback, so whatever the listener shows next appears with this
        // dialog already gone.
        dismiss();
        if (view.getId() == R.id.btn_splash_agree_right) {
            listener.agree();
        } else {
            listener.disagree();
        }
    }

    /**
     * Exactly one of the two methods is called per click.
     */
    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
