// Stand-in for the jzxiang time picker (com.jzxiang.pickerview 1.x): only the members this app calls.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Date picker dialog: one NumberPicker per field of the type (year, month, day), each field's
 * range limited so the chosen date stays between the min and max times. Confirm calls back with
 * the chosen date; fields the type does not show keep the values of the current time.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder config = new Builder();
    private Calendar min, max;
    private NumberPicker yearPicker, monthPicker, dayPicker;

    public TimePickerDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        long now = System.currentTimeMillis();
        // 未设置时上下各放宽一百年
        long minMillis = config.minMillseconds != null ? config.minMillseconds : now - 100L * 365 * 24 * 3600 * 1000;
        long maxMillis = config.maxMillseconds != null ? config.maxMillseconds : now + 100L * 365 * 24 * 3600 * 1000;
        if (maxMillis < minMillis) {
            maxMillis = minMillis;
        }
        long current = config.currentMillseconds != null ? config.currentMillseconds : now;
        current = Math.max(minMillis, Math.min(maxMillis, current));
        min = calendarOf(minMillis);
        max = calendarOf(maxMillis);
        Calendar cur = calendarOf(current);

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        yearPicker = addField(content, config.yearText);
        monthPicker = addField(content, config.monthText);
        // Only YEAR_MONTH_DAY adds a day wheel; every other type shows year and month only, unlike
        // the library, which shows the fields of its type, hours and minutes included.
        if (config.type == Type.YEAR_MONTH_DAY) {
            dayPicker = addField(content, config.dayText);
        }

        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setValue(cur.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(config.cyclic);
        updateRanges();
        monthPicker.setValue(cur.get(Calendar.MONTH) + 1);
        updateRanges();
        if (dayPicker != null) {
            dayPicker.setValue(cur.get(Calendar.DAY_OF_MONTH));
        }
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        final long start = current;
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(config.title)
                .setView(content)
                .setNegativeButton(config.cancelString, null)
                .setPositiveButton(config.sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (config.callBack != null) {
                            config.callBack.onDateSet(TimePickerDialog.this, chosenMillis(start));
                        }
                    }
                })
                .create();
        if (config.themeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(config.themeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(config.themeColor);
                }
            });
        }
        return dialog;
    }

    private NumberPicker addField(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        TextView tv = new TextView(getActivity());
        tv.setText(label);
        if (config.themeColor != 0) {
            tv.setTextColor(config.themeColor);
        }
        tv.setPadding(4, 0, 16, 0);
        parent.addView(tv);
        return picker;
    }

    /** 按当前年、月重新算月和日的范围 */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        setRange(monthPicker, minYear ? min.get(Calendar.MONTH) + 1 : 1, maxYear ? max.get(Calendar.MONTH) + 1 : 12);
        if (dayPicker == null) {
            return;
        }
        int month = monthPicker.getValue();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lo = minYear && month == min.get(Calendar.MONTH) + 1 ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int hi = maxYear && month == max.get(Calendar.MONTH) + 1 ? max.get(Calendar.DAY_OF_MONTH)
                : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayPicker, lo, hi);
    }

    private void setRange(NumberPicker picker, int lo, int hi) {
        int value = picker.getValue();
        if (lo > picker.getMaxValue()) {
            picker.setMaxValue(hi);
            picker.setMinValue(lo);
        } else {
            picker.setMinValue(lo);
            picker.setMaxValue(hi);
        }
        picker.setValue(Math.max(lo, Math.min(hi, value)));
        picker.setWrapSelectorWheel(config.cyclic);
    }

    private long chosenMillis(long start) {
        Calendar c = calendarOf(start);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, yearPicker.getValue());
        c.set(Calendar.MONTH, monthPicker.getValue() - 1);
        if (dayPicker != null) {
            day = dayPicker.getValue();
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        long millis = c.getTimeInMillis();
        return Math.max(min.getTimeInMillis(), Math.min(max.getTimeInMillis(), millis));
    }

    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {
        private String cancelString = "取消";
        private String sureString = "确定";
        private String title = "";
        private String yearText = "年";
        private String monthText = "月";
        private String dayText = "日";
        // 时、分：现有类型不显示，只保存
        private String hourText = "时";
        private String minuteText = "分";
        private boolean cyclic = true;
        private Long minMillseconds, maxMillseconds, currentMillseconds;
        private Type type = Type.YEAR_MONTH_DAY;
        private int themeColor;
        private OnDateSetListener callBack;

        public Builder setCancelStringId(String cancelString) {
            this.cancelString = cancelString;
            return this;
        }

        public Builder setSureStringId(String sureString) {
            this.sureString = sureString;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setHourText(String hourText) {
            this.hourText = hourText;
            return this;
        }

        public Builder setMinuteText(String minuteText) {
            this.minuteText = minuteText;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
