/*
 * Popup for choosing a date range for cash records. An embedded year-month-day picker edits either
 * the start or the end date, depending on which date label was last tapped. Shortcut buttons pick
 * all records, the last month or the last three months. Both dates start at the moment of
 * construction, and every picker scroll writes straight into mStartDate or mEndDate and its label.
 * Confirm passes both dates to the DialogChoiceListener only when start is not after end, while
 * the all-records shortcut passes two nulls.
 */
package com.android.jidian.client.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.jidian.client.R;
import com.android.jidian.client.bean.DialogListBean;
import com.android.jidian.client.widgets.MyToast;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CashSelectTimeDialog extends BaseDialog {

    @BindView(R.id.btn_select_type_cancel)
    public TextView btnSelectTypeCancel;
    @BindView(R.id.btn_select_type_sure)
    public TextView btnSelectTypeSure;
    @BindView(R.id.flSelectTime)
    public FrameLayout flSelectTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvSelectOneMonth)
    public TextView tvSelectOneMonth;
    @BindView(R.id.tvSelectThreeMonth)
    public TextView tvSelectThreeMonth;

    private final DialogListBean selectItem = null;
    private final String mSelectValue = "";
    /**
     * May be null. In that case confirm still closes the dialog, but the shortcut buttons leave it
     * open.
     */
    private final DialogChoiceListener mListener;
    private final Activity mActivity;

    /**
     * Built in initTimePicker and left null if building throws; the date-label handlers then skip
     * moving it.
     */
    private TimePickerView pvTimePicker;

    //1是开始时间，2是结束时间
    private String mSelectTimeType = "1";
    private List<DialogListBean> mOptionsItems;

    //0表示全部，1表示一个月，2表示最近3个月
    private String mSelectRoundType = "-1";

    /**
     * Set to now in initTimePicker, then changed by picker scrolls while the start label is
     * selected and by the month shortcuts.
     */
    private Date mStartDate = null;
    /**
     * Changed only by picker scrolls while the end label is selected; the month shortcuts count
     * back from it.
     */
    private Date mEndDate = null;

    /**
     * The popup is built on the application context, while the activity is kept for the picker,
     * toasts and colors. setContentView must come before initTimePicker, which reads the bound
     * labels and the picker container.
     */
    public CashSelectTimeDialog(Activity activity, DialogChoiceListener listener) {
        super(activity.getApplicationContext());
        this.mActivity = activity;
        this.mListener = listener;
        setContentView(R.layout.dialog_by_cash_select_time);

        initTimePicker();
    }

    @OnClick(R.id.backView)
    public void onCLickbackView() {
        dismiss();
    }

    @OnClick(R.id.btn_select_type_sure)
    public void onClickbtnSelectTypeSure() {
        // Both dates are set at the start of initTimePicker, before anything there can throw, so
        // neither is null here. If start is after end, a toast shows and the dialog stays open;
        // equal dates are accepted.
        if (mStartDate.after(mEndDate)) {
            MyToast.showTheToast(mActivity, "开始时间必须小于结束时间");
        } else {
            if (mListener != null) {
                mListener.enterReturn(mStartDate, mEndDate);
            }
            dismiss();
        }
    }

    @OnClick(R.id.btn_select_type_cancel)
    public void onClickbtnSelectTypeCancel() {
        dismiss();
    }

    @OnClick(R.id.tvStartTime)
    public void onClicktvStartTime() {
        // Later picker scrolls now write the start date, and the wheels jump to the stored start
        // so they show the value being edited.
        mSelectTimeType = "1";
        tvStartTime.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_10_line);
        tvEndTime.setBackgroundResource(R.drawable.u6_shape_ffffff_corner_10_line);
        if (!(pvTimePicker == null) && !(mStartDate == null)) {
            Calendar timeCal = Calendar.getInstance();//new对象表示日期的实例
            timeCal.setTime(mStartDate);//一个表示给定日期的Date对象
            pvTimePicker.setDate(timeCal);
        }
    }

    @OnClick(R.id.tvEndTime)
    public void onCLicktvEndTime() {
        // Same as the start label, but scrolls now write the end date.
        mSelectTimeType = "2";
        tvStartTime.setBackgroundResource(R.drawable.u6_shape_ffffff_corner_10_line);
        tvEndTime.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_10_line);
        if (!(pvTimePicker == null) && !(mEndDate == null)) {
            Calendar timeCal = Calendar.getInstance();//new对象表示日期的实例
            timeCal.setTime(mEndDate);//一个表示给定日期的Date对象
            pvTimePicker.setDate(timeCal);
        }
    }

    @OnClick(R.id.tvSelectAll)
    public void onCLicktvSelectAll() {
        // Chooses all records by passing null for both dates; the stored dates are left as they
        // are.
        mSelectRoundType = "0";
        tvSelectAll.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_5);
        tvSelectOneMonth.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        tvSelectThreeMonth.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        if (mListener != null) {
            mListener.enterReturn(null, null);
            dismiss();
        }
    }

    @OnClick(R.id.tvSelectOneMonth)
    public void onCLicktvSelectOneMonth() {
        mSelectRoundType = "1";
        tvSelectAll.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        tvSelectOneMonth.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_5);
        tvSelectThreeMonth.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        Calendar timeCal = Calendar.getInstance();//new对象表示日期的实例
        timeCal.setTime(mEndDate);//一个表示给定日期的Date对象
        // Counts back from the current end date, not from today. Calendar.add clamps the day, so
        // an end on day 31 of a month whose previous month has 30 days gives a start on day 30.
        timeCal.add(Calendar.MONTH, -1);
        mStartDate = timeCal.getTime();
        if (mListener != null) {
            mListener.enterReturn(mStartDate, mEndDate);
            dismiss();
        }
    }

    @OnClick(R.id.tvSelectThreeMonth)
    public void onClicktvSelectThreeMonth() {
        mSelectRoundType = "2";
        tvSelectAll.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        tvSelectOneMonth.setBackgroundResource(R.drawable.circular_orange_b69873_5);
        tvSelectThreeMonth.setBackgroundResource(R.drawable.u6_shape_d7a64a_corner_5);
        Calendar timeCal = Calendar.getInstance();//new对象表示日期的实例
        timeCal.setTime(mEndDate);//一个表示给定日期的Date对象
        // Same as the one-month shortcut, but three months back.
        timeCal.add(Calendar.MONTH, -3);
        mStartDate = timeCal.getTime();
        if (mListener != null) {
            mListener.enterReturn(mStartDate, mEndDate);
            dismiss();
        }
    }

    private void initTimePicker() {
        try {
            // The picker range runs from this fixed earliest day up to the current moment.
            // Calendar months are zero-based, and set changes only year, month and day, keeping
            // the current time of day.
            Calendar startDate = Calendar.getInstance();
            final Calendar endDate = Calendar.getInstance();
            startDate.set(2021, 1, 1);
            // Both dates and both labels start at the current moment, so an untouched confirm
            // returns a zero-length range.
            mStartDate = endDate.getTime();
            mEndDate = endDate.getTime();
            tvStartTime.setText(getTime(endDate.getTime(), "yyyy-MM-dd"));
            tvEndTime.setText(getTime(endDate.getTime(), "yyyy-MM-dd"));
            //时间选择器
            pvTimePicker = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                }
            })
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                            // Any value other than "1" is treated as the end date.
                            if (mSelectTimeType.equals("1")) {
                                mStartDate = date;
                                tvStartTime.setText(getTime(mStartDate, "yyyy-MM-dd"));
                            } else {
                                mEndDate = date;
                                tvEndTime.setText(getTime(mEndDate, "yyyy-MM-dd"));
                            }
                        }
                    })
                    .setLayoutRes(R.layout.dialog_select_time_box_layout, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                        }
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(ContextCompat.getColor(mActivity, R.color.color_999999))
                    .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.white_ffffff))
                    .setBgColor(ContextCompat.getColor(mActivity, R.color.gree_545454))
                    .setContentTextSize(17)
                    .setDate(endDate)
                    .setRangDate(startDate, endDate)
                    .setDecorView(flSelectTime)
                    .setOutSideCancelable(false)
                    .build();
            // Shows the picker at once inside flSelectTime, its decor view, so the wheels are
            // visible as soon as the dialog opens.
            if (!(pvTimePicker == null)) {
                if (!pvTimePicker.isShowing()) {
                    pvTimePicker.show(btnSelectTypeSure, false);
                }
            }
        } catch (Exception e) {
            // A failure while building the picker is only logged; the dialog still opens, with
            // pvTimePicker possibly null.
            Log.e("en", "enen-error");
        }
    }

    /**
     * Replaces the base overshoot animation: the content slides up from one full height below,
     * over 500 ms, with no overshoot interpolator set.
     */
    @Override
    protected Animator onCreateShowAnimator() {
        //由于这里是从底部出现，所以在移动的时候是设置的translationY属性
        return ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", getHeight(), 0f)
                .setDuration(500);
    }

    /**
     * enterReturn receives either a start and end date or, when all records are chosen, two nulls.
     */
    public interface DialogChoiceListener {
        void enterReturn(Date startTime, Date endTime);

        void selectTimeReturn(String endTime);

        void cancelReturn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Formats with the device's default locale; a null date gives null.
     */
    private String getTime(Date date, String type) {//可根据需要自行截取数据显示  type ="yyyy-MM-dd HH:mm:ss"
        if (date == null)
            return null;
        SimpleDateFormat format = new SimpleDateFormat(type, Locale.getDefault());
        return format.format(date);
    }
}
