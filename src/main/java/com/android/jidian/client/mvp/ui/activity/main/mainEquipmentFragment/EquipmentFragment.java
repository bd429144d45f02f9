/*
 * A fragment that shows the equipment layout and can paint a text view with a horizontal colour
 * gradient. newInstance packs two strings into the argument bundle, and onCreate reads them back
 * into fields. tvExchangeNum is filled and cleared by EquipmentFragment_ViewBinding.
 */
package com.android.jidian.client.mvp.ui.activity.main.mainEquipmentFragment;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.jidian.client.R;

public class EquipmentFragment extends Fragment {
    @BindView(R.id.tvExchangeNum)
    public TextView tvExchangeNum;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public EquipmentFragment() {
        // Required empty public constructor
    }

    /**
     * Passing values through arguments rather than fields lets them survive when the system
     * recreates the fragment through the empty constructor.
     */
    public static EquipmentFragment newInstance(String param1, String param2) {
        EquipmentFragment fragment = new EquipmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the plain constructor is used directly, both fields stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_equipment, container, false);

    }

    private void setTextViewStyles(TextView tv){
        // The gradient spans the text width measured now, so it must be applied after the text is
        // set; text changed later keeps the old span.
        float width = tv.getPaint().measureText(tv.getText().toString());
        float height = tv.getPaint().getTextSize();
        LinearGradient mShader = new LinearGradient(0, 0, width, 0,
                Color.parseColor("#EAE7A7"), Color.parseColor("#F3FFCF"),
                Shader.TileMode.CLAMP);
        LinearGradient mShader1 = new LinearGradient(0, 0, 0, height,
                Color.parseColor("#EAE7A7"), Color.parseColor("#F3FFCF"),
                Shader.TileMode.CLAMP);
        // Stops sit at 0.25, 0.5 and 1.0 of the width: the first colour fills up to a quarter,
        // blends into the second by half, then into the third at the end; for 200px of text that
        // is solid to 50px, the second colour at 100px and the third at 200px.
        LinearGradient mShader2 = new LinearGradient(0, 0, width, 0, new int[] { Color.parseColor("#EAE7A7"), Color.parseColor("#F3FFCF") ,Color.parseColor("#E2E0AF")},
                new float[] { 0.25f , 0.5f , 1.0f }, Shader.TileMode.CLAMP);
        // Paint the text with the three-stop horizontal gradient
        tv.getPaint().setShader(mShader2);
        // invalidate forces a redraw so the new shader is used.
        tv.invalidate();
    }
}
