/*
 * Offers a route to one destination in whichever of three map apps are installed. newInstance
 * stores the place's name and coordinates in the fragment arguments. onCreateView hides each app's
 * button and line when MapUtil reports that app missing. onViewClicked reads the arguments back,
 * hands them to the matching MapUtil opener and then closes the dialog. Because the destination
 * lives in the Bundle rather than in fields, it survives the fragment being recreated.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.jidian.client.R;
import com.android.jidian.client.util.MapUtil;

import butterknife.ButterKnife;

/**
 * The map apps to navigate with: only the installed ones are offered.
 */
public class SelectNavigationModeDialog extends DialogFragment {
    /**
     * Each app has a button and a divider line, which offer always shows or hides together.
     */
    public TextView btnOpenGaoDeMap;
    public TextView lineOpenGaoDeMap;
    public TextView btnOpenBaiduMap;
    public TextView lineOpenBaiduMap;
    public TextView btnOpenTencentMap;
    public TextView lineOpenTencentMap;

    /**
     * The keys name, lat and lng must match the ones onViewClicked reads back.
     */
    public static SelectNavigationModeDialog newInstance(String name, String lat, String lng) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("lat", lat);
        args.putString("lng", lng);
        SelectNavigationModeDialog dialog = new SelectNavigationModeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_navigation_mode, container, false);
        ButterKnife.bind(this, view);
        // requireContext is valid here, since onCreateView only runs while the fragment is
        // attached.
        offer(btnOpenGaoDeMap, lineOpenGaoDeMap, MapUtil.isGdMapInstalled(requireContext()));
        offer(btnOpenBaiduMap, lineOpenBaiduMap, MapUtil.isBaiduMapInstalled(requireContext()));
        offer(btnOpenTencentMap, lineOpenTencentMap, MapUtil.isTencentMapInstalled(requireContext()));
        return view;
    }

    /**
     * GONE rather than INVISIBLE, so a missing app leaves no blank row in the list.
     */
    private static void offer(TextView button, TextView line, boolean installed) {
        button.setVisibility(installed ? View.VISIBLE : View.GONE);
        line.setVisibility(installed ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the destination from the arguments on each click, so a click after recreation still
     * has it.
     */
    public void onViewClicked(View view) {
        String name = requireArguments().getString("name");
        String lat = requireArguments().getString("lat");
        String lng = requireArguments().getString("lng");
        int id = view.getId();
        if (id == R.id.btn_open_GaoDe_map) {
            MapUtil.openGaoDeNavi(requireContext(), name, lat, lng);
        } else if (id == R.id.btn_open_Baidu_map) {
            MapUtil.openBaiduNavi(requireContext(), name, lat, lng);
        } else if (id == R.id.btn_open_tencent_map) {
            MapUtil.openTencentNavi(requireContext(), name, lat, lng);
        }
        // Runs after any branch, so a click on a view matching none of the three ids still closes
        // the dialog.
        dismiss();
    }
}
