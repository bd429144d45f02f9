// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written for this
// project from its callers; not the library's code.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker: year, month and day wheels (those that the builder's type turns on) inside the
 * builder's decor view. The wheels show only dates in the builder's range; a turn that leaves the
 * range is moved back to its nearest end. Each turn reports the picked date to the
 * OnTimeSelectChangeListener. The OnTimeSelectListener is kept for a confirm control, which this
 * picker does not add itself.
 * <p>
 * Where the wheels go: with a layout from setLayoutRes, WheelViews found in that layout (in
 * layout order) serve as year, month and day; if it holds none, a row of wheels is added at the
 * end of the layout's root, which must then be a ViewGroup. Without a layout the row is the
 * picker's whole content.
 */
public class TimePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2;

    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[3];
    private final Calendar start;
    private final Calendar end;
    private Calendar current;

    public TimePickerView(TimePickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;
        start = builder.rangeStart != null ? (Calendar) builder.rangeStart.clone() : dayOf(1900, 0, 1);
        end = builder.rangeEnd != null ? (Calendar) builder.rangeEnd.clone() : dayOf(2100, 11, 31);
        root = new FrameLayout(context);
        View content = builder.layoutRes != 0 ? LayoutInflater.from(context).inflate(builder.layoutRes, root, false) : null;
        if (content != null && builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        List<WheelView> found = new ArrayList<>();
        if (content != null) collectWheels(content, found);
        LinearLayout row = null;
        for (int i = YEAR; i <= DAY; i++) {
            if (builder.type == null || builder.type.length <= i || !builder.type[i]) continue;
            WheelView wheel;
            if (!found.isEmpty()) {
                wheel = found.remove(0);
            } else {
                if (row == null) row = new LinearLayout(context);
                wheel = new WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            wheel.setCyclic(false);
            wheel.setTextSize(builder.contentTextSize);
            if (builder.textColorCenter != null) wheel.setTextColorCenter(builder.textColorCenter);
            if (builder.dividerColor != null) wheel.setDividerColor(builder.dividerColor);
            wheel.setOnItemSelectedListener(index -> onWheelTurned());
            wheels[i] = wheel;
        }
        if (row != null) {
            if (content == null) {
                content = row;
            } else if (content instanceof ViewGroup) {
                ((ViewGroup) content).addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                throw new IllegalStateException("The picker layout holds no WheelView and is no ViewGroup");
            }
        }
        if (builder.bgColor != null) content.setBackgroundColor(builder.bgColor);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        content.setClickable(true);
        if (builder.outSideCancelable) {
            root.setOnClickListener(v -> ((ViewGroup) root.getParent()).removeView(root));
        }
        List<String> years = new ArrayList<>();
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) years.add(y + builder.labels[YEAR]);
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m + builder.labels[MONTH]);
        if (wheels[YEAR] != null) wheels[YEAR].setAdapter(new ArrayWheelAdapter<>(years));
        if (wheels[MONTH] != null) wheels[MONTH].setAdapter(new ArrayWheelAdapter<>(months));
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i), out);
        }
    }

    /** Moves the wheels to the date (kept within the range); reports nothing. */
    public void setDate(Calendar date) {
        current = (Calendar) date.clone();
        if (current.before(start)) current = (Calendar) start.clone();
        if (current.after(end)) current = (Calendar) end.clone();
        if (wheels[DAY] != null) {
            List<String> days = new ArrayList<>();
            for (int d = 1; d <= current.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d + options.labels[DAY]);
            wheels[DAY].setAdapter(new ArrayWheelAdapter<>(days));
            wheels[DAY].setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (wheels[YEAR] != null) wheels[YEAR].setCurrentItem(current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        if (wheels[MONTH] != null) wheels[MONTH].setCurrentItem(current.get(Calendar.MONTH));
    }

    private void onWheelTurned() {
        Calendar picked = (Calendar) current.clone();
        int day = wheels[DAY] != null ? wheels[DAY].getCurrentItem() + 1 : current.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[YEAR] != null) picked.set(Calendar.YEAR, start.get(Calendar.YEAR) + wheels[YEAR].getCurrentItem());
        if (wheels[MONTH] != null) picked.set(Calendar.MONTH, wheels[MONTH].getCurrentItem());
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setDate(picked);
        if (options.changeListener != null) {
            options.changeListener.onTimeSelectChanged(current.getTime());
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    /**
     * Adds the picker to the decor view. v is the view that a confirm hands back with the date;
     * withAnim is not used (the picker appears at once).
     */
    public void show(View v, boolean withAnim) {
        if (isShowing()) return;
        ViewGroup decor = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
        decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
