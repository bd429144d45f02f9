/*
 * Quantity-entry dialog. It puts the current count into an edit field. On confirm it checks the
 * trimmed text against the minimum and maximum, and only a count inside that range reaches the
 * listener. The close icon only reports a cancel. Both buttons dismiss the dialog first and then
 * act.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.widgets.MyToast;

public class DialogByInputNum extends BaseDialog {
    @BindView(R.id.edNum)
    public EditText edNum;
    @BindView(R.id.enterView)
    public TextView enterView;
    @BindView(R.id.ivClose)
    public ImageView ivClose;

    private String mMaxNum;
    private String mMinNum;
    private String mCurrentNum;
    private Context mContext;
    private DialogChoiceListener dialogChoiceListener;

    /**
     * The base dialog receives the application context, while the caller's context is kept for the
     * toasts. Both bounds are strings, parsed as int on each confirm.
     */
    public DialogByInputNum(Context mContext, String mMaxNum, String mMinNum, String mCurrentNum, DialogChoiceListener dialogChoiceListener) {
        super(mContext.getApplicationContext());
        this.mContext = mContext;
        this.mMaxNum = mMaxNum;
        this.mMinNum = mMinNum;
        this.mCurrentNum = mCurrentNum;
        this.dialogChoiceListener = dialogChoiceListener;
        setContentView(R.layout.dialog_by_input_num);
        // init reads edNum, which belongs to this layout, so it runs only after setContentView.
        init();
    }

    private void init() {
        edNum.setText(mCurrentNum);
    }

    @OnClick(R.id.enterView)
    void onClickEnterView() {
        dismiss();
        if (dialogChoiceListener != null) {
            // The checks run in order: empty text, below the minimum, above the maximum. For
            // example, with min "1" and max "5", the input " 7 " trims to 7 and shows the too-many
            // toast, while "3" reaches enterReturn. When no listener was given, nothing is checked
            // at all.
            if(TextUtils.isEmpty(edNum.getText().toString().trim())){
                MyToast.showTheToast(mContext, "商品数量不能少于" + mMinNum);
            }else if(Integer.parseInt(edNum.getText().toString().trim()) < Integer.parseInt(mMinNum)){
                MyToast.showTheToast(mContext, "商品数量不能少于" + mMinNum);
            }else if(Integer.parseInt(edNum.getText().toString().trim()) > Integer.parseInt(mMaxNum)){
                MyToast.showTheToast(mContext, "商品数量不能多于" + mMaxNum);
            }else {
                dialogChoiceListener.enterReturn(edNum.getText().toString().trim());
            }
        }
    }

    @OnClick(R.id.ivClose)
    void onClickivClose() {
        dismiss();
        if (dialogChoiceListener != null) {
            // Cancel carries no value; the typed text is ignored.
            dialogChoiceListener.cancelReturn();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface DialogChoiceListener {
        void enterReturn(String num);

        void cancelReturn();
    }
}
