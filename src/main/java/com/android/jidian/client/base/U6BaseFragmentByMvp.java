package com.android.jidian.client.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.jidian.client.mvp.ui.dialog.DialogByLoading;

/**
 * The MVP fragment base under the name the user tab uses, with its loading dialog as progressDialog.
 */
public abstract class U6BaseFragmentByMvp<T extends BasePresenter> extends BaseFragment<T> {
    protected DialogByLoading progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new DialogByLoading(requireActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
