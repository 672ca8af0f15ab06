// Stand-in for the ycuwq DatePicker: three NumberPickers (year, month, day); not the real library.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    public interface OnDateSelectedListener {
        /** month and day are 1-based */
        void onDateSelected(int year, int month, int day);
    }

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private OnDateSelectedListener mListener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        mYear = addPicker(year - 100, year + 100);
        mMonth = addPicker(1, 12);
        mDay = addPicker(1, 31);
        show(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            show(mYear.getValue(), mMonth.getValue(), mDay.getValue());
            fire();
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Sets the pickers, keeping the day within the month's length. */
    private void show(int year, int month, int day) {
        mYear.setValue(year);
        mMonth.setValue(month);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDay.setValue(Math.min(day, mDay.getMaxValue()));
    }

    private void fire() {
        if (mListener != null) {
            mListener.onDateSelected(mYear.getValue(), mMonth.getValue(), mDay.getValue());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public int getYear() {
        return mYear.getValue();
    }

    /** 1-based */
    public int getMonth() {
        return mMonth.getValue();
    }

    public int getDay() {
        return mDay.getValue();
    }

    /** Selects a date (month 1-based) and tells the listener, as a user's scroll would. */
    public void setDate(int year, int month, int day) {
        show(year, month, day);
        fire();
    }
}
