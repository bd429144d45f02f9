/*
 * A picker dialog. It shows the names of a list of items on a non-cyclic wheel, preselects the
 * item whose value matches the given string, and hands the chosen item to the listener on confirm.
 * The wheel's callback keeps selectItem up to date. The show animation slides the content in from
 * below.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.DialogListBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DialogBySelectString extends BaseDialog {

    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvConfirm)
    public TextView tvConfirm;
    @BindView(R.id.wheelview)
    public WheelView wheelview;
    private DialogChoiceListener mListener;
    private List<DialogListBean> mOptionsItems;
    private Activity mActivity;
    /**
     * Defaults to the first item, so confirming without scrolling returns that item.
     */
    private DialogListBean selectItem = null;
    private String mSelectValue = "";


    /**
     * The application context goes to the base dialog, while the activity is kept for looking up
     * colour resources.
     */
    public DialogBySelectString(Activity activity, String selectValue, List<DialogListBean> optionsItems, DialogChoiceListener listener) {
        super(activity.getApplicationContext());
        this.mActivity = activity;
        this.mSelectValue = selectValue;
        this.mOptionsItems = optionsItems;
        this.mListener = listener;
        setContentView(R.layout.dialog_by_select_string);
        init();
    }

    private void init() {
        // With a null or empty list, no listeners or wheel settings are set here.
        if (mOptionsItems != null && mOptionsItems.size() > 0) {
            selectItem = mOptionsItems.get(0);
            wheelview.setCyclic(false);
            List<String> names = new ArrayList<>();
            int selectIndex = 0;
            for (int i = 0; i < mOptionsItems.size(); i++) {
                names.add(mOptionsItems.get(i).getName());
                // Matching is by value, not by name. When values repeat, the last match wins:
                // values ["a","b","a"] with selectValue "a" give index 2.
                if (!TextUtils.isEmpty(mSelectValue) && mSelectValue.equals(mOptionsItems.get(i).getValue())) {
                    selectIndex = i;
                    selectItem = mOptionsItems.get(i);
                }
            }
            wheelview.setAdapter(new ArrayWheelAdapter(names));
            wheelview.setTextSize(20);
            wheelview.setTextColorCenter(mActivity.getResources().getColor(R.color.yellow_D7A64A));
            wheelview.setTextColorOut(mActivity.getResources().getColor(R.color.white_ffffff));
            wheelview.setBackgroundColor(mActivity.getResources().getColor(R.color.gree_545454));
            wheelview.setCurrentItem(selectIndex);
            // The wheel index equals the list index, because the names were added in list order.
            wheelview.setOnItemSelectedListener(index -> selectItem = mOptionsItems.get(index));
            // Cancel only dismisses and does not call cancelReturn.
            tvCancel.setOnClickListener(v -> dismiss());
            tvConfirm.setOnClickListener(v -> {
                dismiss();
                if (null != mListener) {
                    mListener.enterReturn(selectItem);
                }
            });
        }
    }

    @Override
    protected Animator onCreateShowAnimator() {

        // Animates translation Y from the dialog height down to 0, so the content rises into place
        // over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y, getHeight(), 0);
        animator.setDuration(500);
        return animator;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface DialogChoiceListener {
        void enterReturn(DialogListBean name);

        void cancelReturn();
    }
}
