/*
 * Builds a date-picking panel, a FrameLayout rather than a window, from dialog_datepicker, with a
 * picker and cancel and OK text views bound by ButterKnife. selectedDate holds the current pick as
 * text. It is set first from the picker's starting date and then updated on each selection.
 */
package com.obnolia.wb58cs.view_x;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrorex.liveyet.R;
import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerDialog extends FrameLayout {
    @BindView(R.id.datePicker)
    public DatePicker datePicker;
    @BindView(R.id.cancelTv)
    public TextView cancelTv;
    @BindView(R.id.okTv)
    public TextView okTv;
    public String selectedDate;
    public DatePickerDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, this);
        // Binding must come before the picker is used, since it is what assigns datePicker.
        ButterKnife.bind(this,view);
        selectedDate = "";
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Each selection overwrites the text. The numbers are joined as given, without
                // zero padding, so one-digit months and days stay one digit.
                selectedDate = year + "年" + month + "月" + day + "日";
            }
        });
        // The picker's starting date, in the listener's year年month月day日 form.
        selectedDate = datePicker.getYear() + "年" + datePicker.getMonth() + "月" + datePicker.getDay() + "日";

    }
}
