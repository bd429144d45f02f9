// Stand-in for AndroidPicker (wheelpicker.AddressPicker), written for this project from its callers;
// not the library's code.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with three linked wheels (province, city, county) over the areas in the app's
 * asset {@link #AREA_ASSET}. Turning a wheel resets the wheels to its right to their first entry.
 * 确定 closes the dialog and reports the three shown entries; 取消 closes it without a report.
 */
public class AddressPicker extends Dialog {

    /**
     * One "code name" per line, in order: a code ending in 0000 is a province, one ending in 00 a
     * city of the province above it, any other a county of the city above it. Lines starting with
     * # are comments.
     */
    public static final String AREA_ASSET = "china_address.txt";

    private final List<ProvinceEntity> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        // The library's AddressPicker builds on its own modal dialog with a linkage wheel layout;
        // this stub instead lays out three bare WheelViews in a plain Dialog.
        super(activity);
        provinces = readAreas(activity.getAssets());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = barText(activity, "取消", Gravity.START);
        TextView title = barText(activity, "选择地区", Gravity.CENTER);
        TextView ok = barText(activity, "确定", Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = addWheel(activity, row);
        cityWheel = addWheel(activity, row);
        countyWheel = addWheel(activity, row);
        content.addView(row);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        List<String> names = new ArrayList<>();
        for (ProvinceEntity p : provinces) names.add(p.getName());
        provinceWheel.setAdapter(new ArrayWheelAdapter<>(names));
        provinceWheel.setOnItemSelectedListener(index -> showCities());
        cityWheel.setOnItemSelectedListener(index -> showCounties());
        showCities();
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            ProvinceEntity province = provinces.get(provinceWheel.getCurrentItem());
            CityEntity city = province.getCityList().get(cityWheel.getCurrentItem());
            CountyEntity county = city.getCountyList().get(countyWheel.getCurrentItem());
            if (listener != null) listener.onAddressPicked(province, city, county);
        });
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    private static TextView barText(Activity activity, String text, int gravity) {
        TextView view = new TextView(activity);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(gravity);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        view.setText(text);
        return view;
    }

    private static WheelView addWheel(Activity activity, LinearLayout row) {
        WheelView wheel = new WheelView(activity);
        wheel.setCyclic(false);
        wheel.setTextSize(16);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void showCities() {
        List<String> names = new ArrayList<>();
        for (CityEntity c : provinces.get(provinceWheel.getCurrentItem()).getCityList()) names.add(c.getName());
        cityWheel.setAdapter(new ArrayWheelAdapter<>(names));
        cityWheel.setCurrentItem(0);
        showCounties();
    }

    private void showCounties() {
        List<String> names = new ArrayList<>();
        CityEntity city = provinces.get(provinceWheel.getCurrentItem()).getCityList().get(cityWheel.getCurrentItem());
        for (CountyEntity c : city.getCountyList()) names.add(c.getName());
        countyWheel.setAdapter(new ArrayWheelAdapter<>(names));
        countyWheel.setCurrentItem(0);
    }

    /**
     * Reads a plain file of code and name lines; the library's AddressPicker loads its areas from
     * a JSON asset through an address loader and parser.
     */
    private static List<ProvinceEntity> readAreas(AssetManager assets) {
        List<ProvinceEntity> result = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(assets.open(AREA_ASSET), StandardCharsets.UTF_8))) {
            ProvinceEntity province = null;
            CityEntity city = null;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                int space = line.indexOf(' ');
                String code = line.substring(0, space);
                String name = line.substring(space + 1).trim();
                if (code.endsWith("0000")) {
                    result.add(province = new ProvinceEntity(code, name));
                } else if (code.endsWith("00")) {
                    province.getCityList().add(city = new CityEntity(code, name));
                } else {
                    city.getCountyList().add(new CountyEntity(code, name));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the area data " + AREA_ASSET, e);
        }
        return result;
    }
}
