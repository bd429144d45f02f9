/*
 * Shows a single-choice list of DialogListBean names and returns the tapped bean. Callers chain
 * init, then optionally setPosition, setWidth and setOutCancel, then show. Those setters only fill
 * fields, which onCreateDialog, onCreateView and onStart read as the dialog is built and shown, so
 * they must run before show. Rows whose value equals selectValue start checked. Tapping any row
 * passes its bean to the listener and dismisses the dialog.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.DialogListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single choice over a list of DialogListBean items, the current value checked. A tapped item goes
 * to the listener and the dialog closes.
 */
public class SelectTypeDialog extends DialogFragment {
    /**
     * Compared with each item's value by equals, so only an exact match is checked.
     */
    private String selectValue = "";
    private List<DialogListBean> items = new ArrayList<>();
    private ResultListener listener;
    /**
     * Passed to Window.setGravity in onStart; it stays 0, no gravity flag, unless setPosition is
     * called.
     */
    private int position;
    private float width = 1;
    /**
     * Read only in onCreateDialog, so changing it after the dialog exists has no effect.
     */
    private boolean outCancel = true;

    public interface ResultListener {
        void onData(DialogListBean bean);
    }

    /**
     * Keeps the caller's list by reference and indexes it again on every tap, so it must not
     * change while the dialog is shown.
     */
    public SelectTypeDialog init(String selectValue, List<DialogListBean> items, ResultListener listener) {
        this.selectValue = selectValue;
        this.items = items;
        this.listener = listener;
        return this;
    }

    public SelectTypeDialog setPosition(int gravity) {
        position = gravity;
        return this;
    }

    /**
     * The dialog's width as a share of the screen's (1 = the whole width).
     */
    public SelectTypeDialog setWidth(float share) {
        // Example: a share of 0.8 on a 1080-pixel-wide screen gives (int) (1080 * 0.8) = 864
        // pixels in onStart. A share above 1 makes the window wider than the screen.
        width = share;
        return this;
    }

    public SelectTypeDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public void show(androidx.fragment.app.FragmentManager manager) {
        // Uses the class name as the fragment tag.
        show(manager, "SelectTypeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_type, container, false);
        ListView list = view.findViewById(R.id.listview);
        // Names are built in the same order as items, so a row position indexes items directly.
        List<String> names = new ArrayList<>();
        for (DialogListBean item : items) {
            names.add(item.getName());
        }
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, names));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // In CHOICE_MODE_SINGLE each setItemChecked clears the previous check, so with duplicate
        // values only the last match stays checked.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getValue().equals(selectValue)) {
                list.setItemChecked(i, true);
            }
        }
        // i is the row position, and therefore the index of the tapped bean in items.
        list.setOnItemClickListener((parent, row, i, id) -> {
            listener.onData(items.get(i));
            dismiss();
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, which is why this is done while
        // the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outCancel);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateDialog and onCreateView, so the window exists and holds its
        // content when it is placed and sized here.
        Window window = getDialog().getWindow();
        window.setGravity(position);
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
