/*
 * Generic fragment base: onCreateView inflates the subclass's getLayoutId() without attaching it,
 * binds views with ButterKnife, builds a loading dialog on the host activity, then hands the root
 * to initView. The Unbinder is released in onDestroyView. The presenter is detached only in
 * onDestroy, so a fragment whose view is torn down and rebuilt keeps its presenter attached across
 * that gap.
 */
package com.android.jidian.client.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.jidian.client.mvp.ui.dialog.DialogByLoading;
import com.android.jidian.client.widgets.MyToast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP fragments: inflates getLayoutId(), binds it, then calls initView.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * Null here; a subclass assigns it, and onDestroy checks for null before detaching it.
     */
    protected T mPresenter;
    protected DialogByLoading dialogByLoading;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initView so the subclass can use its bound fields there; the
        // unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        dialogByLoading = new DialogByLoading(requireActivity());
        initView(view);
        return view;
    }

    public void showMessage(String message) {
        MyToast.showTheToast(requireActivity(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
